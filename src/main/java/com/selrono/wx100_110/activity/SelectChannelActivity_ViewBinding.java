/*
 * Connects SelectChannelActivity to its layout. The constructor fills tv_title and attaches a
 * click listener to img_back and to each of the ten channel rows, every one forwarding to the
 * activity's onClick. The eleven clicked views are kept in fields so unbind can later detach their
 * listeners and release them. unbind works once: it clears target first and throws on a second
 * call.
 */
package com.selrono.wx100_110.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.daohuafei.tch.R;

public class SelectChannelActivity_ViewBinding implements Unbinder {
  /**
   * target is non-null from construction until unbind, and unbind uses that to detect a repeated
   * call.
   */
  public SelectChannelActivity target;

  /**
   * These eleven fields are written once in the constructor and cleared in unbind.
   */
  public View viewImgBack;

  public View viewLlSad;

  public View viewLlLove;

  public View viewLlComplain;

  public View viewLlSecret;

  public View viewLlLonely;

  public View viewLlHappy;

  public View viewLlAnnoyance;

  public View viewLlDespress;

  public View viewLlSecretlove;

  public View viewLlEx;

  @UiThread
  public SelectChannelActivity_ViewBinding(final SelectChannelActivity target, View source) {
    this.target = target;

    View view;
    // The quoted text names what the lookup is for and appears in the error findRequiredView
    // throws when the id is missing from the layout.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // img_back is only a click source here; the activity has no field for it.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onClick'");
    viewImgBack = view;
    // The debouncing listener drops a tap that follows another handled one too quickly, so a
    // double tap cannot run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The rows are wired in a different order from the @OnClick list; the order has no effect,
    // since each listener only forwards its own view.
    view = Utils.findRequiredView(source, R.id.ll_sad, "method 'onClick'");
    viewLlSad = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_love, "method 'onClick'");
    viewLlLove = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_complain, "method 'onClick'");
    viewLlComplain = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_secret, "method 'onClick'");
    viewLlSecret = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_lonely, "method 'onClick'");
    viewLlLonely = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_happy, "method 'onClick'");
    viewLlHappy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_annoyance, "method 'onClick'");
    viewLlAnnoyance = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_despress, "method 'onClick'");
    viewLlDespress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_secretlove, "method 'onClick'");
    viewLlSecretlove = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Every row is required: a layout missing any one of these ids makes the constructor throw
    // before the later rows are wired.
    view = Utils.findRequiredView(source, R.id.ll_ex, "method 'onClick'");
    viewLlEx = view;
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
    SelectChannelActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so if a later step in unbind fails, the binding is still marked as
    // cleared.
    this.target = null;

    // Only tv_title lives on the activity, so it is the only activity field reset here.
    target.tv_title = null;

    // Each of the eleven views first loses its listener, which holds the activity, and then its
    // reference here.
    viewImgBack.setOnClickListener(null);
    viewImgBack = null;
    viewLlSad.setOnClickListener(null);
    viewLlSad = null;
    viewLlLove.setOnClickListener(null);
    viewLlLove = null;
    viewLlComplain.setOnClickListener(null);
    viewLlComplain = null;
    viewLlSecret.setOnClickListener(null);
    viewLlSecret = null;
    viewLlLonely.setOnClickListener(null);
    viewLlLonely = null;
    viewLlHappy.setOnClickListener(null);
    viewLlHappy = null;
    viewLlAnnoyance.setOnClickListener(null);
    viewLlAnnoyance = null;
    viewLlDespress.setOnClickListener(null);
    viewLlDespress = null;
    viewLlSecretlove.setOnClickListener(null);
    viewLlSecretlove = null;
    viewLlEx.setOnClickListener(null);
    viewLlEx = null;
  }
}
