package com.xiaomi.push.service;

import com.xiaomi.push.ga;

/**
 * Stand-in for the MiPush SDK's message sender (the SDK is served by no registry; the name is the
 * one the tree's l1 uses). There is no push connection here, so every send fails with ga.
 */
public class i {

    public static void a(XMPushService service, String packageName, byte[] payload) throws ga {
        throw new ga("no push connection");
    }
}
