/*
 * Shows a vertical list of saved friend cards and two buttons that lead to other screens. Views
 * are bound in onCreateView, but the list is set up only in onActivityCreated. There initRecycler
 * attaches a CardAdapter over the shared cards list, adds spacing and calls initData, which loads
 * every stored card from the database. The inner adapter fills each row from cards by position and
 * cycles through three header backgrounds.
 */
package com.selrono.wx100_110.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.daohuafei.tch.R;
import app.model.FriendMatch;
import com.selrono.wx100_110.utils.SpacesItemDecoration;

import app.util.BioRepository;
import app.util.NoteDatabase;
import common.util.DisplayUtil;

import java.util.ArrayList;
import java.util.List;

import me.yokeyword.fragmentation.SupportFragment;

public class HomeFragment extends SupportFragment {

    @BindView(R.id.rlv)
    public RecyclerView rlv;

    /**
     * Shared with cardAdapter, which holds the same instance. initData refills it in place so the
     * adapter sees the change.
     */
    public ArrayList<FriendMatch> cards = new ArrayList<>();
    public CardAdapter cardAdapter;

    /**
     * Set from the container in onCreateView and used by the adapter for image loading.
     */
    public Context context;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates against the container's context, with attachToRoot false because the returned
        // view is attached by the fragment machinery.
        View view = LayoutInflater.from(container.getContext()).inflate(R.layout.fragment_home, container, false);
        ButterKnife.bind(this, view);
        context = container.getContext();
        return view;
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onCreateView, so rlv is already bound when initRecycler uses it.
        initRecycler();
    }


    public final void initRecycler() {
        // Spacing starts in dp, 0 horizontally and 15 vertically, and is converted to pixels below
        // before the decoration is built.
        int paddingHorizontal = 0;
        int paddingVertical = 15;
        rlv.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));

        BioRepository.loadBios();
        cardAdapter = new CardAdapter(cards);
        rlv.setAdapter(cardAdapter);

        paddingHorizontal = DisplayUtil.dpToPx(getActivity(), paddingHorizontal);
        paddingVertical = DisplayUtil.dpToPx(getActivity(), paddingVertical);
        // A decoration is added on each call, so initRecycler should run only once per view.
        rlv.addItemDecoration(new SpacesItemDecoration(paddingHorizontal, paddingVertical));

        // The adapter must exist before initData, which notifies it.
        initData();
    }

    /**
     * Shows the saved cards; runs again when the card editor returns.
     */
    public final void initData() {
        // Clearing first makes a repeat call replace the list instead of appending rows loaded
        // earlier.
        cards.clear();
        // loadAll returns every stored row, and an empty table leaves the list empty.
        cards.addAll(NoteDatabase.getInstance().getDaoSession().getCardListDaoDao().loadAll());
        cardAdapter.notifyDataSetChanged();
    }

    @OnClick({R.id.tv_design, R.id.tv_find})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_find:
                // Both routes pass request code 1 through the activity, so that code alone does
                // not tell the two results apart.
                ARouter.getInstance().build("/app/anonymous").navigation(getActivity(),1);
                break;
            case R.id.tv_design:
                ARouter.getInstance().build("/app/editcard").navigation(getActivity(),1);
                break;
            default:
                break;
        }
    }

    /**
     * Inner, non-static adapter, so it can read cards and context from the fragment.
     */
    public class CardAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        /**
         * Raw list given at construction. Only its size is read here, while rows are read from
         * cards, which is the same instance in this fragment.
         */
        public List<Object> items;


        public CardAdapter(List items) {
            this.items = items;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // viewType 1 selects the ad layout and any other value the card layout. The adapter
            // keeps the default getItemViewType, which returns 0.
            int layout;
            if (viewType == 1) {
                layout = R.layout.item_express_ad;
            } else {
                layout = R.layout.inflater_card;
            }

            // Inflated with no parent, so the root's layout_ attributes are not applied and
            // RecyclerView supplies default layout params.
            View view = LayoutInflater.from(parent.getContext()).inflate(layout, null);
            return new CardViewHolder(view);
        }

        @Override
        public int getItemCount() {

            // A null list counts as empty.
            if (items != null)
                return items.size();
            else
                return 0;

        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // The cast holds because onCreateViewHolder only ever creates CardViewHolder.
            CardViewHolder h = (CardViewHolder) holder;
            h.nameView.setText(cards.get(position).getName());
            h.locationView.setText(cards.get(position).getLocation());
            h.signView.setText(cards.get(position).getContentStr());
            // circleCrop draws the face image as a circle into the avatar view.
            Glide.with(context).load(cards.get(position).getFace()).circleCrop().into(h.avatarView);
            // Header backgrounds rotate by position: rows 0 and 3 get bg_card1, rows 1 and 4 get
            // bg_card2, and rows 2 and 5 get bg_card3.
            switch (position % 3) {
                case 0:
                    h.topView.setBackgroundResource(R.mipmap.bg_card1);
                    break;
                case 1:
                    h.topView.setBackgroundResource(R.mipmap.bg_card2);
                    break;
                case 2:
                    h.topView.setBackgroundResource(R.mipmap.bg_card3);
                    break;
            }

        }

        /**
         * Looks up the five row views once per holder, so binding a row does not search the view
         * tree again.
         */
        public class CardViewHolder extends RecyclerView.ViewHolder {

            public TextView nameView;
            public TextView locationView;
            public ImageView avatarView;
            public TextView signView;
            public View topView;


            public CardViewHolder(@NonNull View itemView) {
                super(itemView);

                nameView = itemView.findViewById(R.id.tv_name);
                locationView = itemView.findViewById(R.id.tv_location);
                avatarView = itemView.findViewById(R.id.img_head);
                signView = itemView.findViewById(R.id.tv_sign);
                topView = itemView.findViewById(R.id.view_top);

            }
        }

    }

}
