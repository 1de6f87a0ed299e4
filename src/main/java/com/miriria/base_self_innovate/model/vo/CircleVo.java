/*
 * Plain data holder for one post. Only likes and hasLaud have setters, so callers can change those
 * two in place while every other field stays as it was received.
 */
package com.miriria.base_self_innovate.model.vo;

/**
 * One circle post; hasLaud tells whether the asking user liked it.
 */
public class CircleVo {
    public long id;
    public long userId;
    public String content;
    public String timeStr;
    /**
     * createTime is the raw value and timeStr the text that is shown; nothing in this class keeps
     * the two in step.
     */
    public long createTime;
    public long likes;
    public long comments;
    public boolean hasLaud;

    public long getId() {
        return id;
    }

    public String getContent() {
        return content;
    }

    public String getTimeStr() {
        return timeStr;
    }

    public long getLikes() {
        return likes;
    }

    public void setLikes(long likes) {
        this.likes = likes;
    }

    public long getComments() {
        return comments;
    }

    public boolean isHasLaud() {
        return hasLaud;
    }

    public void setHasLaud(boolean hasLaud) {
        this.hasLaud = hasLaud;
    }
}
