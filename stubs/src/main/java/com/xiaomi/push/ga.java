package com.xiaomi.push;

/**
 * Stand-in for the MiPush SDK's internal send failure (the SDK is served by no registry; the name
 * is the one the tree's com.xiaomi.push.service.l1 uses).
 */
public class ga extends Exception {

    public ga(String message) {
        super(message);
    }
}
