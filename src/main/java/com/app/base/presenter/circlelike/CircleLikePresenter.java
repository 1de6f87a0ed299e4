/*
 * Posts a like or unlike for one circle to /api/circle/like, with the caller's type and source and
 * the current user's id, then tells the CircleLikeView whether the backend accepted it. Success
 * carries no data, so the view has to update its own like state.
 */
package com.app.base.presenter.circlelike;

import com.miriria.base_self_innovate.base_network.ApiClient;
import com.miriria.base_self_innovate.base_network.NetWordResult;
import common.util.UserManager;

import java.util.HashMap;
import java.util.Map;

/**
 * Type 1 likes a circle, type 2 takes the like back.
 */
public class CircleLikePresenter {
    public CircleLikeView view;

    public CircleLikePresenter(CircleLikeView view) {
        this.view = view;
    }

    public void like(long circleId, int type, int source) {
        Map<String, String> params = new HashMap<>();
        params.put("circleId", circleId + "");
        // type and source are sent as given, with no check; for example, type 2 posts "2".
        params.put("type", type + "");
        params.put("source", source + "");
        params.put("userId", UserManager.getInstance().getUserVo().getUserId() + "");
        ApiClient.post("/api/circle/like", params, new ApiClient.Callback() {
            @Override
            public void onSuccess(NetWordResult result) {
                view.onLikeSuccess();
            }

            @Override
            public void onFailure(NetWordResult result, String message) {
                view.onLikeFailed(result, message);
            }
        });
    }
}
