/*
 * Requests one page of videos from /api/video/list with size, page and the current user's id, then
 * passes the parsed list or the failure text to a VideoView. The parameter order is size first and
 * then page, so getVideoList(10, 2) asks for page 2 with 10 items.
 */
package com.app.core.presenter.video;

import com.miriria.base_self_innovate.base_network.ApiClient;
import com.miriria.base_self_innovate.base_network.NetWordResult;
import com.miriria.base_self_innovate.model.VideoListResponse;
import common.util.JsonUtil;
import common.util.UserManager;

import java.util.HashMap;
import java.util.Map;

/**
 * Asks the backend for one page of videos and hands it to the view.
 */
public class VideoPresenter {
    public VideoView view;

    public VideoPresenter(VideoView view) {
        this.view = view;
    }

    public void getVideoList(int size, int page) {
        Map<String, String> params = new HashMap<>();
        params.put("size", size + "");
        params.put("page", page + "");
        params.put("userId", UserManager.getInstance().getUserVo().getUserId() + "");
        ApiClient.post("/api/video/list", params, new ApiClient.Callback() {
            @Override
            public void onSuccess(NetWordResult result) {
                view.onVideoListResult(JsonUtil.jsonToList(result.getData(), VideoListResponse.class));
            }

            @Override
            public void onFailure(NetWordResult result, String message) {
                // Only the message is passed on, so the view never sees the result's code.
                view.onVideoListFailed(message);
            }
        });
    }
}
