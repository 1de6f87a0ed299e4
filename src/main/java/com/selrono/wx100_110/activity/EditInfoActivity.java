/*
 * Lets the signed-in user edit nickname, avatar and birth date, starting from the UserVo cached in
 * UserManager. Tapping the avatar goes through a storage permission check to a single-image
 * picker. The picked image is previewed, resolved to a file path and uploaded, and the server's
 * answer replaces face. Tapping the birth text opens a year-month-day wheel that writes birth in
 * milliseconds. Saving sends userId, nickname, face and birth to EditInfoPresenter; on success the
 * cached UserVo is updated to match and the screen closes.
 */
package com.selrono.wx100_110.activity;

import android.Manifest;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.daohuafei.tch.R;
import com.miriria.base_self_innovate.base_.BaseActivity;
import com.miriria.base_self_innovate.base_network.NetWordResult;
import com.miriria.base_self_innovate.model.FileUploadNetWordResult;
import com.miriria.base_self_innovate.model.vo.UserVo;

import app.media.GifSizeFilter;
import app.media.GlideImageLoader;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.SelectionCreator;
import common.config.ApiConfig;
import e.app.core.mvp.editinfo.EditInfoPresenter;
import e.app.core.mvp.editinfo.EditInfoView;
import common.util.FileUploader;
import common.util.LogUtil;
import common.util.StringUtil;
import common.util.UserManager;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

@Route(path = "/app/userinfo")
public class EditInfoActivity extends BaseActivity implements EditInfoView {

    @BindView(R.id.img_head)
    public ImageView imgHead;
    @BindView(R.id.edt_name)
    public EditText edtName;
    @BindView(R.id.tv_birth)
    public TextView tvBirth;
    @BindView(R.id.progress)
    public ProgressBar progress;

