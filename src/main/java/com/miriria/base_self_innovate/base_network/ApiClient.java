/*
 * Turns a path and a string map into an asynchronous form POST on one shared OkHttp client, then
 * parses the reply body into NetWordResult. The callback runs on the main thread. Code 200 goes to
 * onSuccess. Any other code, and any network error, goes to onFailure; after a network error the
 * result passed is null.
 */
package com.miriria.base_self_innovate.base_network;

import android.os.Handler;
import android.os.Looper;

import common.config.ApiConfig;
import common.util.JsonUtil;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Posts form requests to the backend at ApiConfig.baseUrl and hands the answer to the callback on
 * the main thread.
 */
public class ApiClient {
    /**
     * One client serves all calls, so they share its connections and threads.
     */
    public static OkHttpClient client = new OkHttpClient();
    public static Handler mainHandler = new Handler(Looper.getMainLooper());

    public interface Callback {
        void onSuccess(NetWordResult result);

        void onFailure(NetWordResult result, String message);
    }

    public static void post(String path, Map<String, String> params, final Callback callback) {
        FormBody.Builder body = new FormBody.Builder();
        for (Map.Entry<String, String> param : params.entrySet()) {
            // String.valueOf turns a null value into the text "null", so the field is still
            // posted. Fields go out in the map's iteration order, which a HashMap does not fix.
            body.add(param.getKey(), String.valueOf(param.getValue()));
        }
        Request request = new Request.Builder().url(ApiConfig.baseUrl + path).post(body.build()).build();
        // enqueue returns at once, and its callbacks run on an OkHttp worker thread; that is why
        // each result is posted to mainHandler.
        client.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // result is null here because no answer arrived; the message is a fixed
                        // prefix followed by the exception text.
                        callback.onFailure(null, "网络错误:" + e.getMessage());
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read and parsed on the worker thread; only the dispatch moves to the
                // main thread.
                final NetWordResult result = JsonUtil.fromJson(response.body().string(), NetWordResult.class);
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Only code 200 counts as success; for example, code 500 calls onFailure
                        // with that reply's message.
                        if (result.getCode() == 200) {
                            callback.onSuccess(result);
                        } else {
                            callback.onFailure(result, result.getMessage());
                        }
                    }
                });
            }
        });
    }
}
