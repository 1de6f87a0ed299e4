/*
 * Static screen: onCreate sets the title and a fixed text in the layout and makes the back view
 * finish the activity. Nothing is loaded, so the content changes only when this string is edited.
 */
package com.selrono.wx100_110.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.daohuafei.tch.R;
import com.miriria.base_self_innovate.base_.BaseActivity;

/**
 * Shows the system message of the message list's first row.
 */
@Route(path = "/app/systemmessage")
public class SystemMessageActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_system_message);
        setStatusBarLight(true);
        ((TextView) findViewById(R.id.tv_title)).setText("系统消息");
        ((TextView) findViewById(R.id.tv_content)).setText("我们希望社区能成为其他人的快乐社区");
        // The back view is the only control shown on this screen.
        findViewById(R.id.img_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
