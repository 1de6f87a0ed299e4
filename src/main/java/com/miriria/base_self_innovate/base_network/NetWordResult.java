/*
 * Holds the backend's reply envelope. data stays a raw JsonElement, so each presenter converts it
 * into its own type through JsonUtil, either as one object or as a list.
 */
package com.miriria.base_self_innovate.base_network;

import com.google.gson.JsonElement;

/**
 * The backend's answer: code 200 means success, anything else carries the reason in message.
 */
public class NetWordResult {
    public int code;
    public String message;
    public JsonElement data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public JsonElement getData() {
        return data;
    }
}
