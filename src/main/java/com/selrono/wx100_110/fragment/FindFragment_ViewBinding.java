/*
 * Connects FindFragment to its inflated layout. The constructor looks up the four required views
 * and assigns them into the fragment's fields. It then attaches a debounced click listener that
 * forwards to FindFragment.onClick to each of the thirteen clickable views. Each clickable view is
 * also kept in a field of its own so unbind can detach its listener later. unbind clears the
 * fragment's view fields and every listener, and a second call throws.
 */
package com.selrono.wx100_110.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.daohuafei.tch.R;

public class FindFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind. A null value marks the bindings as already
   * cleared.
   */
  public FindFragment target;

  /**
   * Each of these view fields is held only so unbind can remove the listener attached to that
   * view.
   */
  public View viewTotal1;

  public View viewTotal2;

  public View viewSad;

  public View viewLove;

  public View viewComplain;

  public View viewSecret;

  public View viewLonely;

  public View viewHappy;

  public View viewAnnoyance;

  public View viewDespress;

  public View viewSecretlove;

  public View viewEx;

  public View viewRelease;

  /**
   * Runs with source as the fragment's root view. Each required lookup throws if its id is absent,
   * and the typed lookups also throw if the view has another class.
   */
  @UiThread
  public FindFragment_ViewBinding(final FindFragment target, View source) {
    this.target = target;

    // Reused for each clickable view in turn, and the matching field keeps each reference after
    // this variable moves on.
    View view;
    target.rlv1 = Utils.findRequiredViewAsType(source, R.id.rlv1, "field 'rlv1'", RecyclerView.class);
    target.rlv2 = Utils.findRequiredViewAsType(source, R.id.rlv2, "field 'rlv2'", RecyclerView.class);
    target.tv_recommend = Utils.findRequiredViewAsType(source, R.id.tv_recommend, "field 'tv_recommend'", TextView.class);
    target.tv_last = Utils.findRequiredViewAsType(source, R.id.tv_last, "field 'tv_last'", TextView.class);
    // The description string appears only in the error raised when the id is missing from the
    // layout.
    view = Utils.findRequiredView(source, R.id.tv_total1, "method 'onClick'");
    viewTotal1 = view;
    // DebouncingOnClickListener ignores a click that follows another before its posted re-enable
    // runs, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Passes the clicked view so onClick can switch on its id.
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_total2, "method 'onClick'");
    viewTotal2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_sad, "method 'onClick'");
    viewSad = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_love, "method 'onClick'");
    viewLove = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_complain, "method 'onClick'");
    viewComplain = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_secret, "method 'onClick'");
    viewSecret = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_lonely, "method 'onClick'");
    viewLonely = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_happy, "method 'onClick'");
    viewHappy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_annoyance, "method 'onClick'");
    viewAnnoyance = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_despress, "method 'onClick'");
    viewDespress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_secretlove, "method 'onClick'");
    viewSecretlove = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_ex, "method 'onClick'");
    viewEx = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_release, "method 'onClick'");
    viewRelease = view;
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
    // The local copy lets the fragment's fields be cleared after this.target is nulled.
    FindFragment target = this.target;
    // This guard makes unbind a one-time call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbind the fragment must not touch these fields, because they are now null.
    target.rlv1 = null;
    target.rlv2 = null;
    target.tv_recommend = null;
    target.tv_last = null;

    // Removing each listener drops the reference from the view back to the fragment before the
    // binding releases the view.
    viewTotal1.setOnClickListener(null);
    viewTotal1 = null;
    viewTotal2.setOnClickListener(null);
    viewTotal2 = null;
    viewSad.setOnClickListener(null);
    viewSad = null;
    viewLove.setOnClickListener(null);
    viewLove = null;
    viewComplain.setOnClickListener(null);
    viewComplain = null;
    viewSecret.setOnClickListener(null);
    viewSecret = null;
    viewLonely.setOnClickListener(null);
    viewLonely = null;
    viewHappy.setOnClickListener(null);
    viewHappy = null;
    viewAnnoyance.setOnClickListener(null);
    viewAnnoyance = null;
    viewDespress.setOnClickListener(null);
    viewDespress = null;
    viewSecretlove.setOnClickListener(null);
    viewSecretlove = null;
    viewEx.setOnClickListener(null);
    viewEx = null;
    viewRelease.setOnClickListener(null);
    viewRelease = null;
  }
}
