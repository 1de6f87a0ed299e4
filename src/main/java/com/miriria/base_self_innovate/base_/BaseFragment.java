/*
 * Gives fragments one creation path: subclasses supply a layout id and three setup hooks, and
 * onCreateView inflates the layout and runs the hooks before returning the view.
 */
package com.miriria.base_self_innovate.base_;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import me.yokeyword.fragmentation.SupportFragment;

/**
 * Inflates getLayoutId() and then runs initView, initData and initListener in that order.
 */
public abstract class BaseFragment extends SupportFragment {

    public abstract int getLayoutId();

    public abstract void initView(View root);

    public abstract void initData();

    public abstract void initListener();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself; attaching here would add it twice.
        View root = inflater.inflate(getLayoutId(), container, false);
        // initView gets the root before initData and initListener run, so those two may use views
        // found here; the fragment's getView() is still null during all three.
        initView(root);
        initData();
        initListener();
        return root;
    }
}
