/*
 * Formats epoch milliseconds with the given pattern, using the default time zone and locale.
 */
package common.util;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DateUtil {
    public static String format(long time, String pattern) {
        return new SimpleDateFormat(pattern).format(new Date(time));
    }
}
