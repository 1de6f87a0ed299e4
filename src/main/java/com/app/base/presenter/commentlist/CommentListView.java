/*
 * Receives one page of comments; e is null when no answer arrived, and otherwise it holds the
 * backend's code and message.
 */
package com.app.base.presenter.commentlist;

import com.miriria.base_self_innovate.base_network.NetWordResult;
import com.miriria.base_self_innovate.model.CircleCommentsVo;
import java.util.List;

public interface CommentListView {
    void onCommentsLoaded(List<CircleCommentsVo> list);

    void onCommentListFailed(NetWordResult e, String message);
}
