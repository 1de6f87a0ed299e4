package app.model;

/**
 * Carries three separate Long identifiers (id, userId and ownerId), and constructor arguments
 * follow field order.
 */
public class UserDetail {

    public Long id;
    public Long userId;
    public Long ownerId;
    public String nickname;
    public String avatar;
    public String bio;
    public Long score;
    public String token;
    public String location;

    public UserDetail(Long id, Long userId, Long ownerId, String nickname, String avatar, String bio, Long score, String token, String location) {
        this.id = id;
        this.userId = userId;
        this.ownerId = ownerId;
        this.nickname = nickname;
        this.avatar = avatar;
        this.bio = bio;
        this.score = score;
        this.token = token;
        this.location = location;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getId() {
        return id;
    }

    public String getBio() {
        return bio;
    }

    public String getLocation() {
        return location;
    }

    /**
     * Returns the boxed value; assigning it to a primitive long throws NullPointerException when
     * score was never set.
     */
    public Long getScore() {
        return score;
    }

    public String getNickname() {
        return nickname;
    }

    public Long getOwnerId() {
        return ownerId;
    }

    public String getAvatar() {
        return avatar;
    }

    public Long getUserId() {
        return userId;
    }

    public void setBio(String bio) {
        this.bio = bio;
    }

    public void setScore(Long score) {
        this.score = score;
    }

    public String getToken() {
        return token;
    }


    /**
     * Leaves every field null; only id, bio and score can be set afterwards.
     */
    public UserDetail() {
    }


}
