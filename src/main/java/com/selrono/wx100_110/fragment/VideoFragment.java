/*
 * Shows videos from VideoPresenter in a two-column grid and loads more as the user scrolls.
 * initView builds the presenter and asks for a first batch of 10 from a random page. The first
 * result fills videoList and builds the adapter, whose load-more listener sets loadingMore and
 * asks again. Later results are appended through the adapter, and an empty load-more result or a
 * null result triggers another random request. Tapping an item opens VideoActivity with that
 * video's URL.
 */
package com.selrono.wx100_110.fragment;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.core.presenter.video.VideoPresenter;
import com.app.core.presenter.video.VideoView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.daohuafei.tch.R;
import com.miriria.base_self_innovate.base_.BaseFragment;
import com.miriria.base_self_innovate.model.VideoListResponse;
import com.selrono.wx100_110.activity.VideoActivity;
import com.selrono.wx100_110.adapter.VideoAdapter;
import com.selrono.wx100_110.utils.SpacesItemDecoration;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class VideoFragment extends BaseFragment implements VideoView {
    public RecyclerView recyclerView;
    public VideoPresenter presenter;
    public List<VideoListResponse> videoList = new ArrayList<>();
    public VideoAdapter adapter;
    /**
     * Every request overwrites it with a random value, so it holds the last page asked for rather
     * than a running count.
     */
    public int page = 1;
    /**
     * Set on the first load-more and never cleared in this class, so from then on every result
     * takes the append path.
     */
    public boolean loadingMore = false;


    @Override
    public int getLayoutId() {
        return R.layout.fragment_video;
    }

    @Override
    public void initView(View root) {
        this.presenter = new VideoPresenter(this);
        recyclerView = root.findViewById(R.id.videoRCV);
        refreshVideos();
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {

    }

    @Override
    public void onVideoListFailed(String msg) {
        // Ends the loading footer in its failed state, where a tap asks for the page again.
        adapter.getLoadMoreModule().loadMoreFail();
    }

    public final void refreshVideos() {
        requestVideos();
    }

    @Override
    public void onVideoListResult(List<VideoListResponse> list) {
        // A null result requests a fresh random page and closes the loading footer. The page = 1
        // set just before is replaced inside requestVideos.
        if (list == null) {
            page = 1;
            requestVideos();
            adapter.getLoadMoreModule().loadMoreComplete();
        } else {
            // The first batch goes into videoList and gets a new adapter built over it.
            if (!loadingMore) {
                videoList.addAll(list);
                setupRecyclerView();
            } else {
                // An empty load-more batch is not shown; another random page is requested instead.
                if (list.size() == 0) {
                    page = 1;
                    requestVideos();
                    adapter.getLoadMoreModule().loadMoreComplete();
                } else {
                    adapter.addData(list);
                    adapter.getLoadMoreModule().loadMoreComplete();
                }
            }

        }

    }

    public final void requestVideos() {
        // Videos are requested from a random start page
        page = new Random().nextInt(9) + 1;
        // Worked range: nextInt(9) yields 0 to 8, so page is 1 to 9 for a plain load. During
        // load-more, the pre-increment makes both the stored page and the requested page 2 to 10.
        // Each request asks for 10 items.
        presenter.getVideoList(10, this.loadingMore ? ++page : page);
    }

    /**
     * Builds a new adapter over videoList on every call, both after the first result and in
     * onResume when the list has no adapter yet.
     */
    public final void setupRecyclerView() {
        if (videoList == null) {
            return;
        }
        adapter = new VideoAdapter(R.layout.bb_recyclerview_video_item, videoList);
        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                loadingMore = true;
                requestVideos();
            }
        });
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2, RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(adapter);
        // setupRecyclerView can run more than once, first from onResume and then on the first
        // result, so the spacing is added only once instead of stacking.
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(new SpacesItemDecoration(10, 10));
        }
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The callback's adapter parameter shadows the field, so the tapped item is read
                // through the qualified VideoFragment.this.adapter.
                VideoActivity.start(getContext(), VideoFragment.this.adapter.getData().get(position).getVideoVo().getVideoUrl());
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // A list that already has its adapter keeps it, with its scroll and load-more state.
        if (recyclerView.getAdapter() == null) setupRecyclerView();
    }
}
