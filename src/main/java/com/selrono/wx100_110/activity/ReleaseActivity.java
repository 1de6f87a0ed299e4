/*
 * Lets the user write a text post with one picked image and publish it. Tapping img_content checks
 * storage permission and opens a single-image picker. The picked Uri comes back in
 * onActivityResult, where it is shown in imgContent and kept in imageUri. tv_release checks the
 * text and image, resolves the Uri to a file path and uploads the file. Only when the upload
 * succeeds does it pass the text and a JSON list holding the uploaded image URL to
 * presenter.publish, whose outcome arrives in onReleaseSuccess or onReleaseError.
 */
package com.selrono.wx100_110.activity;

import android.Manifest;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.daohuafei.tch.R;
import com.miriria.base_self_innovate.base_.BaseActivity;
import com.miriria.base_self_innovate.base_network.NetWordResult;
import com.miriria.base_self_innovate.model.CircleResourceVo;
import com.miriria.base_self_innovate.model.FileUploadNetWordResult;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.SelectionCreator;

import common.config.ApiConfig;
import common.mvp.release.ReleasePresenter;
import common.mvp.release.ReleaseView;
import common.util.FileUploader;
import common.util.JsonUtil;
import common.util.LogUtil;
import common.util.StringUtil;
import app.media.GifSizeFilter;
import app.media.GlideImageLoader;

import java.io.File;
import java.util.ArrayList;

@Route(path = "/app/release")
public class ReleaseActivity extends BaseActivity implements ReleaseView {
    @BindView(R.id.img_content) public ImageView imgContent;
    @BindView(R.id.edt_content) public EditText edtContent;
    @BindView(R.id.progress) public ProgressBar progress;
    /**
     * Holds the URL returned by the upload; it stays empty until an upload succeeds.
     */
    public String imagePath = "";
    /**
     * Stays null until a picture is picked, and tv_release refuses to post while it is null.
     */
    public Uri imageUri; // 图片的地址
    /**
     * Created with this activity as its ReleaseView, whose callbacks are defined below.
     */
    public ReleasePresenter presenter ;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initWindow();
        setContentView(R.layout.activity_release);
        ButterKnife.bind(this);
        presenter = new ReleasePresenter(this);
    }
    @OnClick({R.id.backTv,R.id.tv_release,R.id.img_content})
    public void onClick(View v){
        switch (v.getId()){
            case R.id.backTv:
                finish();
                break;
            case R.id.img_content:
                requestStoragePermission();
                break;
            case R.id.tv_release:
                // The text is trimmed first, so input made only of spaces counts as empty.
                if(StringUtil.isEmpty(edtContent.getText().toString().trim())){
                    showToast("不能发布空白内容");
                    return;
                }
                if(imageUri==null){
                    showToast("请上传一张图片");
                    return;
                }

                String path = getRealPathFromUri(this,imageUri);
                // An image that gives no file path can't be uploaded.
                if(path==null){
                    showToast("上传失败");
                    return;
                }
                File file = new File(path);
                // Either upload callback hides this progress bar again.
                progress.setVisibility(View.VISIBLE);
                uploadFile(file);
                break;
        }
    }
    public final void requestStoragePermission() {
        // Below API 23 storage permissions are granted at install, so the picker opens straight
        // away.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                openImagePicker();
            } else {
                // The check above uses WRITE_EXTERNAL_STORAGE; here both storage permissions are
                // requested with code 2, and this call does not open the picker.
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 2);
            }
        } else {
            openImagePicker();
        }
    }

    public final void openImagePicker() {
        // 打开相册选择图片
        SelectionCreator builder = Matisse.from(ReleaseActivity.this)
                .choose(MimeType.ofImage())
                .countable(true)
                .maxSelectable(1)
                .addFilter(new GifSizeFilter(320, 320, 5242880))
                .restrictOrientation(-1)
                .thumbnailScale(0.85f)
                .imageEngine(new GlideImageLoader());
        // Request code 4 comes back in onActivityResult, and maxSelectable(1) means the result
        // list holds at most one Uri.
        builder.forResult(4);
    }


    /**
     * 上传图片
     */
    public final void uploadFile(File file) {
        //上传
        FileUploader.UploadCallback callback = new FileUploader.UploadCallback() {
            @Override
            public void onBeforeUpload() {
            }

            @Override
            public void onProgress(long progress, long total, boolean done) {
            }

            @Override
            public void onAfterUpload() {
            }

            @Override
            public void onUploadSuccess(FileUploadNetWordResult netWordResult) {
                // Runs once the file is on the server; the returned data is used as the image URL.
                progress.setVisibility(View.GONE);
                imagePath = netWordResult.getData();
                CircleResourceVo circleResourceVo = new CircleResourceVo();
                circleResourceVo.setUrl(imagePath);
                // The resource is always sent as 180 by 180, whatever the picked image's real
                // size.
                circleResourceVo.setWidth(180);
                circleResourceVo.setHeight(180);
                ArrayList<CircleResourceVo> list = new ArrayList<>();
                list.add(circleResourceVo);
                // The text is read again here, so edits made during the upload are what gets
                // published; the resources go out as a one-element JSON array.
                presenter.publish(edtContent.getText().toString().trim(), (byte)1, JsonUtil.toJson(list));
            }

            @Override
            public void onUploadFail(String message) {
                progress.setVisibility(View.GONE);
                LogUtil.error("error:"+message);
                Toast.makeText(ReleaseActivity.this, "上传失败", Toast.LENGTH_SHORT).show();
            }
        };
        // The upload goes to ApiConfig.baseUrl followed by /api/file/upload, and its results come
        // back through the callback above.
        new FileUploader(callback).upload(ApiConfig.baseUrl + "/api/file/upload", file, 1);
    }

    @Override
    public void onReleaseSuccess() {
        showToast(getString(R.string.shenhezhong));
        // The activity closes only on success; on error it stays open with the text and image
        // kept, so the user can try again.
        finish();
    }

    @Override
    public void onReleaseError(NetWordResult result, String message) {
        showToast(message);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled; a cancelled picker leaves the previous image and imageUri
        // unchanged.
        if(resultCode==RESULT_OK){
            Glide.with(this).load(Matisse.obtainResult(data).get(0).toString()).centerCrop().into(imgContent);
            imageUri = Matisse.obtainResult(data).get(0);
        }

    }

    public final String getRealPathFromUri(Context context, Uri uri) {
        if (null == uri) return null;
        final String scheme = uri.getScheme();
        String data = null;
        if (scheme == null)
            data = uri.getPath();
        else if (ContentResolver.SCHEME_FILE.equals(scheme)) {
            data = uri.getPath();
        } else if (ContentResolver.SCHEME_CONTENT.equals(scheme)) {
            Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.Images.ImageColumns.DATA}, null, null, null);
            if (null != cursor) {
                if (cursor.moveToFirst()) {
                    int index = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                    if (index > -1) {
                        data = cursor.getString(index);
                    }
                }
                cursor.close();
            }
        }
        return data;
    }

}
