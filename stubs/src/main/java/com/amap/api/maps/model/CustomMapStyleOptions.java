package com.amap.api.maps.model;

/**
 * Stand-in for the AMap maps SDK's custom style options (the SDK is served by no registry): holds
 * the style bytes the caller read; the stand-in map draws nothing with them.
 */
public class CustomMapStyleOptions {

    private boolean enable;
    private byte[] styleData;
    private byte[] styleExtraData;

    public CustomMapStyleOptions setEnable(boolean enable) {
        this.enable = enable;
        return this;
    }

    public CustomMapStyleOptions setStyleData(byte[] styleData) {
        this.styleData = styleData;
        return this;
    }

    public CustomMapStyleOptions setStyleExtraData(byte[] styleExtraData) {
        this.styleExtraData = styleExtraData;
        return this;
    }
}
