package com.ixratia.module.main;

import android.os.Looper;

import app.prefs.PreferenceUtil;
import app.workbench.navigation.AppListStore;

import com.renbeto.component.base.utils.ClickThrottle;
import com.renbeto.component.bizbase.user.UserInfoManager;
import com.sz.ucar.commonsdk.http.key.DynamicKeyManager;

import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import stub.backend.BackendStandIn;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * The start-chain tests share one backend stand-in per JVM; it is the environment before the
 * Application (from the manifest) builds its http service.
 */
final class StartTestSupport {

    static final String LOGIN = "resource/carbosapi/common/login/v1";
    static final String USER_CONFIG = "resource/carbosapi/common/getUserConfig/v1";
    static final String LOGOUT = "resource/bos/common/logout";

    private static BackendStandIn backend;

    private StartTestSupport() {
    }

    static synchronized BackendStandIn backend() throws Exception {
        if (backend == null) {
            backend = BackendStandIn.start();
            backend.configureEnvironment("test-app", "test-static-key");
        }
        return backend;
    }

    /**
     * Statics outlive one test's Application under Robolectric: the preferences instance, the
     * crash handler chain, the key, the cached permission, the added apps and the context ARouter
     * opens pages from.
     */
    static void reset() throws Exception {
        Thread.setDefaultUncaughtExceptionHandler(null);
        Field preferences = PreferenceUtil.class.getDeclaredField("preferences");
        preferences.setAccessible(true);
        preferences.set(null, null);
        PreferenceUtil.init(RuntimeEnvironment.getApplication());
        DynamicKeyManager.clearDynamicKey();
        // A key refresh still running when the previous test's looper went away never finishes.
        setStatic(DynamicKeyManager.class, "refreshing", false);
        setStatic(DynamicKeyManager.class, "handler", null);
        setStatic(DynamicKeyManager.class, "failCount", 0);
        ((java.util.Collection<?>) getStatic(DynamicKeyManager.class, "pendingRequests")).clear();
        backend().clearRequests();
        UserInfoManager.clearPermissionCache();
        AppListStore.saveAppList(new ArrayList<>());
        // Taps are throttled across screens by a static time stamp.
        Field lastClick = ClickThrottle.class.getDeclaredField("lastClickTime");
        lastClick.setAccessible(true);
        lastClick.set(null, 0L);
        Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, RuntimeEnvironment.getApplication());
    }

    private static void setStatic(Class<?> owner, String name, Object value) throws Exception {
        Field field = owner.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }

    private static Object getStatic(Class<?> owner, String name) throws Exception {
        Field field = owner.getDeclaredField(name);
        field.setAccessible(true);
        return field.get(null);
    }

    /**
     * Runs the main looper until the condition holds (server answers arrive there), at most 15 s.
     */
    static void await(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    /**
     * A permission with the workbench (one group: employee management and vehicle query) and the
     * mine tab, no work-order tab.
     */
    static String userConfig() {
        return "{\"tel\":\"13800000000\",\"cityId\":10,\"cityName\":\"Test City\",\"deptId\":20,"
                + "\"deptName\":\"Test Dept\",\"searchFlag\":true,\"permission\":{"
                + "\"workbench\":{\"menuCode\":\"070001000000000000\",\"menuName\":\"Workbench\","
                + "\"allApplicationMenus\":[{\"menuCode\":\"070001001000000000\",\"menuName\":\"Store\","
                + "\"applicationMenus\":[{\"menuCode\":\"070001001004000000\",\"menuName\":\"Employees\"},"
                + "{\"menuCode\":\"070001001003000000\",\"menuName\":\"Vehicles\"}]}]},"
                + "\"mine\":{\"menuCode\":\"070003000000000000\",\"menuName\":\"Mine\"}}}";
    }

    static boolean onClassPath(String name) {
        try {
            Class.forName(name, false, StartTestSupport.class.getClassLoader());
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }
}
