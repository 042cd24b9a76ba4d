/*
 * Static helpers for byte arrays, little- and big-endian int decoding, date strings, hex-to-text
 * conversion and a few string checks. Only isNeedEncode calls another helper, isEmpty. The two
 * date parsers fall back to the current time when input is empty or cannot be parsed.
 */
package com.lorvalix.v2.sharecar.ble.vise.baseble.utils;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 字符串工具类
 */
public class StringUtils {
    private static List<byte[]> socketList = new ArrayList<byte[]>();
    private static List<byte[]> obdList = new ArrayList<byte[]>();
    private static final Object lock1 = new Object();
    private static final Object lock2 = new Object();

    /**
     * Returns a new array holding bytes1 then bytes2, so {1,2} and {3} give {1,2,3}; neither input
     * may be null.
     */
    public static byte[] byteMerger(byte[] bytes1, byte[] bytes2) {
        byte[] bytes3 = new byte[bytes1.length + bytes2.length];
        System.arraycopy(bytes1, 0, bytes3, 0, bytes1.length);
        System.arraycopy(bytes2, 0, bytes3, bytes1.length, bytes2.length);
        return bytes3;
    }

    /**
     * Little-endian read of four bytes from offset. For example, {0x01,0x02,0x03,0x04} gives
     * 0x04030201.
     */
    public static int bytesToInt(byte[] bytes, int offset) {
        // Needs offset + 3 to be a valid index, otherwise ArrayIndexOutOfBoundsException is
        // thrown.
        int addr = (bytes[offset] & 0xFF) | ((bytes[offset + 1] & 0xFF) << 8) | ((bytes[offset + 2] & 0xFF) << 16) | ((bytes[offset + 3] & 0xFF) << 24);
        return addr;
    }

    /**
     * Big-endian read of four bytes from offset, so the same bytes give 0x01020304. The & 0xFF
     * keeps negative bytes from sign-extending.
     */
    public static int bytesToIntBigEndian(byte[] bytes, int offset) {
        int addr = ((bytes[offset] & 0xFF) << 24)
                | ((bytes[offset + 1] & 0xFF) << 16)
                | ((bytes[offset + 2] & 0xFF) << 8)
                | ((bytes[offset + 3] & 0xFF));
        return addr;
    }

    /**
     * Only NumberFormatException is turned into false; parseDouble also accepts surrounding
     * whitespace and the words "NaN" and "Infinity".
     */
    public static boolean canBeParseDouble(String key) {
        boolean can = true;
        try {
            Double.parseDouble(key);
        } catch (NumberFormatException e) {
            can = false;
        }
        return can;
    }

    public static String getCurrentYearMonthDate() {
        Date d = new Date();
        // Formats today in the default time zone as a four-digit year, two-digit month and
        // two-digit day joined by hyphens.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        return sdf.format(d);
    }

    public static long getMillisecondsByDateDay(String date) {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        Date d = new Date();
        try {
            // A null or empty string, or one that fails to parse, leaves d as the current time, so
            // the result is then the present instant rather than the start of a day.
            if ((null != date) && (!date.equals(""))) {
                d = formatter.parse(date);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return d.getTime();
    }

    public static boolean isEmpty(String s) {
        // True for null, for the word "null" in any letter case, or for a string that is empty
        // once trimmed.
        return (s == null || "null".equalsIgnoreCase(s) || s.trim().length() == 0 || s.replace(" ", "").length() == 0);
    }

    public static boolean isNeedEncode(String href) {
        if (!isEmpty(href)
                && !href.contains("CloudVerificationService")
                && !href.contains("CheckBoundDevice")
                && !href.contains("BoundDevice1")
                && !href.contains("https://")
                && !href.contains("baoyang")
                && !href.contains("getbaoyang")
                && !href.contains("getSMSVerificationCode")) { // 包含CloudVerificationService,getSMSVerificationCode的不加密
            return true;
        } else {
            return false;
        }
    }

    public static void logExceptions(Exception e) {
        StringWriter writer = new StringWriter();
        PrintWriter pw = new PrintWriter(writer);
        // 打印堆栈信息
        e.printStackTrace(pw);
        pw.close();
    }

    /**
     * Copies count bytes starting at begin; begin + count must not exceed src.length, and a count
     * of 0 gives an empty array.
     */
    public static byte[] subBytes(byte[] src, int begin, int count) {
        byte[] bs = new byte[count];
        for (int i = begin; i < begin + count; i++)
            bs[i - begin] = src[i];
        return bs;
    }

    /**
     * Parses date with the pattern regEx in Locale.CHINA and adds 8 hours (28,800,000 ms) to the
     * parsed instant; null, empty or unparsable input, or a rejected pattern, returns the current
     * time with nothing added.
     */
    public static long toBeiJingDateTime(String regEx, String date) {

        SimpleDateFormat formatter;
        Date d;
        if (null != date) {
            d = new Date();
        } else {
            d = new Date();
        }
        try {
            // A null pattern throws NullPointerException and an invalid one
            // IllegalArgumentException; both are caught below and leave d as now.
            formatter = new SimpleDateFormat(regEx, Locale.CHINA);

            try {
                if ((null != date) && (!date.equals(""))) {
                    d = formatter.parse(date);
                    // 只对解析出的时间加8小时
                    d.setTime(d.getTime() + (long) 8 * 3600 * 1000);
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }

        return d.getTime();

    }

    /**
     * Reads the string as pairs of hex digits and decodes the bytes as UTF-8, so "4869" gives
     * "Hi"; an odd trailing digit is dropped because the length is halved.
     */
    public static String hexToString(String s) {
        byte[] baKeyword = new byte[s.length() / 2];

        for (int i = 0; i < baKeyword.length; i++) {
            try {
                // A pair that is not valid hex leaves its byte as 0 after the stack trace is
                // printed.
                baKeyword[i] = (byte) (0xff & Integer.parseInt(
                        s.substring(i * 2, i * 2 + 2), 16));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        try {
            // If decoding fails, the hex input itself is returned.
            s = new String(baKeyword, "utf-8");// 使用utf-8编码
        } catch (Exception e) {
            e.printStackTrace();
        }
        return s;
    }

}
