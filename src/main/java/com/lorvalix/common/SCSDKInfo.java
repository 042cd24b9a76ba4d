package com.lorvalix.common;

public class SCSDKInfo {
    /**
     * The statistics version is separate from the SDK version and changes independently.
     */
    private static String statisticVer = "2.0";
    public static final String UNIT_TYPE_BT = "BT";
    public static final String UNIT_TYPE_BJ = "BJ";
    public static final String UNIT_TYPE_V50 = "V50";
    public static final String UNIT_TYPE_VISE = "WS";
    public static final String ver = "4.0.0";

    public SCSDKInfo() {
    }

    public static String getVerson() {
        // Wraps the field ver ("4.0.0") with extra text. Keep both values in step when the version
        // changes.
        return "a_4.0.0_b_n";
    }

    public static String getStatisticVersion() {
        return statisticVer;
    }
}
