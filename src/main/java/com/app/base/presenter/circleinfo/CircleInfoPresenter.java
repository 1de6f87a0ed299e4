/*
 * Posts circleId and the userId of UserManager's UserVo to /api/circle/info, then passes the
 * parsed circle or the failure to a CircleInfoView. ApiClient delivers both callbacks on the main
 * thread, so the view may touch its widgets directly.
 */
package com.app.base.presenter.circleinfo;

import com.miriria.base_self_innovate.base_network.ApiClient;
import com.miriria.base_self_innovate.base_network.NetWordResult;
import com.miriria.base_self_innovate.model.CircleListRespone;
import common.util.JsonUtil;
import common.util.UserManager;

import java.util.HashMap;
import java.util.Map;

/**
 * Receives one circle with its poster and like state.
 */
public class CircleInfoPresenter {
    public CircleInfoView view;

    public CircleInfoPresenter(CircleInfoView view) {
        this.view = view;
    }

    public void loadCircleInfo(long circleId) {
        Map<String, String> params = new HashMap<>();
        // Numbers are sent as decimal text; for example, circleId 42 becomes "42".
        params.put("circleId", circleId + "");
        params.put("userId", UserManager.getInstance().getUserVo().getUserId() + "");
        ApiClient.post("/api/circle/info", params, new ApiClient.Callback() {
            @Override
            public void onSuccess(NetWordResult result) {
                // The data element is read as a single CircleListRespone, not as a list.
                view.onCircleLoaded(JsonUtil.fromJson(result.getData(), CircleListRespone.class));
            }

            @Override
            public void onFailure(NetWordResult result, String message) {
                view.onCircleInfoFailed(result, message);
            }
        });
    }
}
