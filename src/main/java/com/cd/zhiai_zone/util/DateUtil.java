/*
 * Formats epoch milliseconds with SimpleDateFormat under the China locale, building a new
 * formatter for each call. Nights are counted between midnights rather than from raw elapsed time.
 */
package com.cd.zhiai_zone.util;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 日期格式化工具
 */
public class DateUtil {
    private static final long DAY = 24 * 60 * 60 * 1000L;

    public static String formatDate(long millis) {
        return formatDate(millis, "yyyy-MM-dd");
    }

    /**
     * pattern 为空时使用 yyyy-MM-dd HH:mm
     */
    public static String formatDate(long millis, String pattern) {
        if (pattern == null) {
            pattern = "yyyy-MM-dd HH:mm";
        }
        // A null pattern falls back to yyyy-MM-dd HH:mm.
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(millis));
    }

    /**
     * 毫秒数字符串转为 yyyy-MM-dd
     */
    public static String formatDate(String millis) {
        // Long.parseLong throws NumberFormatException on text that is not a number.
        return formatDate(Long.parseLong(millis));
    }

    public static String formatDateTime(long millis) {
        return formatDate(millis, "yyyy-MM-dd HH:mm:ss");
    }

    public static String formatDateRange(long start, long end) {
        return formatDate(start, "MM月dd日") + "-" + formatDate(end, "MM月dd日");
    }

    /**
     * 入住到离店之间的晚数
     */
    public static int countNights(long start, long end) {
        // Both ends are moved to local midnight first. A check-in at 23:00 and a check-out at
        // 09:00 the next day count as 1 night. Rounding absorbs 23- or 25-hour days at clock
        // changes.
        return (int) Math.round((startOfDay(end) - startOfDay(start)) / (double) DAY);
    }

    /**
     * 从今天起七天的日期
     */
    public static List<String> getDateList(long millis) {
        List<String> dates = new ArrayList<String>();
        for (int i = 0; i < 7; i++) {
            // Seven consecutive days, starting with the day of millis itself.
            dates.add(formatDate(millis + i * DAY));
        }
        return dates;
    }

    private static long startOfDay(long millis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }
}
