/*
 * Thin wrappers over SimpleDateFormat: formatDate, formatNow and formatCurrentDate all end in
 * format, and parseDate in parse. Each call builds a new formatter with the default locale, so no
 * formatter is shared between threads.
 */
package app.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Formats dates with a SimpleDateFormat pattern in the default time zone.
 */
public class DateFormatUtils {

    public static String format(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }

    public static String formatDate(Date date, String pattern) {
        return format(date, pattern);
    }

    public static String formatCurrentDate(String pattern) {
        return format(new Date(), pattern);
    }

    public static String formatNow(String pattern) {
        return formatCurrentDate(pattern);
    }

    // Reads "yyyy-MM-dd"; null when the text does not match.
    public static Date parse(String text) {
        if (text == null) {
            return null;
        }
        try {
            // SimpleDateFormat is lenient unless told otherwise, so a month of 13 rolls into the
            // next year instead of giving null, and text after the date is ignored.
            return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(text);
        } catch (ParseException e) {
            return null;
        }
    }

    public static Date parseDate(String text) {
        return parse(text);
    }
}
