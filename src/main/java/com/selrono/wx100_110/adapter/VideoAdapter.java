/*
 * Fills each video row through BaseQuickAdapter's convert callback with the video's title and a
 * center-cropped cover image. LoadMoreModule adds the library's load-more support for paging
 * through results.
 */
package com.selrono.wx100_110.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.daohuafei.tch.R;
import com.miriria.base_self_innovate.base_.BaseApplication;
import com.miriria.base_self_innovate.model.VideoListResponse;

import com.chad.library.adapter.base.module.LoadMoreModule;

import java.util.List;

public class VideoAdapter extends BaseQuickAdapter<VideoListResponse, BaseViewHolder> implements LoadMoreModule {


    /**
     * The data list may be null; it goes straight to BaseQuickAdapter.
     */
    public VideoAdapter(int layoutResId, @Nullable List<VideoListResponse> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, VideoListResponse response) {
        holder.setText(R.id.title, response.getVideoVo().getTitle());
        ImageView view = holder.getView(R.id.videoImg);
        // Glide is given the application context, so this request follows the application's
        // lifecycle rather than the screen showing the list.
        Glide.with(BaseApplication.getContext()).load(response.getVideoVo().getImageUrl()).centerCrop().into(view);
    }

}
