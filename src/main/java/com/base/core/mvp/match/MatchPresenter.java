/*
 * Posts userId, size, sex, page and type to /api/user/match, then feeds the parsed users or the
 * error text to a MatchView. Unlike the other presenters, it takes userId as an argument instead
 * of reading UserManager.
 */
package com.base.core.mvp.match;

import com.miriria.base_self_innovate.base_network.ApiClient;
import com.miriria.base_self_innovate.base_network.NetWordResult;
import com.miriria.base_self_innovate.model.vo.UserVo;
import common.util.JsonUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * Loads users to match the given user with; onBegin and onFinish frame each load.
 */
public class MatchPresenter {
    public MatchView view;

    public MatchPresenter(MatchView view) {
        this.view = view;
    }

    public void loadMatchUsers(long userId, int size, int sex, int page, int type) {
        // onBegin runs on the caller's thread before the request is queued, so the view can show
        // progress at once.
        view.onBegin();
        Map<String, String> params = new HashMap<>();
        params.put("userId", userId + "");
        params.put("size", size + "");
        params.put("sex", sex + "");
        params.put("page", page + "");
        params.put("type", type + "");
        ApiClient.post("/api/user/match", params, new ApiClient.Callback() {
            @Override
            public void onSuccess(NetWordResult result) {
                view.onUsersLoaded(JsonUtil.jsonToList(result.getData(), UserVo.class));
                // onFinish comes after the result on both paths, so a loading indicator closes
                // only after the list or the error has been handled.
                view.onFinish();
            }

            @Override
            public void onFailure(NetWordResult result, String message) {
                view.onError(message);
                view.onFinish();
            }
        });
    }
}
