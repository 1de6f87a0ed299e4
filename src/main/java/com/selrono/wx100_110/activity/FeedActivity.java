/*
 * Feedback screen: it shows a back arrow and a title, collects feedback text and contact details,
 * and passes them to FeedPresenter, which answers through onFeedbackSuccess or onFeedbackError.
 */
package com.selrono.wx100_110.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.daohuafei.tch.R;
import com.miriria.base_self_innovate.base_.BaseActivity;

import e.app.core.mvp.feedback.FeedPresenter;
import e.app.core.mvp.feedback.FeedView;
import common.util.StringUtil;

@Route(path = "/app/feed")
public class FeedActivity extends BaseActivity implements FeedView {
    @BindView(R.id.img_back)
    public ImageView img_back;
    @BindView(R.id.rl_title)
    public RelativeLayout rl_title;
    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.edt_content)
    public EditText edt_content;
    @BindView(R.id.edt_contact)
    public EditText edt_contact;
    public FeedPresenter presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feed);
        ButterKnife.bind(this);
        initViews();
        // The presenter is created after binding and view setup; onClick depends on it for the
        // commit path.
        presenter = new FeedPresenter(this);
    }

    public final void initViews() {
        img_back.setImageResource(R.mipmap.icon_back);
        tv_title.setText("意见反馈");
    }

    @OnClick({R.id.img_back, R.id.tv_commit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_commit:
                // Content is checked before contact, so when both are empty only the content
                // prompt is shown.
                if (StringUtil.isEmpty(edt_content.getText().toString())) {
                    showToast("请填写反馈内容");
                } else if (StringUtil.isEmpty(edt_contact.getText().toString())) {
                    showToast("请填写联系方式");
                } else {
                    // The argument order is contact first, then content, the reverse of the field
                    // order on screen.
                    presenter.submit(edt_contact.getText().toString(), edt_content.getText().toString());
                }
                break;
        }
    }

    @Override
    public void onFeedbackSuccess() {
        // The screen closes only on success; on error it stays open with the entered text, so the
        // user can submit again.
        finish();
        showToast("反馈成功，我们将跟进处理");
    }

    @Override
    public void onFeedbackError(String msg) {
        showToast(msg);
    }
}
