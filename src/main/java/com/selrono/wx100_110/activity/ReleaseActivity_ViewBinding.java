/*
 * Connects ReleaseActivity to its layout. The constructor fills edtContent, progress and
 * imgContent from the source view, and makes img_content, backTv and tv_release forward clicks to
 * the activity's onClick. The three clicked views are kept so unbind can remove their listeners.
 * unbind clears target first and throws if it is called again.
 */
package com.selrono.wx100_110.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.daohuafei.tch.R;

public class ReleaseActivity_ViewBinding implements Unbinder {
  public ReleaseActivity target;

  public View viewImgContent;

  public View viewBackTv;

  public View viewTvRelease;

  @UiThread
  public ReleaseActivity_ViewBinding(final ReleaseActivity target, View source) {
    this.target = target;

    View view;
    target.edtContent = Utils.findRequiredViewAsType(source, R.id.edt_content, "field 'edtContent'", EditText.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
    // img_content is looked up once and serves both as the imgContent field and as a click target.
    view = Utils.findRequiredView(source, R.id.img_content, "field 'imgContent' and method 'onClick'");
    target.imgContent = Utils.castView(view, R.id.img_content, "field 'imgContent'", ImageView.class);
    viewImgContent = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // backTv and tv_release have no field on the activity; only this class keeps them.
    view = Utils.findRequiredView(source, R.id.backTv, "method 'onClick'");
    viewBackTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_release, "method 'onClick'");
    viewTvRelease = view;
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
    ReleaseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtContent = null;
    target.progress = null;
    target.imgContent = null;

    // Removing the listeners drops their captured target, so the views no longer reach the
    // activity.
    viewImgContent.setOnClickListener(null);
    viewImgContent = null;
    viewBackTv.setOnClickListener(null);
    viewBackTv = null;
    viewTvRelease.setOnClickListener(null);
    viewTvRelease = null;
  }
}
