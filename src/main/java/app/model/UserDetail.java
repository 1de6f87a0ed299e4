package app.model;

/**
 * One conversation of the message list, a MESSAGE_LIST_DAO row: the peer's id, face, name, city
 * and sign, with the last message and its time. Constructor arguments follow field order.
 */
public class UserDetail {

    public Long id;
    public Long userId;
    public Long toUserId;
    public String toUserFace;
    public String toUserName;
    public String lastMessage;
    public Long time;
    public String cityStr;
    public String sign;

    public UserDetail(Long id, Long userId, Long toUserId, String toUserFace, String toUserName, String lastMessage, Long time, String cityStr, String sign) {
        this.id = id;
        this.userId = userId;
        this.toUserId = toUserId;
        this.toUserFace = toUserFace;
        this.toUserName = toUserName;
        this.lastMessage = lastMessage;
        this.time = time;
        this.cityStr = cityStr;
        this.sign = sign;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getId() {
        return id;
    }

    public String getLastMessage() {
        return lastMessage;
    }

    public String getSign() {
        return sign;
    }

    /**
     * Returns the boxed value; assigning it to a primitive long throws NullPointerException when
     * time was never set.
     */
    public Long getTime() {
        return time;
    }

    public String getToUserFace() {
        return toUserFace;
    }

    public Long getToUserId() {
        return toUserId;
    }

    public String getToUserName() {
        return toUserName;
    }

    public Long getUserId() {
        return userId;
    }

    public void setLastMessage(String lastMessage) {
        this.lastMessage = lastMessage;
    }

    public void setTime(Long time) {
        this.time = time;
    }

    public String getCityStr() {
        return cityStr;
    }


    /**
     * Leaves every field null; only id, lastMessage and time can be set afterwards.
     */
    public UserDetail() {
    }


}
