package com.renbeto.component.base.utils;

/**
 * Drops a click that comes too soon after the last accepted one (one window for the whole app).
 */
public class ClickThrottle {

    private static final long DEFAULT_INTERVAL = 800;
    private static long lastClickTime;

    public static boolean isFastClick() {
        return isFastClick(DEFAULT_INTERVAL);
    }

    /**
     * True when less than intervalMillis passed since the last accepted click; only an accepted
     * click moves the window.
     */
    public static synchronized boolean isFastClick(long intervalMillis) {
        long now = System.currentTimeMillis();
        long elapsed = now - lastClickTime;
        if (elapsed > 0 && elapsed < intervalMillis) {
            return true;
        }
        lastClickTime = now;
        return false;
    }
}
