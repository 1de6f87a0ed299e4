// Stand-in for BaseRecyclerViewAdapterHelper's LoadMoreStatus: the states of the load-more footer.
package com.chad.library.adapter.base.loadmore;

public enum LoadMoreStatus {
    Complete, Loading, End, Fail
}
