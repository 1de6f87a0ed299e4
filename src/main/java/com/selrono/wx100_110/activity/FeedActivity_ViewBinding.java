/*
 * Binds FeedActivity's layout views to its public fields by id. Clicks on the back arrow and
 * commit button go through debouncing listeners to the activity's onClick. unbind reverses this:
 * it nulls every bound field, removes both click listeners, and throws if the bindings were
 * already cleared.
 */
package com.selrono.wx100_110.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.daohuafei.tch.R;

public class FeedActivity_ViewBinding implements Unbinder {
  public FeedActivity target;

  public View viewImgBack;

  public View viewTvCommit;

  @UiThread
  public FeedActivity_ViewBinding(final FeedActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_back, "field 'img_back' and method 'onClick'");
    target.img_back = Utils.castView(view, R.id.img_back, "field 'img_back'", ImageView.class);
    viewImgBack = view;
    // Repeat taps in quick succession are ignored, so a fast double tap on back or commit reaches
    // onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The title bar, title text and both input fields are only looked up and cast; they get no
    // listeners.
    target.rl_title = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rl_title'", RelativeLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.edt_content = Utils.findRequiredViewAsType(source, R.id.edt_content, "field 'edt_content'", EditText.class);
    target.edt_contact = Utils.findRequiredViewAsType(source, R.id.edt_contact, "field 'edt_contact'", EditText.class);
    // The commit button has no field on the activity; it is kept here only so unbind can remove
    // its listener.
    view = Utils.findRequiredView(source, R.id.tv_commit, "method 'onClick'");
    viewTvCommit = view;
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
    FeedActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before the fields, so any later unbind call hits the IllegalStateException
    // above.
    this.target = null;

    target.img_back = null;
    target.rl_title = null;
    target.tv_title = null;
    target.edt_content = null;
    target.edt_contact = null;

    viewImgBack.setOnClickListener(null);
    viewImgBack = null;
    viewTvCommit.setOnClickListener(null);
    viewTvCommit = null;
  }
}
