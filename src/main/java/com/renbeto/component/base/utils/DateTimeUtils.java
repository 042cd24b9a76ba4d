package com.renbeto.component.base.utils;

import android.content.Context;
import android.text.TextUtils;

import com.renbeto.component.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date and time text of the screens, in the default time zone.
 */
public class DateTimeUtils {

    public static final String PATTERN_DATE = "yyyy-MM-dd";
    public static final String PATTERN_DATE_TIME = "yyyy-MM-dd HH:mm:ss";
    public static final String PATTERN_DATE_TIME_MINUTE = "yyyy-MM-dd HH:mm";

    private static String format(long millis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }

    /**
     * "yyyy-MM-dd", e.g. 2020-03-01.
     */
    public static String formatDate(long millis) {
        return format(millis, PATTERN_DATE);
    }

    /**
     * "yyyy-MM-dd HH:mm:ss".
     */
    public static String formatDateTime(long millis) {
        return format(millis, PATTERN_DATE_TIME);
    }

    /**
     * "yyyy-MM-dd HH:mm".
     */
    public static String formatDateTimeMinute(long millis) {
        return format(millis, PATTERN_DATE_TIME_MINUTE);
    }

    /**
     * "MM-dd HH:mm".
     */
    public static String formatDateTimeShort(long millis) {
        return format(millis, "MM-dd HH:mm");
    }

    /**
     * "MM-dd".
     */
    public static String formatMonthDay(long millis) {
        return format(millis, "MM-dd");
    }

    /**
     * "HH:mm".
     */
    public static String formatTime(long millis) {
        return format(millis, "HH:mm");
    }

    /**
     * "yyyy-MM".
     */
    public static String formatYearMonth(long millis) {
        return format(millis, "yyyy-MM");
    }

    /**
     * The day of the week of the date, from the base_week_arr names (Sunday first).
     */
    public static String getWeekDayName(Context context, Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        String[] names = context.getResources().getStringArray(R.array.base_week_arr);
        int index = calendar.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
        return index >= 0 && index < names.length ? names[index] : "";
    }

    /**
     * The text read with the pattern, or null when it is empty or does not match.
     */
    public static Calendar parseWithPattern(String text, String pattern) {
        if (TextUtils.isEmpty(text)) {
            return null;
        }
        try {
            Date date = new SimpleDateFormat(pattern, Locale.getDefault()).parse(text);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            return calendar;
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * Reads "yyyy-MM-dd"; null when the text does not match.
     */
    public static Date parseDate(String text) {
        Calendar calendar = parseWithPattern(text, PATTERN_DATE);
        return calendar != null ? calendar.getTime() : null;
    }

    /**
     * Reads "yyyy-MM-dd HH:mm:ss"; null when the text does not match.
     */
    public static Date parseDateTime(String text) {
        Calendar calendar = parseWithPattern(text, PATTERN_DATE_TIME);
        return calendar != null ? calendar.getTime() : null;
    }

    /**
     * The day of the date at 00:00:00.000 (start true) or at 23:59:59.999 (start false).
     */
    public static Calendar getDayBoundary(Date date, boolean start) {
        Calendar calendar = Calendar.getInstance();
        if (date != null) {
            calendar.setTime(date);
        }
        if (start) {
            calendar.set(Calendar.HOUR_OF_DAY, 0);
            calendar.set(Calendar.MINUTE, 0);
            calendar.set(Calendar.SECOND, 0);
            calendar.set(Calendar.MILLISECOND, 0);
        } else {
            calendar.set(Calendar.HOUR_OF_DAY, 23);
            calendar.set(Calendar.MINUTE, 59);
            calendar.set(Calendar.SECOND, 59);
            calendar.set(Calendar.MILLISECOND, 999);
        }
        return calendar;
    }

    public static Date getDayBoundaryTime(Date date, boolean start) {
        return getDayBoundary(date, start).getTime();
    }

    /**
     * Splits "from-to" (e.g. "08:00-20:00") into its two ends; text with no "-" gives the same
     * value for both.
     */
    public static String[] splitTimeRange(String range) {
        String text = range == null ? "" : range.trim();
        int index = text.indexOf('-');
        if (index < 0) {
            return new String[]{text, text};
        }
        return new String[]{text.substring(0, index).trim(), text.substring(index + 1).trim()};
    }
}
