/*
 * Every method goes through one of three parsers: toInt(String, int), parseLong and parseDouble.
 * toLong and parse box the long result, so they never return null.
 */
package app.util;

/**
 * Parses numbers from server strings. A null, empty or malformed string gives the default
 * (0 unless one is passed).
 */
public class NumberUtils {

    public static int toInt(String value, int defaultValue) {
        if (value == null) {
            return defaultValue;
        }
        try {
            // trim strips surrounding spaces, so " 42 " gives 42; values past int range such as
            // 3000000000, or decimals such as 1.5, throw and give the default.
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    public static int toInt(String value) {
        return toInt(value, 0);
    }

    public static int parseInt(String value) {
        return toInt(value, 0);
    }

    public static long parseLong(String value) {
        if (value == null) {
            return 0L;
        }
        try {
            return Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    public static Long toLong(String value) {
        return parseLong(value);
    }

    public static Long parse(String value) {
        return parseLong(value);
    }

    public static double parseDouble(String value) {
        if (value == null) {
            return 0d;
        }
        try {
            // Double.parseDouble accepts "NaN" and "Infinity", so those come back as they are, not
            // as 0.
            return Double.parseDouble(value.trim());
        } catch (NumberFormatException e) {
            return 0d;
        }
    }
}
