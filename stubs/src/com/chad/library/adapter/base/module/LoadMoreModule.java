// Stand-in for BaseRecyclerViewAdapterHelper's LoadMoreModule: marks an adapter that gets a load-more footer.
package com.chad.library.adapter.base.module;

public interface LoadMoreModule {
}
