package app.model;

public class MatchRecord {

    public Long id;
    public Long friendId;
    public String status;
    public Long createdAt;

    /**
     * Parameter order is id, friendId, createdAt, status, which differs from field order; swapping
     * the last two will not compile because their types differ.
     */
    public MatchRecord(Long id, Long friendId, Long createdAt, String status) {
        this.id = id;
        this.friendId = friendId;
        this.createdAt = createdAt;
        this.status = status;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getId() {
        return id;
    }

    public Long getCreatedAt() {
        return createdAt;
    }

    public Long getFriendId() {
        return friendId;
    }

    public String getStatus() {
        return status;
    }

    public MatchRecord() {
    }
}
