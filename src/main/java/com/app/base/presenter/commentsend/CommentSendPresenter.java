/*
 * Posts a comment to /api/comment/send with its circle, source, addressee, text and the current
 * user's id, then reports success or failure to a CommentSendView. Success is only a signal: the
 * view gets no comment object back.
 */
package com.app.base.presenter.commentsend;

import com.miriria.base_self_innovate.base_network.ApiClient;
import com.miriria.base_self_innovate.base_network.NetWordResult;
import common.util.UserManager;

import java.util.HashMap;
import java.util.Map;

/**
 * Sends a comment on a circle.
 */
public class CommentSendPresenter {
    public CommentSendView view;

    public CommentSendPresenter(CommentSendView view) {
        this.view = view;
    }

    public void sendComment(long circleId, int source, long toUserId, String content) {
        Map<String, String> params = new HashMap<>();
        params.put("circleId", circleId + "");
        params.put("source", source + "");
        params.put("toUserId", toUserId + "");
        // content is sent as it is; ApiClient turns a null value into the text "null" instead of
        // failing.
        params.put("content", content);
        params.put("userId", UserManager.getInstance().getUserVo().getUserId() + "");
        ApiClient.post("/api/comment/send", params, new ApiClient.Callback() {
            @Override
            public void onSuccess(NetWordResult result) {
                view.onCommentSuccess();
            }

            @Override
            public void onFailure(NetWordResult result, String message) {
                view.onSendFailed(result, message);
            }
        });
    }
}
