// Stand-in for BaseRecyclerViewAdapterHelper's BaseQuickAdapter: a list adapter with one layout per row, a header row and a load-more footer.
package com.chad.library.adapter.base;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.lang.reflect.Constructor;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class BaseQuickAdapter<T, VH extends BaseViewHolder> extends RecyclerView.Adapter<VH> {

    public static final int HEADER_VIEW = 0x10000111;
    public static final int LOAD_MORE_VIEW = 0x10000222;

    private final int layoutResId;
    private List<T> data;
    private LinearLayout headerLayout;
    private OnItemClickListener onItemClickListener;
    private BaseLoadMoreModule loadMoreModule;
    private RecyclerView recyclerView;

    public BaseQuickAdapter(int layoutResId) {
        this(layoutResId, null);
    }

    public BaseQuickAdapter(int layoutResId, List<T> data) {
        this.layoutResId = layoutResId;
        this.data = data != null ? data : new ArrayList<T>();
    }

    protected abstract void convert(VH holder, T item);

    public List<T> getData() {
        return data;
    }

    public void setList(Collection<? extends T> list) {
        // The library treats a null list as empty and refills the list it already holds. This stub
        // instead throws on null and swaps in a copy, so a list taken earlier from getData stops
        // tracking the adapter.
        data = new ArrayList<>(list);
        notifyDataSetChanged();
    }

    public void addData(Collection<? extends T> newData) {
        int start = getHeaderLayoutCount() + data.size();
        data.addAll(newData);
        notifyItemRangeInserted(start, newData.size());
    }

    // All headers share one row above the data; returns the view's index within that row.
    public int addHeaderView(View view) {
        if (headerLayout == null) {
            headerLayout = new LinearLayout(view.getContext());
            headerLayout.setOrientation(LinearLayout.VERTICAL);
            headerLayout.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            headerLayout.addView(view);
            notifyItemInserted(0);
        } else {
            headerLayout.addView(view);
        }
        return headerLayout.indexOfChild(view);
    }

    public int getHeaderLayoutCount() {
        return headerLayout == null ? 0 : 1;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    public BaseLoadMoreModule getLoadMoreModule() {
        if (!(this instanceof LoadMoreModule)) {
            throw new IllegalStateException(getClass().getName() + " does not implement LoadMoreModule");
        }
        if (loadMoreModule == null) {
            loadMoreModule = new BaseLoadMoreModule(this);
        }
        return loadMoreModule;
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    private boolean hasFooter() {
        return loadMoreModule != null && loadMoreModule.hasLoadMoreView();
    }

    @Override
    public int getItemCount() {
        return getHeaderLayoutCount() + data.size() + (hasFooter() ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        if (position < getHeaderLayoutCount()) {
            return HEADER_VIEW;
        }
        if (position >= getHeaderLayoutCount() + data.size()) {
            return LOAD_MORE_VIEW;
        }
        return 0;
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == HEADER_VIEW) {
            if (headerLayout.getParent() != null) {
                ((ViewGroup) headerLayout.getParent()).removeView(headerLayout);
            }
            return createBaseViewHolder(headerLayout);
        }
        if (viewType == LOAD_MORE_VIEW) {
            return createBaseViewHolder(loadMoreModule.createLoadMoreView(parent));
        }
        final VH holder = createBaseViewHolder(LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent, false));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = holder.getAdapterPosition();
                if (onItemClickListener != null && position != RecyclerView.NO_POSITION) {
                    onItemClickListener.onItemClick(BaseQuickAdapter.this, v, position - getHeaderLayoutCount());
                }
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        switch (holder.getItemViewType()) {
            case HEADER_VIEW:
                break;
            case LOAD_MORE_VIEW:
                loadMoreModule.convertLoadMoreView(holder);
                break;
            default:
                convert(holder, data.get(position - getHeaderLayoutCount()));
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
        // In a grid the header and footer take a whole line.
        if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
            final GridLayoutManager grid = (GridLayoutManager) recyclerView.getLayoutManager();
            // This lookup replaces any lookup already set, and every data row here takes one span;
            // the library keeps asking the earlier lookup about data rows.
            grid.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    int type = getItemViewType(position);
                    return type == HEADER_VIEW || type == LOAD_MORE_VIEW ? grid.getSpanCount() : 1;
                }
            });
        }
    }

    // Builds the holder as the adapter's declared VH class through its (View) constructor,
    // or as a plain BaseViewHolder when there is none.
    @SuppressWarnings("unchecked")
    protected VH createBaseViewHolder(View view) {
        try {
            // A non-static inner holder class has no (View) constructor, so this stub falls back
            // to a plain BaseViewHolder; the library passes the enclosing instance and builds the
            // inner class.
            Constructor<?> constructor = findViewHolderClass().getDeclaredConstructor(View.class);
            constructor.setAccessible(true);
            return (VH) constructor.newInstance(view);
        } catch (ReflectiveOperationException e) {
            return (VH) new BaseViewHolder(view);
        }
    }

    private Class<?> findViewHolderClass() {
        for (Class<?> c = getClass(); c != BaseQuickAdapter.class; c = c.getSuperclass()) {
            Type type = c.getGenericSuperclass();
            if (type instanceof ParameterizedType) {
                for (Type argument : ((ParameterizedType) type).getActualTypeArguments()) {
                    if (argument instanceof Class && BaseViewHolder.class.isAssignableFrom((Class<?>) argument)) {
                        return (Class<?>) argument;
                    }
                }
            }
        }
        return BaseViewHolder.class;
    }
}
