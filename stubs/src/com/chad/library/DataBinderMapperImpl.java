// Stand-in for BaseRecyclerViewAdapterHelper's data-binding mapper: like the base adapters' one, no layouts and only the "_all" variable id.
package com.chad.library;

public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
