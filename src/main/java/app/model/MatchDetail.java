package app.model;

/**
 * Holder for a match's profile. Every field may be null, and only userId has a setter.
 */
public class MatchDetail {
    public Long userId;
    public Long createTime;
    public String name;
    public String city;
    public String job;
    public String school;
    public String hobby;

    /**
     * Arguments follow field order: userId and createTime first, then the five strings name, city,
     * job, school and hobby.
     */
    public MatchDetail(Long userId, Long createTime, String name, String city, String job, String school, String hobby) {
        this.userId = userId;
        this.createTime = createTime;
        this.name = name;
        this.city = city;
        this.job = job;
        this.school = school;
        this.hobby = hobby;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public Long getUserId() {
        return userId;
    }

    public String getJob() {
        return job;
    }

    public String getHobby() {
        return hobby;
    }

    public String getCity() {
        return city;
    }

    public String getSchool() {
        return school;
    }

    public Long getCreateTime() {
        return createTime;
    }

    public String getName() {
        return name;
    }

    public MatchDetail() {
    }
}
