/*
 * Wires EditInfoActivity to its layout. The constructor looks up each required view by id, casts
 * it to the declared field type and assigns it to the activity's public fields. It attaches
 * debouncing click listeners to the avatar, birth text and save button, and all three forward to
 * the activity's onClick. The clicked views are kept in fields so unbind can detach their
 * listeners; unbind clears everything, and a second call throws IllegalStateException.
 */
package com.selrono.wx100_110.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.daohuafei.tch.R;

public class EditInfoActivity_ViewBinding implements Unbinder {
  public EditInfoActivity target;

  public View viewImgHead;

  public View viewTvBirth;

  public View viewTvSave;

  @UiThread
  public EditInfoActivity_ViewBinding(final EditInfoActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_head, "field 'imgHead' and method 'onClick'");
    target.imgHead = Utils.castView(view, R.id.img_head, "field 'imgHead'", ImageView.class);
    viewImgHead = view;
    // Repeat taps in quick succession are ignored, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.edtName = Utils.findRequiredViewAsType(source, R.id.edt_name, "field 'edtName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_birth, "field 'tvBirth' and method 'onClick'");
    target.tvBirth = Utils.castView(view, R.id.tv_birth, "field 'tvBirth'", TextView.class);
    viewTvBirth = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
    // The save button is bound only for its click, so no field on the activity receives it.
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'onClick'");
    viewTvSave = view;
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
    EditInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so a repeated unbind fails at the null check above instead of
    // running twice.
    this.target = null;

    target.imgHead = null;
    target.edtName = null;
    target.tvBirth = null;
    target.progress = null;

    viewImgHead.setOnClickListener(null);
    viewImgHead = null;
    viewTvBirth.setOnClickListener(null);
    viewTvBirth = null;
    viewTvSave.setOnClickListener(null);
    viewTvSave = null;
  }
}
