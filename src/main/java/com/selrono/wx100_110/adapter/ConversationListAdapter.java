/*
 * Lists conversations behind two fixed rows: row 0 is the system-message entry and row 1 the
 * interaction entry, each with fixed text and a bundled icon. Every row from 2 on shows the entity
 * at position minus 2, with the name, the last message and a circle-cropped avatar. All rows share
 * one layout and holder. There is no constructor, so callers must assign context, entities and
 * listener before the list binds.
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

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.daohuafei.tch.R;
import com.selrono.wx100_110.entity.ConversationListEntity;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;

import java.util.ArrayList;

//聊天列表
public class ConversationListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    public Context context;
    public ArrayList<ConversationListEntity> entities;
    public OnItemClickListener listener;

    @Override
    public int getItemCount() {
        // The two extra rows are the fixed entries, so an empty list still shows two rows.
        return entities.size() + 2;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // One holder type serves both the fixed rows and the conversation rows, so the cast always
        // holds.
        ConversationViewHolder viewHolder = (ConversationViewHolder)holder;
        if (position == 0) {
            viewHolder.nameText.setText("系统消息");
            viewHolder.contentText.setText("我们希望社区能成为其他人的快乐社区");
            // Glide loads a drawable resource id here, which keeps image handling the same as the
            // URL rows.
            Glide.with(context).load(R.mipmap.icon_system).into(viewHolder.avatarImage);
        } else if (position == 1) {
            viewHolder.nameText.setText("互动消息");
            viewHolder.contentText.setText("还没有互动通知");
            Glide.with(context).load(R.mipmap.icon_interaction).into(viewHolder.avatarImage);
        } else {
            // Subtracting 2 skips the fixed rows: position 2 shows entities[0], and position 4
            // shows entities[2].
            viewHolder.nameText.setText(entities.get(position - 2).getToUserName());
            viewHolder.contentText.setText(entities.get(position - 2).getLastMessage());
            Glide.with(context).load(entities.get(position - 2).getFaceStr()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(viewHolder.avatarImage);
        }
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener gets the raw adapter position, so 0 and 1 mean the fixed rows, and
                // a conversation's list index is position minus 2.
                listener.onItemClick(position);
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.infalter_conversation_list, parent, false);
        return new ConversationViewHolder(v);
    }

    public class ConversationViewHolder extends RecyclerView.ViewHolder {

        public ImageView avatarImage;
        public TextView nameText;
        public TextView contentText;

        public ConversationViewHolder(@NonNull View itemView) {
            super(itemView);

            this.avatarImage = itemView.findViewById(R.id.img_head);
            this.nameText = itemView.findViewById(R.id.tv_name);
            this.contentText = itemView.findViewById(R.id.tv_content);
        }
    }

    /**
     * Receives adapter positions, which include the two fixed rows.
     */
    public interface OnItemClickListener {

        void onItemClick(int position);
    }
}
