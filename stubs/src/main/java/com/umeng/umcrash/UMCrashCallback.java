package com.umeng.umcrash;

/**
 * Stand-in for the Umeng crash SDK callback (not served by any registry).
 */
public interface UMCrashCallback {

    String onCallback();
}
