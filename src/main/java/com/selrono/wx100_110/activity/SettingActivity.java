/*
 * Sends each tap to another screen through ARouter. Feedback opens its own route, while both
 * agreement rows open the same agreement route and differ only in the int extra type, 2 for one
 * row and 1 for the other; back finishes the screen.
 */
package com.selrono.wx100_110.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.daohuafei.tch.R;
import com.miriria.base_self_innovate.base_.BaseActivity;

/**
 * Settings: feedback and the two agreement texts.
 */
@Route(path = "/app/setting")
public class SettingActivity extends BaseActivity implements View.OnClickListener {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        setStatusBarLight(true);
        ((TextView) findViewById(R.id.tv_title)).setText("设置");
        findViewById(R.id.img_back).setOnClickListener(this);
        findViewById(R.id.tv_feed).setOnClickListener(this);
        findViewById(R.id.tv_agreement).setOnClickListener(this);
        findViewById(R.id.tv_privacy).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_feed:
                ARouter.getInstance().build("/app/feed").navigation(this);
                break;
            case R.id.tv_agreement:
                // The two rows differ only in this value, so type alone tells the agreement screen
                // which row was tapped.
                ARouter.getInstance().build("/app/agreement").withInt("type", 2).navigation(this);
                break;
            case R.id.tv_privacy:
                ARouter.getInstance().build("/app/agreement").withInt("type", 1).navigation(this);
                break;
        }
    }
}
