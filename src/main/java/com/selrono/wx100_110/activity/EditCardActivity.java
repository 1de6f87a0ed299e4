/*
 * Collects three texts and stores them as one new FriendMatch row. The save tap requires a
 * non-blank name, builds the row with the current user's head image taken from UserPrefs, and
 * inserts it through the shared NoteDatabase session. It then returns RESULT_OK and finishes, so
 * the screen that started it can reload its list.
 */
package com.selrono.wx100_110.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.daohuafei.tch.R;
import com.miriria.base_self_innovate.base_.BaseActivity;

import app.model.FriendMatch;
import app.util.NoteDatabase;
import app.util.UserPrefs;
import common.util.StringUtil;

/**
 * Lets the user write a card (name, city, a line about themselves) that the home list shows; the
 * card's face is the user's own.
 */
@Route(path = "/app/editcard")
public class EditCardActivity extends BaseActivity implements View.OnClickListener {
    public EditText edtName;
    public EditText edtLocation;
    public EditText edtContent;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_card);
        setStatusBarLight(true);
        ((TextView) findViewById(R.id.tv_title)).setText("设计卡片");
        edtName = findViewById(R.id.edt_name);
        edtLocation = findViewById(R.id.edt_location);
        edtContent = findViewById(R.id.edt_content);
        findViewById(R.id.img_back).setOnClickListener(this);
        findViewById(R.id.tv_save).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.img_back) {
            finish();
        } else if (v.getId() == R.id.tv_save) {
            // Every field is trimmed, so a name made only of spaces counts as empty and stops the
            // save with a toast; location and content are allowed to be empty.
            String name = edtName.getText().toString().trim();
            if (StringUtil.isEmpty(name)) {
                showToast("请输入昵称");
                return;
            }
            FriendMatch card = new FriendMatch(null, name, UserPrefs.getUserHead(),
                    edtLocation.getText().toString().trim(), edtContent.getText().toString().trim());
            // The insert runs on the UI thread and completes before the result is set, so the
            // caller's reload already sees the new row.
            NoteDatabase.getInstance().getDaoSession().getCardListDaoDao().insert(card);
            // HomeActivity checks for RESULT_OK before it reloads the home cards; leaving with
            // back keeps Android's default canceled result, so nothing is reloaded.
            setResult(RESULT_OK);
            finish();
        }
    }
}
