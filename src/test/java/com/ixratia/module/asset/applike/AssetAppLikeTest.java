package com.ixratia.module.asset.applike;

import android.app.Application;
import android.util.Log;

import com.renbeto.component.commonservice.route.ServiceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The asset module starts the way the component Application starts it: registered by class name.
 */
@RunWith(RobolectricTestRunner.class)
public class AssetAppLikeTest {

    private static long createdLogs() {
        return ShadowLog.getLogsForTag("asset").stream()
                .filter(l -> l.type == Log.INFO && "asset module is created".equals(l.msg)).count();
    }

    @Test
    public void registerByClassNameCreatesTheModuleOnce() {
        Application app = RuntimeEnvironment.getApplication();
        // Registrations outlive one test's Application: this one starts without the module.
        ServiceManager.getInstance().unregisterComponent(AssetAppLike.class.getName());
        ShadowLog.clear();
        app.onCreate();
        assertEquals(1, createdLogs());
        // A second registration of the same class is ignored.
        ServiceManager.getInstance().registerComponent(app, AssetAppLike.class.getName());
        assertEquals(1, createdLogs());
        assertTrue(ServiceManager.getInstance().getContext() == app);
    }
}
