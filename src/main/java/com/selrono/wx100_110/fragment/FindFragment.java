/*
 * Builds a discovery screen with two horizontal circle lists and a set of topic buttons.
 * onCreateView inflates the layout and binds the views. It then calls initRecyclerViews, which
 * gives each RecyclerView its own FindAdapter over a backing list and starts loadCircles. The two
 * presenter callbacks in loadCircles refill those lists and notify the adapters. An item click
 * looks up the circle in the same list its adapter shows and opens that circle's detail screen by
 * id. The topic and total buttons route to other screens through ARouter with a type and, for
 * topics, a label.
 */
package com.selrono.wx100_110.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.daohuafei.tch.R;
import com.miriria.base_self_innovate.base_network.NetWordResult;
import com.miriria.base_self_innovate.model.CircleListRespone;
import com.selrono.wx100_110.activity.CircleDetailActivity;
import com.selrono.wx100_110.adapter.FindAdapter;

import app.util.BioRepository;
import com.app.base.presenter.circlelist.CircleListPresenter;
import com.app.base.presenter.circlelist.CircleListView;

import java.util.ArrayList;
import java.util.List;

import me.yokeyword.fragmentation.SupportFragment;

public class FindFragment extends SupportFragment {
    @BindView(R.id.rlv1)
    public RecyclerView rlv1;
    @BindView(R.id.rlv2)
    public RecyclerView rlv2;
    @BindView(R.id.tv_recommend)
    public TextView tv_recommend;
    @BindView(R.id.tv_last)
    public TextView tv_last;

    /**
     * Backing list for lastAdapter and rlv1. The adapter and its click listener both read this
     * same instance, so it is refilled in place and never replaced.
     */
    public ArrayList<CircleListRespone> lastCircles = new ArrayList<CircleListRespone>();
    /**
     * Backing list for recommendAdapter and rlv2, shared with that adapter and its click listener
     * in the same way as lastCircles.
     */
    public ArrayList<CircleListRespone> recommendCircles = new ArrayList<CircleListRespone>();

    public FindAdapter lastAdapter;
    public FindAdapter recommendAdapter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment returns the view and the container attaches
        // it.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.fragment_find, container, false);
        // Binding must come before initRecyclerViews, which dereferences rlv1 and rlv2 at once.
        ButterKnife.bind(this, view);
        initRecyclerViews();
        BioRepository.loadTopics();
        return view;
    }

    public final void initRecyclerViews() {
        // Both lists scroll sideways, and reverseLayout false keeps item 0 at the start.
        rlv1.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        rlv2.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        // The listener's position indexes lastCircles. It matches the adapter's row only because
        // the adapter was given this same list.
        lastAdapter = new FindAdapter(getContext(), lastCircles, new FindAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                CircleDetailActivity.start(getContext(), lastCircles.get(position).getCircleVo().getId());
            }
        });
        recommendAdapter = new FindAdapter(getContext(), recommendCircles, new FindAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                CircleDetailActivity.start(getContext(), recommendCircles.get(position).getCircleVo().getId());
            }
        });
        rlv1.setAdapter(lastAdapter);
        rlv2.setAdapter(recommendAdapter);
        // Requests start only after both adapters exist, because the success callbacks call
        // notifyDataSetChanged on them.
        loadCircles();
    }

    /**
     * The two requests differ only in their last argument. The one with 1 fills lastCircles, shown
     * in rlv1, and the one with 2 fills recommendCircles, shown in rlv2. Each response replaces
     * what the list held, so a recreated view does not show a circle twice.
     */
    public final void loadCircles() {
        // On failure the callback does nothing, so the list keeps whatever it held before.
        new CircleListPresenter(new CircleListView() {
            @Override
            public void onCircleListFailed(NetWordResult error, String message) {

            }

            @Override
            public void onCircleListSuccess(List<CircleListRespone> list) {
                lastCircles.clear();
                lastCircles.addAll(list);
                lastAdapter.notifyDataSetChanged();
            }
        }).getCircleList(1, 20, 1, 1);

        new CircleListPresenter(new CircleListView() {
            @Override
            public void onCircleListFailed(NetWordResult error, String message) {

            }

            @Override
            public void onCircleListSuccess(List<CircleListRespone> list) {
                recommendCircles.clear();
                recommendCircles.addAll(list);
                recommendAdapter.notifyDataSetChanged();
            }
        }).getCircleList(1, 20, 1, 2);
    }

    /**
     * One handler serves all thirteen ids, and the switch below dispatches on the clicked view's
     * id.
     */
    @OnClick({R.id.ll_love, R.id.ll_complain, R.id.ll_sad, R.id.ll_secret, R.id.ll_lonely, R.id.ll_annoyance, R.id.ll_ex, R.id.ll_secretlove, R.id.ll_despress, R.id.ll_happy, R.id.tv_total2, R.id.tv_total1, R.id.img_release})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_release:
                // Opens the release route with no extras.
                ARouter.getInstance().build("/app/release").navigation(getActivity());
                break;
            // Each of the ten topic buttons opens the same circle route with type 3 and its own
            // hash-prefixed label string. Only the label differs between these cases.
            case R.id.ll_annoyance:
                ARouter.getInstance().build("/app/circle").withInt("type", 3).withString("label", "#烦恼").navigation(getActivity());
                break;
            case R.id.ll_despress:
                ARouter.getInstance().build("/app/circle").withInt("type", 3).withString("label", "#抑郁").navigation(getActivity());
                break;
            case R.id.ll_ex:
                ARouter.getInstance().build("/app/circle").withInt("type", 3).withString("label", "#前任").navigation(getActivity());
                break;
            case R.id.ll_happy:
                ARouter.getInstance().build("/app/circle").withInt("type", 3).withString("label", "#开心").navigation(getActivity());
                break;
            case R.id.ll_lonely:
                ARouter.getInstance().build("/app/circle").withInt("type", 3).withString("label", "#孤独").navigation(getActivity());
                break;
            case R.id.ll_love:
                ARouter.getInstance().build("/app/circle").withInt("type", 3).withString("label", "#恋爱").navigation(getActivity());
                break;
            case R.id.ll_sad:
                ARouter.getInstance().build("/app/circle").withInt("type", 3).withString("label", "#丧").navigation(getActivity());
                break;
            case R.id.ll_secret:
                ARouter.getInstance().build("/app/circle").withInt("type", 3).withString("label", "#秘密").navigation(getActivity());
                break;
            case R.id.ll_secretlove:
                ARouter.getInstance().build("/app/circle").withInt("type", 3).withString("label", "#暗恋").navigation(getActivity());
                break;
            case R.id.ll_complain:
                ARouter.getInstance().build("/app/circle").withInt("type", 3).withString("label", "#吐槽").navigation(getActivity());
                break;
            // tv_total1 passes type 1 and tv_total2 passes type 2, and neither adds a label.
            case R.id.tv_total1:
                ARouter.getInstance().build("/app/circle").withInt("type", 1).navigation(getActivity());
                break;
            case R.id.tv_total2:
                ARouter.getInstance().build("/app/circle").withInt("type", 2).navigation(getActivity());
                break;
        }
    }
}
