/*
 * Shows the conversation list in a RecyclerView. onCreateView gives the adapter the same entities
 * list this fragment keeps, and loadConversations refills that list in place with the current
 * user's rows, newest first, and then notifies the adapter. Taps come back as adapter positions,
 * and openRow turns them into routes, allowing for the two fixed rows before the conversations.
 * onCreateView has to run before onSupportVisible, because loading notifies the adapter.
 */
package com.selrono.wx100_110.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.daohuafei.tch.R;
import com.greendao.gen.MessageListDaoDao;
import com.selrono.wx100_110.adapter.ConversationListAdapter;
import com.selrono.wx100_110.entity.ConversationListEntity;

import app.model.UserDetail;
import app.util.NoteDatabase;
import app.util.UserPrefs;

import java.util.ArrayList;

import me.yokeyword.fragmentation.SupportFragment;

/**
 * The message list: the two fixed rows, then one row per conversation of the current user. It
 * reloads each time it becomes visible, so a chat just written shows its last text.
 */
public class MessageFragment extends SupportFragment {
    public RecyclerView rlvMessage;
    public ConversationListAdapter adapter;
    /**
     * The adapter holds this very list, so it is cleared and refilled but never replaced;
     * assigning a new list would leave the adapter showing the old one.
     */
    public ArrayList<ConversationListEntity> entities = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_message, container, false);
        rlvMessage = view.findViewById(R.id.rlv_message);
        adapter = new ConversationListAdapter();
        adapter.context = getContext();
        adapter.entities = entities;
        adapter.listener = new ConversationListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                openRow(position);
            }
        };
        rlvMessage.setLayoutManager(new LinearLayoutManager(getContext()));
        rlvMessage.setAdapter(adapter);
        return view;
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Reloading every time the fragment becomes visible picks up conversations that changed
        // while another tab or screen was in front.
        loadConversations();
    }

    public final void loadConversations() {
        // Clearing first means a reload never adds the same row twice.
        entities.clear();
        // Only rows whose UserId matches UserPrefs.getUserId() are kept, and ordering by Time
        // descending puts the most recent conversation first.
        for (UserDetail row : NoteDatabase.getInstance().getDaoSession().getMessageListDaoDao().queryBuilder()
                .where(MessageListDaoDao.Properties.UserId.eq(UserPrefs.getUserId()))
                .orderDesc(MessageListDaoDao.Properties.Time).list()) {
            entities.add(new ConversationListEntity(row));
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Row 0 is the system message; row 1, the interactions, has nothing to open yet.
     */
    public final void openRow(int position) {
        if (position == 0) {
            ARouter.getInstance().build("/app/systemmessage").navigation(getActivity());
        } else if (position >= 2) {
            // Entities start at adapter row 2, so position 2 opens entities[0] and position 5
            // opens entities[3]; row 1 matches neither branch, so tapping it does nothing.
            ConversationListEntity entity = entities.get(position - 2);
            ARouter.getInstance().build("/app/conversation")
                    .withLong("id", entity.id)
                    .withLong("toUserId", entity.toUserId)
                    .withString("toUserName", entity.toUserName)
                    .withString("userFace", entity.faceStr)
                    .withString("cityStr", entity.cityStr)
                    .withString("sign", entity.sign)
                    .navigation(getActivity());
        }
    }
}
