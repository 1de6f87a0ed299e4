/*
 * Requests one page of a circle's comments from /api/comment/list, sending page, size, circleId
 * and the current user's id, and hands the parsed comments or the failure to a CommentListView.
 * Each call asks for exactly the page it is given; the caller keeps track of paging.
 */
package com.app.base.presenter.commentlist;

import com.miriria.base_self_innovate.base_network.ApiClient;
import com.miriria.base_self_innovate.base_network.NetWordResult;
import com.miriria.base_self_innovate.model.CircleCommentsVo;
import common.util.JsonUtil;
import common.util.UserManager;

import java.util.HashMap;
import java.util.Map;

/**
 * Receives one page of a circle's comments.
 */
public class CommentListPresenter {
    public CommentListView view;

    public CommentListPresenter(CommentListView view) {
        this.view = view;
    }

    public void loadComments(int page, int size, long circleId) {
        Map<String, String> params = new HashMap<>();
        params.put("page", page + "");
        params.put("size", size + "");
        params.put("circleId", circleId + "");
        params.put("userId", UserManager.getInstance().getUserVo().getUserId() + "");
        ApiClient.post("/api/comment/list", params, new ApiClient.Callback() {
            @Override
            public void onSuccess(NetWordResult result) {
                // The data element becomes a list of CircleCommentsVo, each carrying its writer as
                // a UserVo.
                view.onCommentsLoaded(JsonUtil.jsonToList(result.getData(), CircleCommentsVo.class));
            }

            @Override
            public void onFailure(NetWordResult result, String message) {
                view.onCommentListFailed(result, message);
            }
        });
    }
}
