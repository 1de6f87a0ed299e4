/*
 * Requests a page of circles from /api/circle/list with page, size, source, type and the current
 * user's id. It hands the parsed list, or the failure, to a CircleListView on the main thread.
 * Nothing here tracks the current page, so the caller advances page itself, for example page 1 and
 * then page 2 with size 10.
 */
package com.app.base.presenter.circlelist;

import com.miriria.base_self_innovate.base_network.ApiClient;
import com.miriria.base_self_innovate.base_network.NetWordResult;
import com.miriria.base_self_innovate.model.CircleListRespone;
import common.util.JsonUtil;
import common.util.UserManager;

import java.util.HashMap;
import java.util.Map;

/**
 * Asks the backend for one page of circles and hands it to the view.
 */
public class CircleListPresenter {
    public CircleListView view;

    public CircleListPresenter(CircleListView view) {
        this.view = view;
    }

    public void getCircleList(int page, int size, int source, int type) {
        Map<String, String> params = new HashMap<>();
        params.put("page", page + "");
        params.put("size", size + "");
        params.put("source", source + "");
        params.put("type", type + "");
        params.put("userId", UserManager.getInstance().getUserVo().getUserId() + "");
        ApiClient.post("/api/circle/list", params, new ApiClient.Callback() {
            @Override
            public void onSuccess(NetWordResult result) {
                // jsonToList reads the data element as a list of CircleListRespone, one per post.
                view.onCircleListSuccess(JsonUtil.jsonToList(result.getData(), CircleListRespone.class));
            }

            @Override
            public void onFailure(NetWordResult result, String message) {
                view.onCircleListFailed(result, message);
            }
        });
    }
}
