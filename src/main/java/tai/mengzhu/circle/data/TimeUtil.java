/*
 * Returns the current local time as a year-month-day hour:minute:second string on a 24-hour clock.
 */
package tai.mengzhu.circle.data;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TimeUtil {
    public static String getCurrentDate() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
    }
}
