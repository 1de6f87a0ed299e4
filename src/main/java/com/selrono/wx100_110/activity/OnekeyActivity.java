/*
 * Runs a consent-gated sign-in screen. A privacy dialog opens as soon as the activity is created,
 * and confirming it ticks checkBox. Tapping tv_next reopens that dialog while the box is unticked.
 * Once the box is ticked, tv_next stores user id 1 through UserPrefs, routes to /app/main with
 * type 1 and closes this screen. The agreement and privacy links both route to /app/agreement and
 * differ only in the type extra.
 */
package com.selrono.wx100_110.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.daohuafei.tch.R;

import app.dialog.PrivacyDialog;
import app.util.UserPrefs;

@Route(path = "/app/onekey")
public class OnekeyActivity extends AppCompatActivity {


     @BindView(R.id.img_back) public ImageView img_back;
     @BindView(R.id.tv_title) public TextView tv_title;
     /**
      * checkBox is the only gate on tv_next; it is ticked either by a dialog confirm or by the
      * user tapping it.
      */
     @BindView(R.id.checkbox) public CheckBox checkBox;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_onekey);
        ARouter.getInstance().inject(this);
        // Binding must follow setContentView, because the bound views are looked up in the layout
        // it inflates.
        ButterKnife.bind(this);
        tv_title.setText("一键登录");
        img_back.setVisibility(View.GONE);

        PrivacyDialog dialog = new PrivacyDialog(this, new PrivacyDialog.Callback() {
            @Override
            public void onConfirm() {
                checkBox.setChecked(true);
            }

            @Override
            public void cancel() {

            }
        });
        dialog.init();
        dialog.show();

    }
     @OnClick({ R.id.img_back,R.id.tv_agreement,R.id.tv_privacy,R.id.tv_next})
    public void onClick(View v){
        switch (v.getId()){
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_agreement:
                // Same route as tv_privacy; only the type extra differs, 2 here and 1 there.
                ARouter.getInstance().build("/app/agreement").withInt("type",2).navigation(this);
                break;
            case R.id.tv_privacy:
                ARouter.getInstance().build("/app/agreement").withInt("type",1).navigation(this);
                break;
            case R.id.tv_next:
                if(!checkBox.isChecked()){
                    PrivacyDialog dialog = new PrivacyDialog(this, new PrivacyDialog.Callback() {
                        @Override
                        public void onConfirm() {
                            checkBox.setChecked(true);
                        }

                        @Override
                        public void cancel() {

                        }
                    });
                    dialog.init();
                    dialog.show();
                }else {
                    UserPrefs.setUserId(1L);
                    ARouter.getInstance().build("/app/main").withInt("type",1).navigation(this);
                    // Finishing after navigating removes this screen from the back stack, so
                    // pressing back on the main screen does not return here.
                    finish();
                }
                break;
        }
    }
}
