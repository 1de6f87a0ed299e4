// Stand-in for BaseRecyclerViewAdapterHelper's BaseLoadMoreModule: the footer row that asks for the next page when it is bound.
package com.chad.library.adapter.base.module;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.chad.library.adapter.base.loadmore.LoadMoreStatus;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class BaseLoadMoreModule {

    private final BaseQuickAdapter<?, ?> adapter;
    private OnLoadMoreListener onLoadMoreListener;
    private LoadMoreStatus loadMoreStatus = LoadMoreStatus.Complete;
    private boolean autoLoadMore = true;
    private boolean enableLoadMoreIfNotFullPage = true;

    public BaseLoadMoreModule(BaseQuickAdapter<?, ?> adapter) {
        this.adapter = adapter;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        onLoadMoreListener = listener;
        adapter.notifyDataSetChanged();
    }

    public void setAutoLoadMore(boolean autoLoadMore) {
        this.autoLoadMore = autoLoadMore;
    }

    public void setEnableLoadMoreIfNotFullPage(boolean enable) {
        enableLoadMoreIfNotFullPage = enable;
    }

    public boolean hasLoadMoreView() {
        // In this stub the footer exists whenever a listener is set; the library also hides it
        // while the list has no data or load-more is disabled.
        return onLoadMoreListener != null;
    }

    public int getLoadMoreViewPosition() {
        return adapter.getHeaderLayoutCount() + adapter.getData().size();
    }

    public void loadMoreComplete() {
        setStatus(LoadMoreStatus.Complete);
    }

    public void loadMoreEnd() {
        setStatus(LoadMoreStatus.End);
    }

    public void loadMoreFail() {
        setStatus(LoadMoreStatus.Fail);
    }

    private void setStatus(LoadMoreStatus status) {
        loadMoreStatus = status;
        if (hasLoadMoreView()) {
            adapter.notifyItemChanged(getLoadMoreViewPosition());
        }
    }

    public View createLoadMoreView(ViewGroup parent) {
        TextView view = new TextView(parent.getContext());
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        view.setGravity(Gravity.CENTER);
        int padding = Math.round(16 * parent.getResources().getDisplayMetrics().density);
        view.setPadding(0, padding, 0, padding);
        // After a failure a tap on the footer tries the page again.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (loadMoreStatus == LoadMoreStatus.Fail) {
                    setStatus(LoadMoreStatus.Loading);
                    onLoadMoreListener.onLoadMore();
                }
            }
        });
        return view;
    }

    public void convertLoadMoreView(BaseViewHolder holder) {
        autoLoadMore();
        ((TextView) holder.itemView).setText(statusText());
    }

    // Without a way to measure the page, a list with at least one data row counts as full.
    private void autoLoadMore() {
        if (!autoLoadMore || loadMoreStatus != LoadMoreStatus.Complete) {
            return;
        }
        if (!enableLoadMoreIfNotFullPage && adapter.getData().isEmpty()) {
            return;
        }
        loadMoreStatus = LoadMoreStatus.Loading;
        // Posted so the listener does not change the adapter in the middle of a layout pass.
        adapter.getRecyclerView().post(new Runnable() {
            @Override
            public void run() {
                onLoadMoreListener.onLoadMore();
            }
        });
    }

    private String statusText() {
        switch (loadMoreStatus) {
            case Loading:
                return "加载中...";
            case End:
                return "没有更多数据";
            case Fail:
                return "点击重新加载";
            default:
                return "";
        }
    }
}
