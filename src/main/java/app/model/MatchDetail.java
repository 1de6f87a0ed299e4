package app.model;

/**
 * One stored circle post, a CIRCLE_LIST_DAO row. Every field may be null, and only id has a setter.
 */
public class MatchDetail {
    public Long id;
    public Long userId;
    public String contentStr;
    public String publishName;
    public String imgStr;
    public String timeStr;
    public String label;

    /**
     * Arguments follow field order: id and userId first, then the five strings contentStr,
     * publishName, imgStr, timeStr and label.
     */
    public MatchDetail(Long id, Long userId, String contentStr, String publishName, String imgStr, String timeStr, String label) {
        this.id = id;
        this.userId = userId;
        this.contentStr = contentStr;
        this.publishName = publishName;
        this.imgStr = imgStr;
        this.timeStr = timeStr;
        this.label = label;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getId() {
        return id;
    }

    public String getImgStr() {
        return imgStr;
    }

    public String getLabel() {
        return label;
    }

    public String getPublishName() {
        return publishName;
    }

    public String getTimeStr() {
        return timeStr;
    }

    public Long getUserId() {
        return userId;
    }

    public String getContentStr() {
        return contentStr;
    }

    public MatchDetail() {
    }
}
