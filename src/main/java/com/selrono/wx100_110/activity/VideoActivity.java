/*
 * Plays one video. start builds an explicit Intent with the url extra and launches the activity;
 * onCreate gives the VideoView a MediaController for the play and seek controls, sets the URI and
 * starts playback straight away.
 */
package com.selrono.wx100_110.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.MediaController;
import android.widget.VideoView;

import com.daohuafei.tch.R;
import com.miriria.base_self_innovate.base_.BaseActivity;

/**
 * Plays the video at the "url" extra.
 */
public class VideoActivity extends BaseActivity {
    public VideoView videoView;

    /**
     * The class has no route annotation, so callers open it through this method, which also
     * supplies the url extra.
     */
    public static void start(Context context, String url) {
        Intent intent = new Intent(context, VideoActivity.class);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video);
        videoView = findViewById(R.id.video_view);
        // The controller is attached before playback starts, so its controls are ready as soon as
        // the video plays.
        videoView.setMediaController(new MediaController(this));
        videoView.setVideoURI(Uri.parse(getIntent().getStringExtra("url")));
        // start may be called before the video is prepared; VideoView remembers the request and
        // begins playing once it is ready.
        videoView.start();
        findViewById(R.id.img_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
