/*
 * Binds MineFragment to its layout. The constructor fills the four view fields, attaches debounced
 * listeners to the three clickable views, and keeps those views so unbind can detach them. rl_vip
 * is both a field and a click target, so it is looked up once and cast to RelativeLayout for the
 * field. The same view gets the listener that calls onViewClicked. unbind may run once, and a
 * second call throws.
 */
package com.selrono.wx100_110.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.daohuafei.tch.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class MineFragment_ViewBinding implements Unbinder {
  public MineFragment target;

  public View viewVip;

  public View viewSetting;

  public View viewEdit;

  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    View view;
    target.userIcon = Utils.findRequiredViewAsType(source, R.id.user_icon, "field 'userIcon'", CircleImageView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", TextView.class);
    target.vipTv = Utils.findRequiredViewAsType(source, R.id.vip_tv, "field 'vipTv'", TextView.class);
    // The description names both uses, so a missing rl_vip reports the field and the method
    // together.
    view = Utils.findRequiredView(source, R.id.rl_vip, "field 'rlVip' and method 'onViewClicked'");
    // castView throws, naming the field, if the found view is not a RelativeLayout.
    target.rlVip = Utils.castView(view, R.id.rl_vip, "field 'rlVip'", RelativeLayout.class);
    viewVip = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // This listener drops the clicked view, since onViewClicked takes no arguments.
        target.onViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_setting, "method 'onClick'");
    viewSetting = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Settings and edit share onClick, which tells them apart by the clicked view's id.
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_edit, "method 'onClick'");
    viewEdit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MineFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, refreshUserInfo must not run, because it dereferences these now-null fields.
    target.userIcon = null;
    target.userName = null;
    target.vipTv = null;
    target.rlVip = null;

    // Each listener is removed before its view reference is dropped, so the views no longer call
    // back into the fragment.
    viewVip.setOnClickListener(null);
    viewVip = null;
    viewSetting.setOnClickListener(null);
    viewSetting = null;
    viewEdit.setOnClickListener(null);
    viewEdit = null;
  }
}
