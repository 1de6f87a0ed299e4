/*
 * Full-screen viewer. onCreate loads the URL from the extra into the image view with Glide, and
 * fitCenter scales the picture so all of it fits inside the view while keeping its aspect ratio.
 */
package com.selrono.wx100_110.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.daohuafei.tch.R;
import com.miriria.base_self_innovate.base_.BaseActivity;

/**
 * Shows the image of the "imageUrl" extra full screen; a tap closes it.
 */
@Route(path = "/app/image_detail")
public class ImageActivity extends BaseActivity {
    public ImageView imgDetail;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image);
        imgDetail = findViewById(R.id.img_detail);
        Glide.with(this).load(getIntent().getStringExtra("imageUrl")).fitCenter().into(imgDetail);
        // The image fills the screen, so it is also the only close control apart from the system
        // back key.
        imgDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
