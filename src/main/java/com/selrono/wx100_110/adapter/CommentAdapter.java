/*
 * Fills each comment row through BaseQuickAdapter's convert callback with the commenter's
 * circle-cropped avatar, their nick and the comment text. LoadMoreModule adds the library's
 * load-more support for paging.
 */
package com.selrono.wx100_110.adapter;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.daohuafei.tch.R;
import com.miriria.base_self_innovate.model.CircleCommentsVo;

import com.chad.library.adapter.base.module.LoadMoreModule;

//评论
public class CommentAdapter extends BaseQuickAdapter<CircleCommentsVo, BaseViewHolder> implements LoadMoreModule {

    /**
     * The layout passed in must contain faceCiv, nickTv and contentTv, or convert cannot find its
     * views.
     */
    public CommentAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public void convert(BaseViewHolder helper, CircleCommentsVo item) {
        // Glide.with on the view ties the request to that view's host, so the load stops when that
        // host goes away.
        Glide.with((View) helper.getView(R.id.faceCiv)).asBitmap().load(item.getUserVo().getFace())
                .circleCrop().into((ImageView) helper.getView(R.id.faceCiv));
        helper.setText(R.id.nickTv,item.getUserVo().getNick());
        helper.setText(R.id.contentTv,item.getContent());
    }
}
