/*
 * Receives one page of videos, or only the failure text.
 */
package com.app.core.presenter.video;

import com.miriria.base_self_innovate.model.VideoListResponse;
import java.util.List;

public interface VideoView {
    void onVideoListResult(List<VideoListResponse> list);

    void onVideoListFailed(String msg);
}
