package app.model;

/**
 * Plain holder for a matched friend. Fields are public and readable directly or through getters,
 * but only userId has a setter.
 */
public class FriendMatch {

    public Long userId;
    public String nickname;
    public String avatar;
    public String signature;
    public String tag;

    public FriendMatch(Long userId, String nickname, String avatar, String signature, String tag) {
        this.userId = userId;
        this.nickname = nickname;
        this.avatar = avatar;
        this.signature = signature;
        this.tag = tag;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public String getAvatar() {
        return avatar;
    }

    public Long getUserId() {
        return userId;
    }

    public String getSignature() {
        return signature;
    }

    public String getNickname() {
        return nickname;
    }

    public String getTag() {
        return tag;
    }

    /**
     * Leaves every field null, so userId must be set before it is unboxed.
     */
    public FriendMatch() {
    }
}
