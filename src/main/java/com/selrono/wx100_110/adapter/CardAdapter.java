/*
 * Binds a list of FriendMatch cards into RecyclerView rows. onCreateViewHolder inflates one card
 * layout and CardViewHolder looks up its child views once. onBindViewHolder then fills the name,
 * location and text, loads a rounded avatar, and picks one of three top backgrounds by position.
 * There is no constructor, so callers must assign both public fields before the list is laid out:
 * getItemCount reads cards and Glide.with needs context.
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
import app.model.FriendMatch;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import java.util.ArrayList;

public class CardAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    public ArrayList<FriendMatch> cards;

    @Override
    public int getItemCount() {
        return cards.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds because onCreateViewHolder only ever returns CardViewHolder.
        CardViewHolder holder = (CardViewHolder)viewHolder;
        holder.nameText.setText(cards.get(position).getName());
        holder.locationText.setText(cards.get(position).getLocation());
        holder.signText.setText(cards.get(position).getContentStr());
        // RoundedCorners takes its radius in pixels, so the rounding does not scale with screen
        // density.
        Glide.with(context).load(cards.get(position).getFace()).apply(RequestOptions.bitmapTransform(new RoundedCorners(5))).into(holder.avatarImage);
        // Backgrounds repeat every three rows: positions 0, 3, 6 get bg_card1, positions 1, 4 get
        // bg_card2, and positions 2, 5 get bg_card3. Positions are never negative, so the
        // remainder is 0 to 2 and every row gets a background.
        switch (position % 3) {
            case 0:
                holder.topView.setBackgroundResource(R.mipmap.bg_card1);
                break;
            case 1:
                holder.topView.setBackgroundResource(R.mipmap.bg_card2);
                break;
            case 2:
                holder.topView.setBackgroundResource(R.mipmap.bg_card3);
                break;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.inflater_card, parent, false);
        return new CardViewHolder(v);
    }

    public class CardViewHolder extends RecyclerView.ViewHolder {

        public ImageView avatarImage;
        public TextView nameText;
        public TextView locationText;
        public TextView signText;
        public View topView;

        public CardViewHolder(@NonNull View itemView) {
            super(itemView);

            this.nameText = itemView.findViewById(R.id.tv_name);
            this.locationText = itemView.findViewById(R.id.tv_location);
            this.avatarImage = itemView.findViewById(R.id.img_head);
            this.signText = itemView.findViewById(R.id.tv_sign);
            this.topView = itemView.findViewById(R.id.view_top);
        }
    }
}
