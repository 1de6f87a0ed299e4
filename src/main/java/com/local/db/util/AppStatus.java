/*
 * Stores the current time, in milliseconds since the epoch, under LAST_ACTIVE in SPUtils' default
 * prefs, overwriting the previous value on each call.
 */
package com.local.db.util;

import com.blankj.utilcode.util.SPUtils;

/**
 * Remembers when the user was last active in the app.
 */
public class AppStatus {
    public static void update() {
        SPUtils.getInstance().put("LAST_ACTIVE", System.currentTimeMillis());
    }
}
