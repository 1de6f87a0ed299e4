/*
 * Holds a province's name, its code and the cities under it. getPickerViewText returns the name,
 * so a picker lists provinces by name. getCityList returns the stored list object itself, not a
 * copy.
 */
package com.lj.module_shop.model;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.ArrayList;

/**
 * A province of province.json with its cities.
 */
public class NewProvinceModel implements IPickerViewData {
    public String name;
    public int code;
    public ArrayList<NewCityModel> cityList;

    public String getName() {
        return name;
    }

    public int getCode() {
        return code;
    }

    public ArrayList<NewCityModel> getCityList() {
        return cityList;
    }

    @Override
    public String getPickerViewText() {
        return name;
    }
}
