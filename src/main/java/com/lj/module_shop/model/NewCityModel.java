/*
 * Holds a city's name, its code and the districts under it. getPickerViewText returns the name, so
 * a picker lists cities by name. getAreaList returns the stored list object itself, not a copy.
 */
package com.lj.module_shop.model;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.ArrayList;

/**
 * A city of province.json with its districts.
 */
public class NewCityModel implements IPickerViewData {
    public String name;
    public int code;
    public ArrayList<NewAreaModel> areaList;

    public String getName() {
        return name;
    }

    public int getCode() {
        return code;
    }

    public ArrayList<NewAreaModel> getAreaList() {
        return areaList;
    }

    @Override
    public String getPickerViewText() {
        return name;
    }
}
