/*
 * Holds the backend's parsed reply to an upload as three public fields: a status code, a message
 * and the payload string, which getData returns unchanged.
 */
package com.miriria.base_self_innovate.model;

/**
 * The backend's answer to an upload; data is the URL the file is served at.
 */
public class FileUploadNetWordResult {
    public int code;
    public String message;
    public String data;

    public String getData() {
        return data;
    }
}
