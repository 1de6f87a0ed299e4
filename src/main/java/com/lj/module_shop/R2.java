/*
 * Copies the layout's view ids into static final int fields of the same names, one for each view
 * bound in AddressActivity.
 */
package com.lj.module_shop;

/**
 * The module's view ids as constants for ButterKnife's annotations.
 */
public final class R2 {
    public static final class id {
        public static final int back = R.id.back;
        public static final int edt_address = R.id.edt_address;
        public static final int edt_name = R.id.edt_name;
        public static final int edt_phone = R.id.edt_phone;
        public static final int tv_address = R.id.tv_address;
        public static final int tv_save = R.id.tv_save;
    }
}
