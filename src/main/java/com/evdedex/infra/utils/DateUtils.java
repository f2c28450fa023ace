package com.evdedex.infra.utils;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date helpers of the conversation screens.
 */
public final class DateUtils {

    private DateUtils() {
    }

    /** Whether the time falls on the day before today. */
    public static boolean isYesterday(long timestamp) {
        return getBeginningOfDayTime(timestamp)
                == getBeginningOfDayTime(System.currentTimeMillis() - android.text.format.DateUtils.DAY_IN_MILLIS);
    }

    /** The time at midnight of the day the timestamp falls on. */
    public static long getBeginningOfDayTime(long timestamp) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timestamp);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    /**
     * The date formatted with the pattern, or with the locale's date format of the given style
     * (e.g. DateFormat.SHORT) where the pattern is empty.
     */
    public static String getFormattedDate(String pattern, int style, long timestamp) {
        DateFormat format = (pattern == null || pattern.isEmpty())
                ? DateFormat.getDateInstance(style, Locale.getDefault())
                : new SimpleDateFormat(pattern, Locale.getDefault());
        return format.format(new Date(timestamp));
    }

    /** A duration in milliseconds as minutes and seconds, "mm:ss". */
    public static String getDurationString(long durationMillis) {
        long totalSeconds = durationMillis / 1000;
        return String.format(Locale.getDefault(), "%02d:%02d", totalSeconds / 60, totalSeconds % 60);
    }
}
