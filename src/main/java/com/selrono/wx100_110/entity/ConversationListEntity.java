/*
 * Copies the fields the message list needs out of a UserDetail row when it is constructed, so the
 * entity no longer depends on the row afterwards.
 */
package com.selrono.wx100_110.entity;

import app.model.UserDetail;

/**
 * One row of the message list, read from a MESSAGE_LIST_DAO summary row.
 */
public class ConversationListEntity {
    /**
     * id is the row's own id and toUserId identifies the other user; MessageFragment passes both
     * on, together with the name, face, city and sign, when it opens the chat.
     */
    public long id;
    public long toUserId;
    public String faceStr;
    public String toUserName;
    public String lastMessage;
    public String cityStr;
    public String sign;

    public ConversationListEntity(UserDetail row) {
        id = row.getId();
        toUserId = row.getToUserId();
        faceStr = row.getToUserFace();
        toUserName = row.getToUserName();
        lastMessage = row.getLastMessage();
        cityStr = row.getCityStr();
        sign = row.getSign();
    }

    public String getFaceStr() {
        return faceStr;
    }

    public String getToUserName() {
        return toUserName;
    }

    public String getLastMessage() {
        return lastMessage;
    }
}
