/*
 * Formats messages with an optional bracketed tag and sends them to Android's log, always under
 * the single tag "BLE", at verbose, warn or error level. Every public logging method builds its
 * text through getComString. Error-level calls also hand that same text to writeLogFile after
 * logging it.
 */
package com.lorvalix.v2.sharecar.ble.vise.baseble.utils;

import android.util.Log;

/**
 * 用于日志处理
 */
public class Logger {

    /**
     * 日志输出标志
     */
    public static final boolean DEBUG = true;

    /**
     * 日志输出时的TAG
     */
    public static final String LOGTAG = "BLE";


    private static void writeLogFile(String logStr) {
        // 不写入日志文件
    }

    /**
     * 将要输出的日志内容进行格式化
     */
    public static String getComString(String tag, String content) {
        // A null tag gives the bare content, and null content becomes an empty string, so the
        // result is never null; for example tag "Scan" with content "start" gives "[Scan]: start".
        if (null == tag) {
            return content != null ? content : "";
        }
        return String.format("[%s]: %s", tag, content != null ? content : "");
    }

    /**
     * 异常输出时获取堆栈信息
     */
    public static String getStackTrace(Throwable t) {
        return Log.getStackTraceString(t);
    }

    /**
     * 打印lev_v(VERBOSE)级别日志
     */
    public static void v(String content) {
        Log.v(LOGTAG, getComString(null, content));
    }

    /**
     * 打印lev_v(VERBOSE)级别日志
     */
    public static void v(String tag, String content) {
        Log.v(LOGTAG, getComString(tag, content));
    }

    /**
     * 打印lev_w(WARN)级别日志
     */
    public static void logWarn(String content) {
        Log.w(LOGTAG, getComString(null, content));
    }

    /**
     * 打印lev_w(WARN)级别日志
     */
    public static void logWarn(String tag, String content) {
        Log.w(LOGTAG, getComString(tag, content));
    }

    /**
     * 打印lev_e(ERROR)级别日志
     */
    public static void e(String content) {
        final String cs = getComString(null, content);
        Log.e(LOGTAG, cs);
        writeLogFile(cs);
    }

    /**
     * 打印lev_e(ERROR)级别日志
     */
    public static void e(String tag, String content) {
        final String cs = getComString(tag, content);
        Log.e(LOGTAG, cs);
        writeLogFile(cs);
    }

    /**
     * Delegates with an empty tag, so the output begins "[-!ERROR!]: " followed by the stack
     * trace.
     */
    public static void e(Throwable tx) {
        e("", tx);
    }

    public static void e(String tag, Throwable tx) {
        // A null throwable logs nothing.
        if (null == tx) {
            return;
        }
        // The tag is concatenated first, so a null tag becomes "null-!ERROR!" and still takes the
        // bracketed form rather than the bare one.
        final String cs = getComString(tag + "-!ERROR!", getStackTrace(tx));
        Log.e(LOGTAG, cs);
        writeLogFile(cs);
    }
}
