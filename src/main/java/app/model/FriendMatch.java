package app.model;

/**
 * One saved card of the home list, a CARD_LIST_DAO row: name, face, location and a line about the
 * user. Fields are public and readable directly or through getters, but only id has a setter.
 */
public class FriendMatch {

    public Long id;
    public String name;
    public String face;
    public String location;
    public String contentStr;

    public FriendMatch(Long id, String name, String face, String location, String contentStr) {
        this.id = id;
        this.name = name;
        this.face = face;
        this.location = location;
        this.contentStr = contentStr;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getFace() {
        return face;
    }

    public Long getId() {
        return id;
    }

    public String getLocation() {
        return location;
    }

    public String getName() {
        return name;
    }

    public String getContentStr() {
        return contentStr;
    }

    /**
     * Leaves every field null, so id must be set before it is unboxed.
     */
    public FriendMatch() {
    }
}
