/*
 * Connects OnekeyActivity to its layout. The constructor fills the activity's tv_title, img_back
 * and checkBox fields from the source view, and makes img_back, tv_next, tv_privacy and
 * tv_agreement forward clicks to the activity's onClick. Each clicked view is kept in a field so
 * unbind can detach its listener and drop the reference. unbind works once, and a second call
 * throws.
 */
package com.selrono.wx100_110.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.daohuafei.tch.R;

public class OnekeyActivity_ViewBinding implements Unbinder {
  public OnekeyActivity target;

  public View viewImgBack;

  public View viewTvAgreement;

  public View viewTvNext;

  public View viewTvPrivacy;

  @UiThread
  public OnekeyActivity_ViewBinding(final OnekeyActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from the layout; the quoted text names the
    // field or method that needed it in that error.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_back, "field 'img_back' and method 'onClick'");
    target.img_back = Utils.castView(view, R.id.img_back, "field 'img_back'", ImageView.class);
    viewImgBack = view;
    // DebouncingOnClickListener drops a click that arrives right after another handled one, so a
    // quick double tap runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkBox'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_next, "method 'onClick'");
    viewTvNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_privacy, "method 'onClick'");
    viewTvPrivacy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_agreement, "method 'onClick'");
    viewTvAgreement = view;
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
    OnekeyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before anything else, so the null check above is what rejects a repeated
    // unbind.
    this.target = null;

    target.tv_title = null;
    target.img_back = null;
    target.checkBox = null;

    // Listeners are removed because each one captures target, which would otherwise stay reachable
    // from the views.
    viewImgBack.setOnClickListener(null);
    viewImgBack = null;
    viewTvNext.setOnClickListener(null);
    viewTvNext = null;
    viewTvPrivacy.setOnClickListener(null);
    viewTvPrivacy = null;
    viewTvAgreement.setOnClickListener(null);
    viewTvAgreement = null;
  }
}
