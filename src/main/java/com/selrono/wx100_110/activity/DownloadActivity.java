/*
 * Shows one picture and fetches one file. onCreate reads the two URL extras and loads the image; a
 * tap on the download view starts a call on the shared ApiClient OkHttp client, and its callback
 * writes the whole response body to a file in the app's external downloads directory. OkHttp runs
 * the callbacks off the main thread, so every result goes through showStatus, which moves to the
 * UI thread before it touches the status view or the downloaded field.
 */
package com.selrono.wx100_110.activity;

import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.daohuafei.tch.R;
import com.miriria.base_self_innovate.base_.BaseActivity;
import com.miriria.base_self_innovate.base_network.ApiClient;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Shows the "image_url" picture and downloads "download_url" into the app's download folder.
 */
@Route(path = "/app/download")
public class DownloadActivity extends BaseActivity implements View.OnClickListener {
    public TextView tvStatus;
    public String downloadUrl;
    /**
     * Set only on the UI thread by showStatus: it holds the file after a successful download and
     * null after any failure.
     */
    public File downloaded;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_download);
        setStatusBarLight(true);
        ((TextView) findViewById(R.id.tv_title)).setText("下载");
        tvStatus = findViewById(R.id.tv_status);
        // Read once here; every later tap on the download view fetches this same URL again.
        downloadUrl = getIntent().getStringExtra("download_url");
        Glide.with(this).load(getIntent().getStringExtra("image_url")).into((ImageView) findViewById(R.id.img_download));
        findViewById(R.id.img_back).setOnClickListener(this);
        findViewById(R.id.tv_download).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.img_back) {
            finish();
        } else if (v.getId() == R.id.tv_download) {
            download();
        }
    }

    public final void download() {
        tvStatus.setText("下载中...");
        // The file is named after the URL's last path segment, so a URL ending in /files/app.apk
        // is saved as app.apk, and a second download overwrites the first.
        final File file = new File(getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), Uri.parse(downloadUrl).getLastPathSegment());
        ApiClient.client.newCall(new Request.Builder().url(downloadUrl).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                showStatus("下载失败", null);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // A reply that is not a 2xx status is reported the same way as a network failure.
                if (!response.isSuccessful()) {
                    showStatus("下载失败", null);
                    return;
                }
                FileOutputStream out = new FileOutputStream(file);
                // bytes() reads the whole body into memory first, and then writes it to the file
                // in a single call.
                out.write(response.body().bytes());
                out.close();
                showStatus("下载完成", file);
            }
        });
    }

    /**
     * Called from OkHttp's background thread; posting to the UI thread keeps both the view update
     * and the downloaded field on one thread.
     */
    public final void showStatus(final String status, final File file) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                downloaded = file;
                tvStatus.setText(status);
            }
        });
    }
}
