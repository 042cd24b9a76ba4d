package com.xiaomi.mipush.sdk;

/**
 * Stand-in for the MiPush client SDK's entry class (the SDK is served by no registry): only the
 * command names its answers carry.
 */
public class MiPushClient {
    public static final String COMMAND_REGISTER = "register";
}
