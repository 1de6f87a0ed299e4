package com.selrono.wx100_110.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.miriria.base_self_innovate.base_.BaseApplication;
import com.miriria.base_self_innovate.model.VideoListResponse;

import com.chad.library.adapter.base.module.LoadMoreModule;

import java.util.List;

public class VideoAdapter extends BaseQuickAdapter<VideoListResponse, BaseViewHolder> implements LoadMoreModule {


    public VideoAdapter(int layoutResId, @Nullable List<VideoListResponse> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, VideoListResponse response) {
        // R here is butterknife.R, through the import. videoImg is looked up in the app's R by its
        // full name.
        holder.setText(R.id.title, response.getVideoVo().getTitle());
        // Glide gets the application context, so this load is not tied to any activity or fragment
        // lifecycle.
        RequestBuilder builder = Glide.with(BaseApplication.getContext()).load(response.getVideoVo().getImageUrl()).centerCrop();
        ImageView view = holder.getView(com.daohuafei.tch.R.id.videoImg);
        builder.into(view);
    }

}
