/*
 * Sends one file and a numeric type as a multipart POST on ApiClient's shared OkHttp client, and
 * turns the asynchronous reply into UploadCallback calls on the main thread. upload calls
 * onBeforeUpload synchronously and then enqueues the request. Later, either onFailure or
 * onResponse posts a Runnable to ApiClient.mainHandler, and both paths end with onAfterUpload. A
 * caller can therefore show progress in the first hook and hide it in the last.
 */
package common.util;

import com.miriria.base_self_innovate.base_network.ApiClient;
import com.miriria.base_self_innovate.model.FileUploadNetWordResult;

import java.io.File;
import java.io.IOException;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Uploads one file as multipart form data ("file" and "type") and reports on the main thread.
 */
public class FileUploader {
    public UploadCallback callback;

    public FileUploader(UploadCallback callback) {
        this.callback = callback;
    }

    public void upload(String url, final File file, int type) {
        // Runs on the calling thread before any network work, so it comes before every other
        // callback.
        callback.onBeforeUpload();
        RequestBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("file", file.getName(), RequestBody.create(MediaType.parse("application/octet-stream"), file))
                .addFormDataPart("type", type + "")
                .build();
        Request request = new Request.Builder().url(url).post(body).build();
        ApiClient.client.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                ApiClient.mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onUploadFail(e.getMessage());
                        callback.onAfterUpload();
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read and parsed on OkHttp's background thread; only the callbacks
                // move to the main thread.
                final FileUploadNetWordResult result = JsonUtil.fromJson(response.body().string(), FileUploadNetWordResult.class);
                ApiClient.mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Progress is reported once, as complete, with the file's length given for
                        // both total and current.
                        callback.onProgress(file.length(), file.length(), true);
                        // Success is judged by the code in the JSON body, 200, not by the HTTP
                        // status; any other code passes the server's message to onUploadFail.
                        if (result.code == 200) {
                            callback.onUploadSuccess(result);
                        } else {
                            callback.onUploadFail(result.message);
                        }
                        callback.onAfterUpload();
                    }
                });
            }
        });
    }

    public interface UploadCallback {
        void onBeforeUpload();

        void onProgress(long total, long current, boolean isUpload);

        void onUploadSuccess(FileUploadNetWordResult result);

        void onUploadFail(String msg);

        void onAfterUpload();
    }
}
