/*
 * Plain data holder for a user profile. nick, face and birth have setters so a profile can be
 * changed in place, and age is stored next to birth rather than worked out from it.
 */
package com.miriria.base_self_innovate.model.vo;

/**
 * A user as the backend describes one; birth and vipEndTime are epoch milliseconds.
 */
public class UserVo {
    public long userId;
    public String nick;
    public String face;
    public String city;
    public String sign;
    /**
     * birth and age are separate fields that nothing links, so a caller that changes birth through
     * setBirth must also update age through setAge.
     */
    public long birth;
    public int age;
    /**
     * vip is an int whose values are not interpreted in this class; vipEndTime is read separately
     * through its own getter.
     */
    public int vip;
    public long vipEndTime;

    public long getUserId() {
        return userId;
    }

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public String getFace() {
        return face;
    }

    public void setFace(String face) {
        this.face = face;
    }

    public String getCity() {
        return city;
    }

    public String getSign() {
        return sign;
    }

    public long getBirth() {
        return birth;
    }

    public void setBirth(long birth) {
        this.birth = birth;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public int getVip() {
        return vip;
    }

    public long getVipEndTime() {
        return vipEndTime;
    }
}
