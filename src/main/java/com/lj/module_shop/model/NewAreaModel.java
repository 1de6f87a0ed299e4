/*
 * Holds one district's name and code; getPickerViewText returns the name, so a picker lists
 * districts by name.
 */
package com.lj.module_shop.model;

import com.contrarywind.interfaces.IPickerViewData;

/**
 * A district of province.json.
 */
public class NewAreaModel implements IPickerViewData {
    public String name;
    public int code;

    public String getName() {
        return name;
    }

    public int getCode() {
        return code;
    }

    @Override
    public String getPickerViewText() {
        return name;
    }
}
