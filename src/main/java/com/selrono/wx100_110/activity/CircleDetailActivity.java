/*
 * Shows one post and its comments. onCreate reads the post id from the intent, creates the
 * presenters and builds a list whose header view holds the post, then requests the post.
 * onCircleLoaded fills the header and only then asks for the first page of comments, and later
 * pages arrive through the adapter's load-more callback. The loaded post is kept in circleInfo,
 * which stays null until a valid post arrives, and the like, comment and report handlers all read
 * it. Presenters answer through the view callbacks here, and each failure callback shows its
 * message as a toast.
 */
package com.selrono.wx100_110.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.app.base.presenter.circleinfo.CircleInfoPresenter;
import com.app.base.presenter.circleinfo.CircleInfoView;
import com.app.base.presenter.circlelike.CircleLikePresenter;
import com.app.base.presenter.circlelike.CircleLikeView;
import com.app.base.presenter.commentlist.CommentListPresenter;
import com.app.base.presenter.commentlist.CommentListView;
import com.app.base.presenter.commentsend.CommentSendPresenter;
import com.app.base.presenter.commentsend.CommentSendView;
import com.app.base.presenter.report.ReportPresenter;
import com.app.base.presenter.report.ReportView;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.daohuafei.tch.R;
import com.miriria.base_self_innovate.base_.BaseActivity;
import com.miriria.base_self_innovate.base_network.NetWordResult;
import com.miriria.base_self_innovate.model.CircleCommentsVo;
import com.miriria.base_self_innovate.model.CircleListRespone;
import com.miriria.base_self_innovate.model.SelectModel;
import com.selrono.wx100_110.adapter.CommentAdapter;
import com.selrono.wx100_110.dialog.InputCommentDialog;
import com.yy.chat.dialog.GG_ReportDialog;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class CircleDetailActivity extends BaseActivity implements CircleInfoView, CommentListView, OnLoadMoreListener,
        View.OnClickListener, CircleLikeView, CommentSendView, ReportView {
    @BindView(R.id.cRlv)
    public RecyclerView cRlv;

    /**
     * Post header, inflated in initList and added as the adapter's header so it scrolls with the
     * comments; the header setters look up its children by id.
     */
    public View headerView;
    public CircleInfoPresenter circleInfoPresenter;
    public CommentListPresenter commentListPresenter;
    public CommentAdapter commentAdapter;
    public CircleLikePresenter circleLikePresenter;
    public CommentSendPresenter commentSendPresenter;
    public ReportPresenter reportPresenter;
    /**
     * The loaded post; null until onCircleLoaded accepts a response, and toggleLike changes its
     * like state in place.
     */
    public CircleListRespone circleInfo;
    /**
     * Post id from the "letterId" extra, -1 when absent; used for both the post request and the
     * comment requests.
     */
    public long letterId;
    /**
     * Next comment page to request, starting at 1; showComments advances it after each non-null
     * page.
     */
    public int page = 1;

    @Override
    public void onCircleLoaded(CircleListRespone c) {
        // A response missing its user or its post is dropped, leaving circleInfo null and the
        // comment list never requested.
        if (c == null || c.getUserVo() == null||c.getCircleVo() == null) {
            return;
        }
        circleInfo = c;
        setTextById(headerView, R.id.nickTv, c.getUserVo().getNick());
        setTextById(headerView, R.id.contentTv, c.getCircleVo().getContent());
        setTextById(headerView, R.id.likesTv, "" + c.getCircleVo().getLikes());
        findView(headerView, R.id.likeTv).setBackgroundResource(c.getCircleVo().isHasLaud() ?
                R.mipmap.icon_like_p : R.mipmap.icon_like_n);
        findView(headerView, R.id.img_content).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A post without images keeps its empty image area, which opens nothing.
                if (c.getCircleResourceVos().isEmpty()) return;
                ARouter.getInstance().build("/app/image_detail")
                        .withString("imageUrl", c.getCircleResourceVos().get(0).getUrl())
                        .navigation();
            }
        });
        ImageView img_header = findView(headerView, R.id.faceCiv);
        Glide.with(getBaseContext())
                .asBitmap().load(c.getUserVo().getFace())
                .circleCrop().into(img_header);

        // Shows the post's first resource, or passes a null model when the post has none.
        Glide.with(getBaseContext())
                .load(c.getCircleResourceVos().isEmpty() ? null : c.getCircleResourceVos().get(0).getUrl())
                .centerCrop().into((ImageView) findView(headerView, R.id.img_content));

        // Comments are requested only after the post is in place, so a failed or incomplete post
        // load leaves the list empty.
        loadComments();
    }

    public final void loadComments() {
        // Requests the current page with 20 per page; showComments uses the same size to detect
        // the last page.
        commentListPresenter.loadComments(page, 20, letterId);
    }

    @Override
    public void onCommentsLoaded(List<CircleCommentsVo> c) {
        showComments(c);
    }

    @Override
    public void onLikeSuccess() {
        toggleLike();
    }

    @Override
    public void onCommentSuccess() {
        // Success only shows a toast; the comment list is not reloaded.
        showToast("评论成功，请等待审核");
    }

    @Override
    public void onReportSubmitted() {
        showToast("举报成功");
    }

    @Override
    public void onCircleInfoFailed(NetWordResult e, String message) {
        showToast(message);
    }

    @Override
    public void onCommentListFailed(NetWordResult e, String message) {
        showToast(message);
    }

    @Override
    public void onLikeFailed(NetWordResult e, String message) {
        showToast(message);
    }

    @Override
    public void onSendFailed(NetWordResult e, String message) {
        showToast(message);
    }

    @Override
    public void onReportError(NetWordResult e, String message) {
        showToast(message);
    }

    public final void initList() {
        // Inflated without a parent, so it exists only as the adapter header.
        headerView = LayoutInflater.from(getBaseContext()).inflate(R.layout.layout_circle_info_head, null, false);
        findView(headerView, R.id.ll_like).setOnClickListener(this);
        commentAdapter = new CommentAdapter(R.layout.item_comment);
        commentAdapter.addHeaderView(headerView);
        cRlv.setLayoutManager(new LinearLayoutManager(getBaseContext()));
        cRlv.setAdapter(commentAdapter);
        // The load-more module calls onLoadMore as the end of the list is reached, and is told not
        // to do so while the items do not fill the screen.
        commentAdapter.getLoadMoreModule().setOnLoadMoreListener(this);
        commentAdapter.getLoadMoreModule().setAutoLoadMore(true);
        commentAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
        // The post request comes last, after the adapter and header exist, because onCircleLoaded
        // writes into the header.
        circleInfoPresenter.loadCircleInfo(letterId);
    }

    /**
     * Each presenter reports back to this activity through the view interface it implements;
     * ReportPresenter is created separately in onCreate.
     */
    public final void initPresenters() {
        circleInfoPresenter = new CircleInfoPresenter(this);
        commentListPresenter = new CommentListPresenter(this);
        circleLikePresenter = new CircleLikePresenter(this);
        commentSendPresenter = new CommentSendPresenter(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_like:
                // Sends type 2 when the post is already liked and 1 otherwise. On success,
                // toggleLike mirrors the change. Before the post has loaded there is nothing to like.
                if (circleInfo == null) return;
                sendLike(circleInfo.getCircleVo().getId(), circleInfo.getCircleVo().isHasLaud() ? 2 : 1, 1);
                break;
        }
    }

    /**
     * Flips the like state locally once the server has accepted it, e.g. liked with 5 likes
     * becomes unliked with 4, then redraws the icon and the count from the updated post.
     */
    public final void toggleLike() {
        boolean hasLiked = circleInfo.getCircleVo().isHasLaud();
        long likes = circleInfo.getCircleVo().getLikes();

        circleInfo.getCircleVo().setHasLaud(!hasLiked);
        circleInfo.getCircleVo().setLikes(hasLiked ? likes - 1 : likes + 1);

        findView(headerView, R.id.likeTv).setBackgroundResource(circleInfo.getCircleVo().isHasLaud() ?
                R.mipmap.icon_like_p : R.mipmap.icon_like_n);
        setTextById(headerView, R.id.likesTv, "" + circleInfo.getCircleVo().getLikes());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initWindow();
        setContentView(R.layout.activity_circle_detail);
        ButterKnife.bind(this);
        // -1 is both the default and the no-id marker; without an id nothing else is set up, so
        // the screen stays empty and the handlers that need a post return early.
        letterId = getIntent().getLongExtra("letterId", -1);
        if (letterId == -1) return;
        initPresenters();
        initList();
        // Created after initList has sent the post request; in this class it is used only from the
        // report dialog.
        reportPresenter = new ReportPresenter(this);
    }

    @OnClick({R.id.backTv, R.id.ll_comment,R.id.tv_report})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.backTv:
                finish();
                break;
            case R.id.ll_comment:
                showCommentDialog();
                break;
            case R.id.tv_report:
                new GG_ReportDialog(CircleDetailActivity.this, new GG_ReportDialog.ReportListener() {
                    @Override
                    public void onReportSelected(SelectModel report) {
                        // The report targets the post author's user id with the chosen option's
                        // position and an empty third argument. A post that has not loaded has
                        // no author to report.
                        if (circleInfo == null) return;
                        reportPresenter.report(
                                circleInfo.getUserVo().getUserId(),
                                report.getPos(), "");
                    }
                }).show();
                break;
        }
    }

    /**
     * Opens the detail screen for a post id, stored under the "letterId" key that onCreate reads.
     */
    public static void start(Context context, long id) {
        Intent intent = new Intent(context, CircleDetailActivity.class);
        intent.putExtra("letterId", id);
        context.startActivity(intent);
    }

    public final void showCommentDialog() {
        InputCommentDialog d = new InputCommentDialog(this, this);
        d.setCommentListener(new InputCommentDialog.CommentListener() {
            @Override
            public void onCommentSubmit(String content) {
                // A post that has not loaded has no id to comment on.
                if (circleInfo == null) return;
                // Arguments are the post id, a fixed 1, the post author's user id and the typed
                // text.
                commentSendPresenter.sendComment(circleInfo.getCircleVo().getId(), 1,
                        circleInfo.getUserVo().getUserId(), content);
            }
        });
        d.show();
    }

    /**
     * The result comes back through onLikeSuccess or onLikeFailed.
     */
    public final void sendLike(long circleId, int type, int source) {
        circleLikePresenter.like(circleId, type, source);
    }


    /**
     * Throws ClassCastException if the id names a view that is not a TextView.
     */
    public final void setTextById(View view, @IdRes int id, String text) {
        ((TextView) findView(view, id)).setText(text);
    }


    public final void showComments(List<CircleCommentsVo> list) {
        // A null page ends paging without advancing page, so no further load-more is attempted.
        if (list == null) {
            commentAdapter.getLoadMoreModule().loadMoreEnd();
            return;
        }
        // newest comments first
        Collections.sort(list, new Comparator<CircleCommentsVo>() {
            @Override
            public int compare(CircleCommentsVo o1, CircleCommentsVo o2) {
                return o1.getCreateTime() > o2.getCreateTime() ? -1 : 1;
            }
        });
        // The first page replaces the list and later pages append; sorting is done per batch, so
        // newest-first order holds within each batch rather than across the whole list.
        if (page == 1)
            commentAdapter.setList(list);
        else
            commentAdapter.addData(list);
        // The first page never ends paging, even when short; a later page ends it when it has
        // fewer than 20 items, e.g. page 2 with 13 items calls loadMoreEnd and page becomes 3.
        if (list.size() < 20 && page != 1) {
            commentAdapter.getLoadMoreModule().loadMoreEnd();
        } else {
            commentAdapter.getLoadMoreModule().loadMoreComplete();
        }
        page++;
    }


    /**
     * The cast is unchecked, so a wrong target type fails with ClassCastException where the result
     * is assigned.
     */
    public final <T extends View> T findView(View view, int id) {
        return (T) view.findViewById(id);
    }

    @Override
    public void onLoadMore() {
        // Requests the page that the previous showComments call advanced to.
        loadComments();
    }
}
