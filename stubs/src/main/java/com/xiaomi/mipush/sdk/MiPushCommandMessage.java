package com.xiaomi.mipush.sdk;

import java.io.Serializable;

/**
 * Stand-in for the MiPush client SDK's command answer (the SDK is served by no registry); the
 * project reads nothing from it.
 */
public class MiPushCommandMessage implements Serializable {
}
