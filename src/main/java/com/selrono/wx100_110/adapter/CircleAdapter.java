/*
 * Shows circle posts as rows with the author's nick and circle-cropped avatar, the post text and
 * time, a label, the like icon and counts, and the first attached image. The label is either a
 * random entry from BioRepository.topicTags or the fixed defaultContent, chosen by randomContent.
 * User actions go to the OnItemActionListener: a row tap calls onItemClick, and the "more" icon
 * opens a one-entry MenuPopup whose selection calls onReport. Both calls pass the position
 * captured when the row was bound.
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
import common.util.DisplayUtil;
import com.widget.popup.MenuPopup;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;

import java.util.ArrayList;
import java.util.Random;

public class CircleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    public ArrayList<CircleListRespone> circles;
    /**
     * When true, each bind draws a new tag, so a row's label can change when it scrolls away and
     * back.
     */
    public boolean randomContent;
    public String defaultContent;
    public OnItemActionListener listener;

    /**
     * Stores the arguments as given; the list is kept by reference, so callers that change it must
     * notify the adapter.
     */
    public CircleAdapter(Context context, ArrayList<CircleListRespone> circles, boolean randomContent, String defaultContent, OnItemActionListener listener) {
        this.context = context;
        this.circles = circles;
        this.randomContent = randomContent;
        this.defaultContent = defaultContent;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return circles.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.inflater_circle, parent, false);
        return new CircleViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        CircleViewHolder holder = (CircleViewHolder)viewHolder;
        holder.nameText.setText(circles.get(position).getUserVo().getNick());
        holder.contentText.setText(circles.get(position).getCircleVo().getContent());
        holder.timeText.setText(circles.get(position).getCircleVo().getTimeStr());
        Glide.with(context).load(circles.get(position).getUserVo().getFace()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(holder.avatarImage);
        if (randomContent) {
            // Random.nextInt throws IllegalArgumentException for a bound of 0, so topicTags must
            // hold at least one tag whenever randomContent is set.
            holder.labelText.setText(BioRepository.topicTags.get(new Random().nextInt(BioRepository.topicTags.size())));
        } else {
            holder.labelText.setText(defaultContent);
        }
        // The click listener is replaced on every bind, so a recycled row never keeps the previous
        // row's position. The icon is looked up each time rather than being held in the holder.
        holder.itemView.findViewById(R.id.img_more).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The popup is anchored to the same "more" icon that was tapped.
                MenuPopup popup = new MenuPopup(context, holder.itemView.findViewById(R.id.img_more));
                // The first argument is 70 dp converted to pixels for the current screen.
                popup.setItems(DisplayUtil.dpToPx(context, 70.0F), new String[]{
                        "举报"
                });
                popup.setOnItemClickListener(new MenuPopup.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int item) {
                        // Any entry chosen reports the row's bound position; the item index is
                        // ignored.
                        listener.onReport(position);
                    }
                });
                popup.showAsDropDown(holder.itemView.findViewById(R.id.img_more));
            }
        });
        // Both branches set a background, so a recycled row never keeps the previous row's liked
        // state.
        if (circles.get(position).getCircleVo().isHasLaud()) {
            holder.likeImage.setBackgroundResource(R.mipmap.icon_like_liked);
        } else {
            holder.likeImage.setBackgroundResource(R.mipmap.icon_like_default);
        }
        // Appending "" turns the count into text, so setText receives a string rather than a
        // number.
        holder.likeCountText.setText(circles.get(position).getCircleVo().getLikes() + "");
        holder.commentCountText.setText(circles.get(position).getCircleVo().getComments() + "");
        // Only the first resource's URL is shown. A circle without resources loads nothing, which
        // clears what a recycled row showed.
        Glide.with(context).load(circles.get(position).getCircleResourceVos().isEmpty() ? null : circles.get(position).getCircleResourceVos().get(0).getUrl()).centerCrop().into(holder.contentImage);
        // Tapping the row passes the position that was current at bind time.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(position);
            }
        });
    }

    public class CircleViewHolder extends RecyclerView.ViewHolder {

        public ImageView avatarImage;
        public TextView nameText;
        public TextView timeText;
        public TextView contentText;
        public TextView labelText;
        public ImageView likeImage;
        public ImageView contentImage;
        public TextView likeCountText;
        public TextView commentCountText;

        public CircleViewHolder(@NonNull View itemView) {
            super(itemView);

            this.avatarImage = itemView.findViewById(R.id.img_head);
            this.nameText = itemView.findViewById(R.id.tv_name);
            this.timeText = itemView.findViewById(R.id.tv_time);
            this.contentText = itemView.findViewById(R.id.tv_content);
            this.labelText = itemView.findViewById(R.id.tv_label);
            this.likeImage = itemView.findViewById(R.id.img_like);
            this.contentImage = itemView.findViewById(R.id.img_content);
            this.likeCountText = itemView.findViewById(R.id.tv_zan_num);
            this.commentCountText = itemView.findViewById(R.id.tv_comment_num);
        }
    }

    /**
     * Callback for the two row actions; both receive the adapter position, which is also the index
     * into circles.
     */
    public interface OnItemActionListener {

        void onItemClick(int position);

        void onReport(int position);
    }
}