    /**
     * Formats the epoch-millisecond birth value for display; yearFormat below extracts only the
     * year for the age calculation.
     */
    public SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
    public SimpleDateFormat yearFormat = new SimpleDateFormat("yyyy");
    private static final int REQUEST_CODE_CHOOSE = 4;
    public UserVo userVo;
    public TimePickerView pickerView;
    /**
     * Avatar value sent on save. It starts as the cached face and changes only when an upload
     * succeeds, so a save pressed while an upload is still running sends the previous value.
     */
    public String face;
    /**
     * Birth date in epoch milliseconds, taken from the cached user and replaced by each date
     * chosen in the picker.
     */
    public long birth;
    public EditInfoPresenter presenter;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initWindow();
        setContentView(R.layout.activity_edit_info);
        // Binding must run after setContentView so the layout's views exist, and before
        // loadUserInfo, which writes into them.
        ButterKnife.bind(this);
        presenter = new EditInfoPresenter(this);
        loadUserInfo();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            // Shows the picked image at once with a circular crop as a preview only; face is not
            // touched until the upload reports success.
            Glide.with(this).load(Matisse.obtainResult(data).get(0).toString()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(imgHead);
            // The picker allows one image (maxSelectable(1)), so the first result is the whole
            // selection.
            String path = getPathFromUri(this, Matisse.obtainResult(data).get(0));
            // An image that gives no file path can't be uploaded, so face is kept as on a failed upload.
            if (path == null) {
                Toast.makeText(this, "上传失败", Toast.LENGTH_SHORT).show();
                return;
            }
            File file = new File(path);
            // The spinner is hidden again by both the success and the failure callback.
            progress.setVisibility(View.VISIBLE);
            uploadFile(file);
        }
    }

    public final void uploadFile(File file) {
        FileUploader uploader = new FileUploader(new FileUploader.UploadCallback() {
            @Override
            public void onBeforeUpload() {

            }

            @Override
            public void onProgress(long total, long current, boolean isUpload) {
            }

            @Override
            public void onUploadSuccess(FileUploadNetWordResult result) {
                progress.setVisibility(View.GONE);
                // The returned data string becomes the face value sent with the next save.
                face = result.getData();
            }

            @Override
            public void onUploadFail(String msg) {
                progress.setVisibility(View.GONE);
                LogUtil.error("error:" + msg);
                Toast.makeText(EditInfoActivity.this, "上传失败", Toast.LENGTH_SHORT).show();

            }

            @Override
            public void onAfterUpload() {

            }
        });
        uploader.upload(ApiConfig.baseUrl + "/api/file/upload", file, 1);
    }

    /**
     * Resolves a picked image URI to a filesystem path. File URIs and scheme-less URIs give their
     * own path, and content URIs are queried for the MediaStore DATA column. A path found through
     * the query wins over the URI path. The result is null when neither is found, for example for
     * a content URI whose provider returns no row or no DATA column, or for any other scheme.
     */
    public final String getPathFromUri(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        String filemanagerstring = null;
        String scheme = uri.getScheme();
        String selectedImagePath = null;

        if (scheme == null)
            filemanagerstring = uri.getPath();
        else if (ContentResolver.SCHEME_FILE.equals(scheme)) {
            filemanagerstring = uri.getPath();
        } else if (ContentResolver.SCHEME_CONTENT.equals(scheme)) {
            String[] filePathColumn = {MediaStore.Images.Media.DATA};
            // The cursor may be null if the provider can't answer; when it is not null, it is
            // closed whether or not a row was found.
            Cursor cursor = context.getContentResolver().query(uri, filePathColumn, null, null, null);
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    int columnIndex = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
                    // getColumnIndex returns -1 when the provider does not expose the DATA column.
                    if (columnIndex > -1) {
                        selectedImagePath = cursor.getString(columnIndex);
                    }
                }
                cursor.close();
            }
        }
        if (selectedImagePath != null) {
            return selectedImagePath;
        }
        if (filemanagerstring != null) {
            return filemanagerstring;
        }
        return selectedImagePath;
    }

    public final void loadUserInfo() {
        // Assumes UserManager already holds a user; a null UserVo would throw on the next line.
        userVo = UserManager.getInstance().getUserVo();
        birth = userVo.getBirth();
        // SimpleDateFormat.format accepts a Number and treats the long as epoch milliseconds.
        tvBirth.setText(dateFormat.format(userVo.getBirth()));
        face = userVo.getFace();
        edtName.setText(userVo.getNick());
        Glide.with(this).load(face).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(imgHead);
    }

    /**
     * On API 23 and later the picker opens only if the write permission is already granted.
     * Otherwise both storage permissions are requested with code 2, and the picker is not opened
     * here. Older versions grant permissions at install, so the picker opens directly.
     */
    public final void requestStoragePermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                openImagePicker();
            } else {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 2);
            }
        } else {
            openImagePicker();
        }
    }


    public final void openImagePicker() {
        // Opens the image picker; the chosen image comes back in onActivityResult
        SelectionCreator selection = Matisse.from(this).choose(MimeType.ofImage());
        selection.countable(true);
        selection.maxSelectable(1);
        selection.addFilter(new GifSizeFilter(320, 320, 5 * 1024 * 1024));
        selection.restrictOrientation(-1);
        selection.thumbnailScale(0.85f);
        selection.imageEngine(new GlideImageLoader());
        // The result arrives in onActivityResult, which acts on any RESULT_OK without comparing
        // the request code.
        selection.forResult(REQUEST_CODE_CHOOSE);
    }

    public final void showBirthPicker() {
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();

        // Selectable birth dates lie between 60 and 18 years ago
        startDate.set(selectedDate.get(Calendar.YEAR) - 60, selectedDate.get(Calendar.MONTH), selectedDate.get(Calendar.DAY_OF_MONTH));
        endDate.set(selectedDate.get(Calendar.YEAR) - 18, selectedDate.get(Calendar.MONTH), selectedDate.get(Calendar.DAY_OF_MONTH));
        // Sets the initial wheel position. Calendar months count from zero, so 5 is the sixth
        // month, and setRangDate below bounds what can be chosen.
        selectedDate.set(1985, 5, 1);
        TimePickerBuilder picDate = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // Only the local fields change here; nothing is sent until Save is tapped.
                birth = date.getTime();
                tvBirth.setText(dateFormat.format(date));
            }
        });
        // The flags are year, month, day, hour, minute and second in that order, so only the date
        // wheels are shown.
        picDate.setType(new boolean[]{true, true, true, false, false, false});
        picDate.setContentTextSize(20);
        picDate.setSubmitColor(Color.BLACK);
        picDate.setCancelColor(Color.BLACK);
        // Cyclic wheels wrap from the last entry back to the first.
        picDate.isCyclic(true);
        picDate.setTitleBgColor(Color.WHITE);
        picDate.setBgColor(Color.WHITE);
        picDate.setDate(selectedDate);
        picDate.setRangDate(startDate, endDate);
        picDate.setLabel("年", "月", "日", "时", "分", "秒");
        picDate.isCenterLabel(false);
        pickerView = picDate.build();
        pickerView.show(false);
    }


    @OnClick({R.id.img_head, R.id.tv_birth, R.id.tv_save})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_save:
                // Only a blank nickname blocks the save; face and birth are sent as they stand.
                if (StringUtil.isEmpty(edtName.getText().toString())) {
                    showToast(getString(R.string.qingshurunicheng));
                } else {
                    Map<String, String> params = new HashMap<>();
                    params.put("userId", userVo.getUserId() + "");
                    params.put("userName", edtName.getText().toString());
                    params.put("face", face);
                    // birth goes as epoch milliseconds in decimal text, and userId is turned into
                    // text the same way.
                    params.put("birthTime", birth + "");
                    presenter.submit(params);
                }
                break;
            case R.id.img_head:
                requestStoragePermission();
                break;
            case R.id.tv_birth:
                showBirthPicker();
                break;
        }
    }

    @Override
    public void onSubmitSuccess(NetWordResult result) {
        // The cached UserVo is updated in place, so other screens reading UserManager see the
        // saved values without a reload.
        UserManager.getInstance().getUserVo().setNick(edtName.getText().toString());
        UserManager.getInstance().getUserVo().setFace(this.face);
        UserManager.getInstance().getUserVo().setBirth(this.birth);
        // Age is the current calendar year minus the birth year, so month and day are ignored:
        // someone born late in a year counts a year older from January until their birthday.
        UserManager.getInstance().getUserVo().setAge(Calendar.getInstance().get(Calendar.YEAR) - Integer.parseInt(yearFormat.format(this.birth)));
        showToast(getString(R.string.yitijiao));
        finish();
    }

    @Override
    public void onSubmitError(String error) {
        showToast(error);
    }
}
