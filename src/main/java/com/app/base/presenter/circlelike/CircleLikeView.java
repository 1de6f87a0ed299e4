/*
 * Result of one like call; e is null on a network failure.
 */
package com.app.base.presenter.circlelike;

import com.miriria.base_self_innovate.base_network.NetWordResult;

public interface CircleLikeView {
    void onLikeSuccess();

    void onLikeFailed(NetWordResult e, String message);
}
