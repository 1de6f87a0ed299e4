/*
 * A local one-way chat screen: messages the user sends to one contact are stored on the device
 * through greenDAO and shown in a list. The DAOs are taken from the shared database in the
 * constructor; onCreate then injects the routed extras, binds views, builds the adapter from those
 * extras and loads the stored messages. Each send writes a message record and creates or refreshes
 * the contact's summary row in the message list, whose id is kept in messageId.
 */
package com.selrono.wx100_110.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import common.util.LogUtil;
import common.util.StringUtil;
import com.daohuafei.tch.R;
import com.miriria.base_self_innovate.base_.BaseActivity;
import com.greendao.gen.ConversationDaoDao;
import com.greendao.gen.MessageListDaoDao;
import com.selrono.wx100_110.adapter.ConversationAdapter;
import com.selrono.wx100_110.entity.ConversationEntity;
import app.model.MatchRecord;
import app.model.UserDetail;
import app.util.NoteDatabase;
import app.util.UserPrefs;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

@Route(path = "/app/conversation")
public class ConversationActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.rlv)
    public RecyclerView rlv;
    @BindView(R.id.edt_content)
    public EditText edt_content;
    @Autowired
    public long messageId;
    @Autowired
    public long toUserId;
    @Autowired
    public String toUserName;
    @Autowired
    public String userFace;
    @Autowired
    public String cityStr;
    @Autowired
    public String sign;

    public ConversationAdapter adapter;
    public MessageListDaoDao messageDao;
    public ConversationDaoDao conversationDao;
    /**
     * Adapter data, filled from the database on open and appended to on each send.
     */
    public ArrayList<ConversationEntity> conversations = new ArrayList<>();


    /**
     * Runs before onCreate, so the database singleton must be ready when the activity is created.
     */
    public ConversationActivity() {
        messageDao = NoteDatabase.getInstance().getDaoSession().getMessageListDaoDao();
        conversationDao = NoteDatabase.getInstance().getDaoSession().getConversationDaoDao();
    }

    public final void initViews() {
        tv_title.setText("聊天");
        // Needs the injected face, name, city and sign, so it runs after ARouter injection in
        // onCreate.
        adapter = new ConversationAdapter(this, conversations, userFace, toUserName,cityStr,sign);
        rlv.setLayoutManager(new LinearLayoutManager(this, OrientationHelper.VERTICAL, false));
        rlv.setAdapter(adapter);
        edt_content.requestFocus();
    }

    @OnClick({R.id.img_back, R.id.tv_send})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_send:
                if (StringUtil.isEmpty(edt_content.getText().toString())) {
                    showToast("请输入内容");
                } else {
                    // A null id leaves the key for greenDAO to assign on insert.
                    MatchRecord matchRecord = new MatchRecord(null, UserPrefs.getUserId(),
                            toUserId, edt_content.getText().toString());
                    conversationDao.insert(matchRecord);
                    conversations.add(new ConversationEntity(edt_content.getText().toString()));
                    // first message creates the message list entry, later ones update it
                    if (messageId == 0) {
                        UserDetail userDetail = new UserDetail(
                                null, UserPrefs.getUserId(), toUserId,
                                userFace, toUserName, edt_content.getText().toString(),
                                System.currentTimeMillis(),cityStr,sign);
                        // insert returns the new row id, so later sends from this screen take the
                        // update branch.
                        messageId = messageDao.insert(userDetail);
                    } else {
                        QueryBuilder<UserDetail> qb = messageDao.queryBuilder();
                        qb.where(MessageListDaoDao.Properties.Id.eq(messageId));
                        // The row with messageId is expected to exist; get(0) throws if the query
                        // finds none.
                        UserDetail userDetail = qb.list().get(0);
                        // The summary row keeps the latest text and its send time.
                        userDetail.setLastMessage(edt_content.getText().toString());
                        userDetail.setTime(System.currentTimeMillis());
                        messageDao.update(userDetail);
                    }
                    adapter.notifyDataSetChanged();
                    // Scrolls to the just-added last item; the input is cleared only after every
                    // use of its text.
                    rlv.scrollToPosition(adapter.getItemCount() - 1);
                    edt_content.setText("");
                }
                break;
        }
    }

    public void loadConversations() {
        // Matches only records from the current user to this contact, so the list shows outgoing
        // messages only, in the query's default order since none is requested.
        QueryBuilder<MatchRecord> qb = conversationDao.queryBuilder();
        qb.where(
                ConversationDaoDao.Properties.UserId.eq(UserPrefs.getUserId()),
                ConversationDaoDao.Properties.ToUserId.eq(toUserId)
        );
        List<MatchRecord> list = qb.list();
        for (int i = 0; i < list.size(); i++) {
            // Each stored record shows its text.
            conversations.add(new ConversationEntity(list.get(i).getContentStr()));
        }
        // conversations is appended to, not cleared, and onCreate is its only caller.
        adapter.notifyDataSetChanged();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_conversation);
        ARouter.getInstance().inject(this);
        // Logged after injection, so the recorded values are the ones the screen will use.
        LogUtil.log("toUserId:" + toUserId);
        LogUtil.log("toUserName:" + toUserName);
        LogUtil.log("userFace:" + userFace);
        LogUtil.log("id:" + messageId);
        LogUtil.log("cityStr:" + cityStr);
        LogUtil.log("sign:" + sign);
        ButterKnife.bind(this);
        initViews();
        loadConversations();
    }
}
