/*
 * Holds an image's url, width and height; url has a getter and a setter, while width and height
 * have only setters.
 */
package com.miriria.base_self_innovate.model;

/**
 * An image attached to a circle post.
 */
public class CircleResourceVo {
    public String url;
    public int width;
    public int height;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setHeight(int height) {
        this.height = height;
    }
}
