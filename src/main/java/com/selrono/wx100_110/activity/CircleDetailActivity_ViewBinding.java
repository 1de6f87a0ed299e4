/*
 * Connects CircleDetailActivity to its layout: the constructor finds the comment list and three
 * clickable views in the source view, stores the list on the activity and routes each click to
 * onViewClicked through a debouncing listener that drops rapid repeats. The clickable views are
 * kept in fields so unbind can detach their listeners; unbind clears the activity's list field and
 * may run once, a second call throwing IllegalStateException.
 */
package com.selrono.wx100_110.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.daohuafei.tch.R;

public class CircleDetailActivity_ViewBinding implements Unbinder {
  public CircleDetailActivity target;

  public View backView;

  public View commentView;

  public View reportView;

  @UiThread
  public CircleDetailActivity_ViewBinding(final CircleDetailActivity target, View source) {
    this.target = target;

    View view;
    // The findRequired lookups fail with an exception naming the description string when the id is
    // missing from the layout.
    target.cRlv = Utils.findRequiredViewAsType(source, R.id.cRlv, "field 'cRlv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.backTv, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_comment, "method 'onViewClicked'");
    commentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_report, "method 'onViewClicked'");
    reportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy lets this.target be cleared first while the activity's fields are still
    // nulled below.
    CircleDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cRlv = null;

    backView.setOnClickListener(null);
    backView = null;
    commentView.setOnClickListener(null);
    commentView = null;
    reportView.setOnClickListener(null);
    reportView = null;
  }
}
