package com.selrono.wx100_110.entity;

import app.model.UserDetail;

/**
 * One row of the message list, read from a MESSAGE_LIST_DAO summary row by column position.
 */
public class ConversationListEntity {
    public long id;
    public long toUserId;
    public String faceStr;
    public String toUserName;
    public String lastMessage;
    public String cityStr;
    public String sign;

    public ConversationListEntity(UserDetail row) {
        id = row.getId();
        toUserId = row.getOwnerId();
        faceStr = row.getNickname();
        toUserName = row.getAvatar();
        lastMessage = row.getBio();
        cityStr = row.getToken();
        sign = row.getLocation();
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
