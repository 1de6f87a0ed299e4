/*
 * Wraps a single VideoVo, so a list of these objects holds exactly one video per element.
 */
package com.miriria.base_self_innovate.model;

import com.miriria.base_self_innovate.model.vo.VideoVo;

/**
 * One entry of the video list.
 */
public class VideoListResponse {
    public VideoVo videoVo;

    public VideoVo getVideoVo() {
        return videoVo;
    }
}
