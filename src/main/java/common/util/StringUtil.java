/*
 * Small string checks: emptiness, where null counts as empty, and a phone pattern check that also
 * rejects null.
 */
package common.util;

import java.util.regex.Pattern;

public class StringUtil {
    /**
     * Mainland mobile numbers: 11 digits starting with 1 and a second digit of 3 to 9.
     */
    public static final Pattern PHONE = Pattern.compile("^1[3-9]\\d{9}$");

    /**
     * A string of spaces has a nonzero length, so it is not empty here.
     */
    public static boolean isEmpty(String s) {
        return s == null || s.length() == 0;
    }

    public static boolean isNotEmpty(String s) {
        return !isEmpty(s);
    }

    public static boolean isPhone(String s) {
        return s != null && PHONE.matcher(s).matches();
    }
}
