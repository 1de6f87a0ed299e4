/*
 * Renders one chat thread. Position 0 is a header showing the other party's profile from
 * avatarUrl, nickname, city and sign. Each later position shows one ConversationEntity beside the
 * current user's own avatar. getItemViewType splits rows into type 0 and type 1,
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder casts to the matching
 * holder, so all three must agree.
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

import app.util.UserPrefs;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.daohuafei.tch.R;
import com.selrono.wx100_110.entity.ConversationEntity;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;

import java.util.ArrayList;

//聊天
public class ConversationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    public ArrayList<ConversationEntity> entities;
    /**
     * This field, nickname, city and sign describe the other party and feed only the header row.
     */
    public String avatarUrl;
    public String nickname;
    public String city;
    public String sign;

    public ConversationAdapter(Context context, ArrayList<ConversationEntity> entities, String avatarUrl, String nickname, String city, String sign) {
        this.context = context;
        this.entities = entities;
        this.avatarUrl = avatarUrl;
        this.nickname = nickname;
        this.city = city;
        this.sign = sign;
    }

    @Override
    public int getItemCount() {
        // The extra row is the header, so an empty list still shows one row.
        return entities.size() + 1;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Only position 0 is type 0, so every other position is a message row.
        if (getItemViewType(position) == 0) {
            //head
            HeaderViewHolder headerViewHolder = (HeaderViewHolder)holder;
            headerViewHolder.nameText.setText(nickname);
            headerViewHolder.cityText.setText(city);
            headerViewHolder.signText.setText(sign);
            Glide.with(context).load(avatarUrl).circleCrop().into(headerViewHolder.avatarImage);
        } else {
            ItemViewHolder itemViewHolder = (ItemViewHolder)holder;
            // Every message row loads UserPrefs.getUserHead(), so all messages appear with the
            // current user's avatar.
            Glide.with(context).load(UserPrefs.getUserHead()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(itemViewHolder.avatarImage);
            // Subtracting 1 skips the header: position 1 shows entities[0], and position 5 shows
            // entities[4].
            itemViewHolder.contentText.setText(entities.get(position - 1).getContent());
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 0) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.infalter_conversation_head, parent, false);
            return new HeaderViewHolder(v);
        }else {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.infalter_conversation, parent, false);
            return new ItemViewHolder(v);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Returning 0 for the first row and 1 for every other row is the only split
        // onCreateViewHolder and onBindViewHolder handle.
        return position == 0 ? 0 : 1;
    }

    public class HeaderViewHolder extends RecyclerView.ViewHolder {

        public ImageView avatarImage;
        public TextView nameText;
        public TextView cityText;
        public TextView signText;

        public HeaderViewHolder(@NonNull View itemView) {
            super(itemView);

            this.avatarImage = itemView.findViewById(R.id.img_head);
            this.nameText = itemView.findViewById(R.id.tv_name);
            this.cityText = itemView.findViewById(R.id.tv_city);
            this.signText = itemView.findViewById(R.id.tv_sign);
        }
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {

        public ImageView avatarImage;
        public TextView contentText;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);

            this.avatarImage = itemView.findViewById(R.id.img_head);
            this.contentText = itemView.findViewById(R.id.tv_content);
        }
    }
}
