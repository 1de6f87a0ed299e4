/*
 * Serializable, so a whole address can be put into an Intent extra or a Bundle; every field is
 * public and read through getters, and there are no setters.
 */
package com.miriria.base_self_innovate.model.vo;

import java.io.Serializable;

/**
 * A shipping address; the codes and names of province, city and area come from the region picker.
 */
public class MallAddressVo implements Serializable {
    public long id;
    public String name;
    public String phone;
    /**
     * Each code is stored apart from its name, and nothing here checks that proStr matches
     * proCode, so whoever fills in an address must set each pair together.
     */
    public int proCode;
    public int cityCode;
    public int areaCode;
    public String proStr;
    public String cityStr;
    public String areaStr;
    public String address;

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public int getProCode() {
        return proCode;
    }

    public int getCityCode() {
        return cityCode;
    }

    public int getAreaCode() {
        return areaCode;
    }

    public String getProStr() {
        return proStr;
    }

    public String getCityStr() {
        return cityStr;
    }

    public String getAreaStr() {
        return areaStr;
    }

    public String getAddress() {
        return address;
    }
}
