/*
 * Writes info, debug and error messages to the Android log under one shared tag.
 */
package common.util;

import android.util.Log;

public class LogUtil {
    public static final String TAG = "app";

    public static void log(String msg) {
        Log.i(TAG, msg);
    }

    public static void debug(String msg) {
        Log.d(TAG, msg);
    }

    public static void error(String msg) {
        Log.e(TAG, msg);
    }
}
