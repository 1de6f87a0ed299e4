/*
 * Stores the user's id, head image, last time string and use count in the default SPUtils
 * preferences under fixed keys. Each getter reads with a fallback default. getUserHead also writes
 * a random entry of avatarUrls when no head is stored.
 */
package app.util;

import com.blankj.utilcode.util.SPUtils;

import java.util.Random;

public class UserPrefs {

    public static String[] avatarUrls = {"http://files.cdn.example//subpackage/upload/100-105/15710398887064211.jpg",
            "http://files.cdn.example//subpackage/upload/100-105/15710398896229722.jpg",
            "http://files.cdn.example//subpackage/upload/100-105/15710398888475297.jpg",
            "http://files.cdn.example//subpackage/upload/100-105/15710398870465981.jpg",
            "http://files.cdn.example//subpackage/upload/100-105/15710398894397739.jpg",
            "http://files.cdn.example//subpackage/upload/100-105/1571039889766672.jpg",
            "http://files.cdn.example//subpackage/upload/100-105/15710398871961486.jpg",
            "http://files.cdn.example//subpackage/upload/100-105/15710398866302363.jpg",
            "http://files.cdn.example//subpackage/upload/100-105/15710398869117385.jpg",
            "http://files.cdn.example//subpackage/upload/100-105/15710398889982848.jpg"};

    /**
     * Pattern for eight-digit dates, year first, then month, then day.
     */
    public static String dateFormat = "yyyyMMdd";

    public static void setUserId(long userId) {
        SPUtils.getInstance().put("USER_ID", userId);
    }

    public static void setUserHead(String userHead) {
        SPUtils.getInstance().put("USER_HEAD", userHead);
    }

    // Assigns a random default avatar the first time one is requested
    public static String getUserHead() {
        // After the write below, the read returns the stored value, so later calls give the same
        // avatar until setUserHead changes it.
        if (SPUtils.getInstance().getString("USER_HEAD", "").equals("")) {
            setUserHead(avatarUrls[new Random().nextInt(avatarUrls.length)]);
        }
        return SPUtils.getInstance().getString("USER_HEAD", "");
    }

    public static long getUserId() {
        // 0 is returned when no id was ever stored.
        return SPUtils.getInstance().getLong("USER_ID", 0L);
    }

    public static String getLastTime() {
        // The empty string and 0 are the defaults before the first setLastTime or setUseCount.
        return SPUtils.getInstance().getString("LAST_TIME", "");
    }

    public static int getUseCount() {
        return SPUtils.getInstance().getInt("USE_COUNT", 0);
    }

    public static void setLastTime(String lastTime) {
        SPUtils.getInstance().put("LAST_TIME", lastTime);
    }

    public static void setUseCount(int useCount) {
        SPUtils.getInstance().put("USE_COUNT", useCount);
    }
}
