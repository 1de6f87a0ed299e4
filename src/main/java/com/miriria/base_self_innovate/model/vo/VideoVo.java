/*
 * Holds one video's title, the URL of the cover image to load and the URL of the video to play; id
 * has no getter and is read as the public field.
 */
package com.miriria.base_self_innovate.model.vo;

/**
 * A video with its cover image.
 */
public class VideoVo {
    public long id;
    public String title;
    public String imageUrl;
    public String videoUrl;

    public String getTitle() {
        return title;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getVideoUrl() {
        return videoUrl;
    }
}
