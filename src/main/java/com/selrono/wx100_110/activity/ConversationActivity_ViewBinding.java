/*
 * Wires up ConversationActivity's views. The constructor looks up three required views and stores
 * them in the activity's fields, then attaches debounced click listeners to the back and send
 * views and keeps both views so unbind can detach them later. unbind clears every field the
 * constructor set and may run only once: a second call throws.
 */
package com.selrono.wx100_110.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.daohuafei.tch.R;

/**
 * Binds the title, the message list and the input of ConversationActivity, and sends back and send
 * clicks to onClick.
 */
public class ConversationActivity_ViewBinding implements Unbinder {
  public ConversationActivity target;

  /**
   * Kept only so unbind can remove the listener again; the activity itself has no field for this
   * view.
   */
  public View viewImgBack;

  public View viewTvSend;

  @UiThread
  public ConversationActivity_ViewBinding(final ConversationActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if source has no view with this id or if the view has another
    // type, so a layout change that breaks this binding fails here, at bind time.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.rlv = Utils.findRequiredViewAsType(source, R.id.rlv, "field 'rlv'", RecyclerView.class);
    target.edt_content = Utils.findRequiredViewAsType(source, R.id.edt_content, "field 'edt_content'", EditText.class);
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onClick'");
    viewImgBack = view;
    // DebouncingOnClickListener ignores a click that arrives before the one already in progress
    // has been handled, so a quick double tap on back or send reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Both views share the activity's single onClick, which has to tell them apart by the id
        // of v.
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_send, "method 'onClick'");
    viewTvSend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied and set to null before anything else is cleared, so a second unbind
    // fails at the check below instead of touching fields that are already cleared.
    ConversationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.rlv = null;
    target.edt_content = null;

    // Removing the listeners stops the views from holding the activity through the anonymous
    // listener classes.
    viewImgBack.setOnClickListener(null);
    viewImgBack = null;
    viewTvSend.setOnClickListener(null);
    viewTvSend = null;
  }
}
