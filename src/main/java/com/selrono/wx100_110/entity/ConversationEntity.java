/*
 * Holds the text of one chat message; the constructor sets it and getContent reads it back.
 */
package com.selrono.wx100_110.entity;

/**
 * One message of a chat.
 */
public class ConversationEntity {
    public String content;

    public ConversationEntity(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }
}
