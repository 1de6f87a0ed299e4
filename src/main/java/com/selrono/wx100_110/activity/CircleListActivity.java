/*
 * Lists posts of one kind, chosen by the routed type and label, with pull-to-refresh and
 * load-more. onCreate injects the extras, binds views, configures the refresh layout and the
 * adapter, then requests the first page. The circles list backs the adapter: the success callback
 * clears it for page 1 and appends otherwise, and page moves forward on load-more and back when a
 * later page fails. Tapping an item opens CircleDetailActivity, and the report action sends the
 * item author's id to ReportPresenter.
 */
package com.selrono.wx100_110.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.app.base.presenter.circlelist.CircleListPresenter;
import com.app.base.presenter.circlelist.CircleListView;
import com.app.base.presenter.report.ReportPresenter;
import com.app.base.presenter.report.ReportView;
import com.daohuafei.tch.R;
import com.miriria.base_self_innovate.base_.BaseActivity;
import com.miriria.base_self_innovate.base_network.NetWordResult;
import com.miriria.base_self_innovate.model.CircleListRespone;
import com.miriria.base_self_innovate.model.SelectModel;
import com.selrono.wx100_110.adapter.CircleAdapter;
import com.local.db.util.AppStatus;
import com.yy.chat.dialog.GG_ReportDialog;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/app/circle")
public class CircleListActivity extends BaseActivity implements CircleListView, ReportView,
        BGARefreshLayout.BGARefreshLayoutDelegate {

    @BindView(R.id.rlv)
    public RecyclerView rlv;
    @BindView(R.id.rl_title)
    public RelativeLayout rl_title;
    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.refreshLayout)
    public BGARefreshLayout refreshLayout;

    public CircleAdapter circleAdapter;
    public CircleListPresenter circleListPresenter;
    /**
     * Set from the "type" extra by ARouter injection; 1 and 2 pick fixed lists, and any other
     * value needs label.
     */
    @Autowired
    public int circleType;
    @Autowired
    public String label;

    public int page = 1;
    /**
     * Owned here and handed to the adapter by reference, so changes made here show after
     * notifyDataSetChanged.
     */
    public ArrayList<CircleListRespone> circles = new ArrayList<>();
    public ReportPresenter reportPresenter;

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout bgaRefreshLayout) {
        // A pull-down restarts at page 1, and onCircleListSuccess then clears the old items.
        page = 1;
        loadCircles();
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout bgaRefreshLayout) {
        // Returning true tells the layout a load is running; both result callbacks end it with
        // endLoadingMore.
        page++;
        loadCircles();
        return true;
    }

    @Override
    public void onCircleListSuccess(List<CircleListRespone> list) {
        // Both indicators are stopped, whichever one started the load.
        refreshLayout.endRefreshing();
        refreshLayout.endLoadingMore();
        // For example, a refresh at page 1 replaces all items, while page 3 appends its items
        // after those of pages 1 and 2.
        if (page == 1) circles.clear();
        circles.addAll(list);
        circleAdapter.notifyDataSetChanged();
    }

    @Override
    public void onCircleListFailed(NetWordResult e, String message) {
        // Stops both indicators on failure too, so neither spinner stays visible. A failed
        // load-more gives back its page, so the next one asks for it again.
        refreshLayout.endRefreshing();
        refreshLayout.endLoadingMore();
        if (page > 1) page--;
    }

    @Override
    public void onReportSubmitted() {
        showToast("举报已提交,我们将尽快处理");
    }

    @Override
    public void onReportError(NetWordResult e, String message) {

    }

    public final void initRefresh() {
        refreshLayout.setDelegate(this);
        refreshLayout.setIsShowLoadingMoreView(false);
        BGANormalRefreshViewHolder refreshViewHolder = new BGANormalRefreshViewHolder(this, false);
        refreshViewHolder.setPullDownRefreshText("下拉加载更多消息");
        refreshViewHolder.setRefreshingText("加载中...");
        refreshViewHolder.setReleaseRefreshText("松开加载");
        refreshLayout.setRefreshViewHolder(refreshViewHolder);
    }

    public final void initRecycler() {
        AppStatus.update();
        rl_title.setBackgroundColor(Color.WHITE);
        // 1 = recommended, 2 = newest, otherwise a label list
        tv_title.setText(circleType == 1 ?
                "推荐" : circleType == 2 ?
                "最新" : label.replace("#", ""));
        rlv.setLayoutManager(new LinearLayoutManager(this, OrientationHelper.VERTICAL, false));
        // The third argument is true for the recommended and newest lists and false for a label
        // list.
        circleAdapter = new CircleAdapter(this, circles,
                circleType == 1 || circleType == 2,
                label, new CircleAdapter.OnItemActionListener() {
            @Override
            public void onItemClick(int pos) {
                // Positions index circles directly, the same list the adapter shows.
                CircleDetailActivity.start(CircleListActivity.this, circles.get(pos).getCircleVo().getId());
            }

            @Override
            public void onReport(int pos) {
                new GG_ReportDialog(CircleListActivity.this, new GG_ReportDialog.ReportListener() {
                    @Override
                    public void onReportSelected(SelectModel report) {
                        // Reports the author of the item at pos with the chosen option's position
                        // and an empty third argument.
                        reportPresenter.report(
                                circles.get(pos).getUserVo().getUserId(),
                                report.getPos(), "");
                    }
                }).show();
            }
        });
        rlv.setAdapter(circleAdapter);
        // The presenters are built here, so loadCircles must not run before initRecycler.
        circleListPresenter = new CircleListPresenter(this);
        reportPresenter = new ReportPresenter(this);
    }

    @OnClick({R.id.img_back})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                finish();
                break;
        }
    }

    public final void loadCircles() {
        // Page size is 20 with a fixed 1; the last argument is 1 for type 1 and 2 for every other
        // type, so a label list sends the same value as the newest list.
        circleListPresenter.getCircleList(
                page,
                20,
                1,
                circleType == 1 ? 1 : 2
        );
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_circle_list);
        setStatusBarLight(true);
        // Injection must come before initRecycler, which reads circleType and label for the title
        // and the adapter.
        ARouter.getInstance().inject(this);

        ButterKnife.bind(this);
        initRefresh();
        initRecycler();
        loadCircles();
    }
}
