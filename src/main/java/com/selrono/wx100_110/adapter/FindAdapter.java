/*
 * Shows a feed of circle posts, one row per CircleListRespone. Each row has the author's nick and
 * circle-cropped avatar, the post text and time, a random topic label, and the first attached
 * image cropped to fill. It has no like, count or report controls, and a row tap is its only
 * action, forwarded to OnItemClickListener with the bound position.
 */
package com.selrono.wx100_110.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.util.BioRepository;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.daohuafei.tch.R;
import com.miriria.base_self_innovate.model.CircleListRespone;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;

import java.util.ArrayList;
import java.util.Random;

public class FindAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    public ArrayList<CircleListRespone> circles;
    public OnItemClickListener listener;

    /**
     * The list is kept by reference, so later changes to it must be followed by an adapter notify
     * call.
     */
    public FindAdapter(Context context, ArrayList<CircleListRespone> circles, OnItemClickListener listener) {
        this.context = context;
        this.circles = circles;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return circles.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        FindViewHolder viewHolder = (FindViewHolder)holder;
        viewHolder.nameText.setText(circles.get(position).getUserVo().getNick());
        viewHolder.contentText.setText(circles.get(position).getCircleVo().getContent());
        viewHolder.timeText.setText(circles.get(position).getCircleVo().getTimeStr());
        // A new random tag is drawn on every bind, so the label can change when a row is rebound.
        // An empty topicTags makes Random.nextInt throw.
        viewHolder.labelText.setText(BioRepository.topicTags.get(new Random().nextInt(BioRepository.topicTags.size())));
        Glide.with(context).load(circles.get(position).getUserVo().getFace()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(viewHolder.avatarImage);
        // Only the first image is shown. A circle without resources loads nothing, which clears
        // what a recycled row showed.
        Glide.with(context).load(circles.get(position).getCircleResourceVos().isEmpty() ? null : circles.get(position).getCircleResourceVos().get(0).getUrl()).apply(RequestOptions.bitmapTransform(new CenterCrop())).into(viewHolder.contentImage);
        // The listener is replaced on each bind, so the position it reports always matches the
        // last bind of this row.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(position);
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.inflater_find, parent, false);
        return new FindViewHolder(v);
    }

    public class FindViewHolder extends RecyclerView.ViewHolder {

        public ImageView avatarImage;
        public ImageView contentImage;
        public TextView nameText;
        public TextView contentText;
        public TextView timeText;
        public TextView labelText;

        public FindViewHolder(@NonNull View itemView) {
            super(itemView);

            this.avatarImage = itemView.findViewById(R.id.img_head);
            this.contentImage = itemView.findViewById(R.id.img_content);
            this.nameText = itemView.findViewById(R.id.tv_name);
            this.contentText = itemView.findViewById(R.id.tv_content);
            this.timeText = itemView.findViewById(R.id.tv_time);
            this.labelText = itemView.findViewById(R.id.tv_label);
        }
    }

    /**
     * Receives the adapter position, which is also the index into circles.
     */
    public interface OnItemClickListener {

        void onItemClick(int position);
    }
}
