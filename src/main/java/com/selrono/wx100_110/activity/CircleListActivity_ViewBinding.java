/*
 * Connects CircleListActivity to its layout: the constructor looks up the list, title bar, title
 * text and refresh layout and assigns them to the activity, then routes clicks on the back view to
 * onClick through a debouncing listener that drops rapid repeats. unbind nulls those fields and
 * detaches the back listener; it may run once, and a second call throws IllegalStateException.
 */
package com.selrono.wx100_110.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.daohuafei.tch.R;

public class CircleListActivity_ViewBinding implements Unbinder {
  public CircleListActivity target;

  public View backView;

  @UiThread
  public CircleListActivity_ViewBinding(final CircleListActivity target, View source) {
    this.target = target;

    View view;
    target.rlv = Utils.findRequiredViewAsType(source, R.id.rlv, "field 'rlv'", RecyclerView.class);
    target.rl_title = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rl_title'", RelativeLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", BGARefreshLayout.class);
    // The back view is kept only so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CircleListActivity target = this.target;
    // target is cleared right after this check, so any repeated call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlv = null;
    target.rl_title = null;
    target.tv_title = null;
    target.refreshLayout = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
