/*
 * Binds HomeFragment to its layout. The constructor assigns the required list view into the
 * fragment and routes debounced clicks on the design and find views to HomeFragment.onClick. It
 * keeps both views so unbind can remove their listeners. unbind clears the fragment's field and
 * both listeners, and it throws if called a second time.
 */
package com.selrono.wx100_110.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.daohuafei.tch.R;

public class HomeFragment_ViewBinding implements Unbinder {
  public HomeFragment target;

  public View viewDesign;

  public View viewFind;

  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    // A missing or mistyped view aborts here with an exception that names the field.
    target.rlv = Utils.findRequiredViewAsType(source, R.id.rlv, "field 'rlv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_design, "method 'onClick'");
    viewDesign = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The find view shares onClick with the design view, and onClick tells them apart by id.
    view = Utils.findRequiredView(source, R.id.tv_find, "method 'onClick'");
    viewFind = view;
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
    HomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment must not use rlv, because the field is null.
    target.rlv = null;

    // Listeners are removed so the views no longer reach the fragment through the binding.
    viewDesign.setOnClickListener(null);
    viewDesign = null;
    viewFind.setOnClickListener(null);
    viewFind = null;
  }
}
