package com.ixratia.module.asset.common.widget;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;

import com.ixratia.module.asset.AssetWorkbenchSupport;
import com.ixratia.module.flutter.wrapper.SzFlutterActivity;
import com.ixratia.module.flutter.wrapper.applike.FlutterAppLike;
import com.ixratia.module.flutter.wrapper.applike.FlutterMethodCallHandler;
import com.renbeto.component.R;
import com.renbeto.component.commonservice.route.ServiceManager;
import com.sz.ucar.library.photofactory.photo.utils.CameraHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import app.router.ShadowRouteClassUtils;
import app.service.flutter.FlutterService;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * The asset action sheet as a Flutter page's "upload image" call opens it: album, camera and
 * cancel are offered, and album opens the photo picker.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowRouteClassUtils.class, instrumentedPackages = "com.alibaba.android.arouter.utils")
public class ActionSheetFromFlutterTest extends AssetWorkbenchSupport {

    @Test
    public void anUploadCallOffersAlbumCameraAndCancel() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(CameraHelper.PERMISSIONS);
        FlutterService flutter = ServiceManager.getInstance().getService(FlutterService.class);
        Activity workbench = Robolectric.buildActivity(Activity.class).setup().get();
        flutter.startFlutterActivity(workbench);
        Intent page = shadowOf(workbench).getNextStartedActivity();
        SzFlutterActivity host = Robolectric.buildActivity(SzFlutterActivity.class, page).setup().get();

        Map<String, Object> limits = new HashMap<>();
        limits.put("Images", new ArrayList<String>());
        limits.put("CurrentIndex", 0);
        limits.put("MaxCount", 3);
        limits.put("MaxSize", 0);
        Map<String, Object> data = new HashMap<>();
        data.put("data", limits);
        Map<String, Object> payload = new HashMap<>();
        payload.put("name", "uploadimage");
        payload.put("data", data);
        new FlutterMethodCallHandler((FlutterAppLike) flutter).onMethodCall(new MethodCall("FlutterCallNative", payload),
                new MethodChannel.Result() {
                    @Override
                    public void success(Object result) {
                    }

                    @Override
                    public void error(String errorCode, String errorMessage, Object errorDetails) {
                    }

                    @Override
                    public void notImplemented() {
                    }
                });

        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertNotNull(findText(sheet.getWindow().getDecorView(), host.getString(R.string.asset_action_sheet_camera)));
        assertNotNull(findText(sheet.getWindow().getDecorView(), host.getString(R.string.cancel)));
        userPauses();
        findText(sheet.getWindow().getDecorView(), host.getString(R.string.asset_action_sheet_album)).performClick();
        assertFalse(sheet.isShowing());
        assertNotNull("album opened nothing", shadowOf(host).getNextStartedActivity());
    }
}
