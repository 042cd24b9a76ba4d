package com.xiaomi.mipush.sdk;

/**
 * Stand-in for the MiPush client SDK's result codes (the SDK is served by no registry).
 */
public class ErrorCode {
    public static final int SUCCESS = 0;
}
