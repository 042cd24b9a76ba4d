package com.sz.ucar.commonsdk.http.core;

import android.os.Looper;

import com.sz.ucar.commonsdk.http.key.DynamicKeyManager;

import java.util.function.BooleanSupplier;

import stub.backend.BackendStandIn;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Shared by the http tests: one backend stand-in for the JVM, set as the environment before the
 * test application builds its http service.
 */
public final class HttpTestSupport {

    public static final String APP_ID = "test-app";
    public static final String STATIC_KEY = "test-static-key";

    private static BackendStandIn backend;

    private HttpTestSupport() {
    }

    public static synchronized BackendStandIn backend() throws Exception {
        if (backend == null) {
            backend = BackendStandIn.start();
            backend.configureEnvironment(APP_ID, STATIC_KEY);
        }
        return backend;
    }

    /**
     * Forget the key (the next request does the handshake again) and what the stand-in recorded.
     */
    public static void reset() throws Exception {
        DynamicKeyManager.clearDynamicKey();
        backend().clearRequests();
    }

    /**
     * Runs the main looper until the condition holds (callbacks arrive there), at most 15 s.
     */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }
}
