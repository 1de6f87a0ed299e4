package app.model;

/**
 * One sent chat message, a CONVERSATION_DAO row: from userId to toUserId.
 */
public class MatchRecord {

    public Long id;
    public Long userId;
    public String contentStr;
    public Long toUserId;

    /**
     * Parameter order is id, userId, toUserId, contentStr, which differs from field order.
     */
    public MatchRecord(Long id, Long userId, Long toUserId, String contentStr) {
        this.id = id;
        this.userId = userId;
        this.toUserId = toUserId;
        this.contentStr = contentStr;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getId() {
        return id;
    }

    public Long getToUserId() {
        return toUserId;
    }

    public Long getUserId() {
        return userId;
    }

    public String getContentStr() {
        return contentStr;
    }

    public MatchRecord() {
    }
}
