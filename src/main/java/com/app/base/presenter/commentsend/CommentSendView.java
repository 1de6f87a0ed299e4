/*
 * Outcome of one send; e is null on a network failure.
 */
package com.app.base.presenter.commentsend;

import com.miriria.base_self_innovate.base_network.NetWordResult;

public interface CommentSendView {
    void onCommentSuccess();

    void onSendFailed(NetWordResult e, String message);
}
