/*
 * Shows either a privacy policy or a user agreement in a scrollable text view, chosen by the type
 * value passed on the "/app/agreement" route. onCreate sets the layout, injects route parameters,
 * binds views and then fills the title and content. The back icon closes the screen.
 */
package com.selrono.wx100_110.activity;

import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.daohuafei.tch.R;
import com.miriria.base_self_innovate.base_.BaseActivity;

import com.alibaba.android.arouter.launcher.ARouter;

@Route(path = "/app/agreement")

public class AgreementActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.tv_content)
    public TextView tv_content;

    @Autowired
    public int type;

    public final void showContent() {
        tv_content.setMovementMethod(ScrollingMovementMethod.getInstance());
        // Only type 1 selects the privacy text. Any other value, including the default 0 when no
        // extra was passed, shows the agreement.
        if (type == 1) {
            tv_title.setText("隐私政策");
            tv_content.setText(R.string.privace);
        } else {
            tv_title.setText("用户协议");
            tv_content.setText(R.string.agreement);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_agreement);
        setStatusBarLight(true);
        // inject the @Autowired route parameters
        ARouter.getInstance().inject(this);
        // This must follow setContentView so the views exist. Injection and binding must both
        // happen before showContent, which reads type, tv_title and tv_content.
        ButterKnife.bind(this);
        showContent();
    }

    @OnClick({R.id.img_back})
    public void onClick(View view) {
        if (view.getId() == R.id.img_back) {
            finish();
        }
    }

}
