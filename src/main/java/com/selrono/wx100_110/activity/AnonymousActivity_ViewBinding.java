/*
 * Binds AnonymousActivity's views from the source view: the back icon with its click handler, the
 * title, the remaining-count text, the heart, both avatars and the eight-slot imgs list. unbind
 * nulls each of these on the target and detaches the back listener. A second call throws, because
 * target is already cleared.
 */
package com.selrono.wx100_110.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.daohuafei.tch.R;

public class AnonymousActivity_ViewBinding implements Unbinder {
  public AnonymousActivity target;

  public View imgBackView;

  @UiThread
  public AnonymousActivity_ViewBinding(final AnonymousActivity target, View source) {
    this.target = target;

    View view;
    // img_back is both a field and a click target, so it is looked up once, cast to ImageView and
    // kept in imgBackView for unbind.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'img_back' and method 'onClick'");
    target.img_back = Utils.castView(view, R.id.img_back, "field 'img_back'", ImageView.class);
    imgBackView = view;
    // Clicks reach target.onClick only through DebouncingOnClickListener.doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_surplus = Utils.findRequiredViewAsType(source, R.id.tv_surplus, "field 'tv_surplus'", TextView.class);
    target.img_heart = Utils.findRequiredViewAsType(source, R.id.img_heart, "field 'img_heart'", ImageView.class);
    target.img_mine = Utils.findRequiredViewAsType(source, R.id.img_mine, "field 'img_mine'", ImageView.class);
    target.img_other = Utils.findRequiredViewAsType(source, R.id.img_other, "field 'img_other'", ImageView.class);
    // The order of the arguments fixes the list indices that onUsersLoaded fills. Every lookup is
    // required, so a missing id throws before listFilteringNull can see a null.
    target.imgs = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.img_small1, "field 'imgs'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.img_big2, "field 'imgs'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.img_big1, "field 'imgs'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.img_small3, "field 'imgs'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.img_big4, "field 'imgs'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.img_small2, "field 'imgs'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.img_big3, "field 'imgs'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.img_small4, "field 'imgs'", ImageView.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    AnonymousActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_back = null;
    target.tv_title = null;
    target.tv_surplus = null;
    target.img_heart = null;
    target.img_mine = null;
    target.img_other = null;
    target.imgs = null;

    // The listener is detached through the stored view, because the activity's img_back field was
    // already nulled above.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
  }
}
