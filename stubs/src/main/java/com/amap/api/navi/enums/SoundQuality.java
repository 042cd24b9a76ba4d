package com.amap.api.navi.enums;

/**
 * Stand-in for the AMap navigation SDK's voice quality setting (the SDK is served by no registry).
 */
public enum SoundQuality {
    High_Quality
}
