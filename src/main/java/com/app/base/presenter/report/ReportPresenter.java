/*
 * Posts a report against toUserId to /api/report, with a reason type, free text and the current
 * user's id, then tells a ReportView whether the backend accepted it. Both callbacks arrive on the
 * main thread through ApiClient.
 */
package com.app.base.presenter.report;

import com.miriria.base_self_innovate.base_network.ApiClient;
import com.miriria.base_self_innovate.base_network.NetWordResult;
import common.util.UserManager;

import java.util.HashMap;
import java.util.Map;

/**
 * Reports a user; type is the chosen reason's position.
 */
public class ReportPresenter {
    public ReportView view;

    public ReportPresenter(ReportView view) {
        this.view = view;
    }

    public void report(long toUserId, int type, String content) {
        Map<String, String> params = new HashMap<>();
        params.put("toUserId", toUserId + "");
        // type is sent as decimal text, so position 0 goes over as "0".
        params.put("type", type + "");
        params.put("content", content);
        params.put("userId", UserManager.getInstance().getUserVo().getUserId() + "");
        ApiClient.post("/api/report", params, new ApiClient.Callback() {
            @Override
            public void onSuccess(NetWordResult result) {
                view.onReportSubmitted();
            }

            @Override
            public void onFailure(NetWordResult result, String message) {
                view.onReportError(result, message);
            }
        });
    }
}
