/*
 * Opens a Flutter host page through the FlutterService and feeds its method-call handler an
 * "uploadimage" call, which brings up the asset action sheet. The first test checks that the sheet
 * offers camera and cancel, and that album closes it and starts an activity. The second returns
 * one picked photo to the host while the upload endpoint answers with an error envelope, then
 * waits until the call's Result is answered. callUpload does the shared setup and returns the host
 * activity, so results posted to it reach the screen that started the picker.
 */
package com.ixratia.module.asset.common.widget;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;

import com.alibaba.fastjson.JSONObject;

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

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import app.router.ShadowRouteClassUtils;
import app.service.flutter.FlutterService;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import stub.backend.BackendStandIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * The asset action sheet as a Flutter page's "upload image" call opens it: album, camera and
 * cancel are offered, and album opens the photo picker; the call is answered once the picked
 * photos are in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowRouteClassUtils.class, instrumentedPackages = "com.alibaba.android.arouter.utils")
public class ActionSheetFromFlutterTest extends AssetWorkbenchSupport {

    private static final String UPLOAD = "resource/bos/common/uploadImage";

    @Test
    public void anUploadCallOffersAlbumCameraAndCancel() throws Exception {
        // This Result does nothing, because the test only looks at the sheet.
        SzFlutterActivity host = callUpload(new MethodChannel.Result() {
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

        // The sheet appears after the call returns, so the test waits until the latest dialog
        // exists and is showing.
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertNotNull(findText(sheet.getWindow().getDecorView(), host.getString(R.string.asset_action_sheet_camera)));
        assertNotNull(findText(sheet.getWindow().getDecorView(), host.getString(R.string.cancel)));
        userPauses();
        findText(sheet.getWindow().getDecorView(), host.getString(R.string.asset_action_sheet_album)).performClick();
        // Picking album dismisses the sheet before the picker is started.
        assertFalse(sheet.isShowing());
        assertNotNull("album opened nothing", shadowOf(host).getNextStartedActivity());
    }

    @Test
    public void anUploadTheServerRefusesStillAnswersTheCall() throws Exception {
        // A one-slot array lets the anonymous Result record its answer: success stores the result
        // and error stores the message.
        final Object[] answer = new Object[1];
        // The upload endpoint answers with code 0, the message "too large" and no data.
        backend.answer(UPLOAD, BackendStandIn.envelope(0, "too large", null));
        SzFlutterActivity host = callUpload(new MethodChannel.Result() {
            @Override public void success(Object result) { answer[0] = result; }
            @Override public void error(String code, String message, Object details) { answer[0] = message; }
            @Override public void notImplemented() { }
        });
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        userPauses();
        findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), host.getString(R.string.asset_action_sheet_album)).performClick();
        Intent album = shadowOf(host).getNextStartedActivity();
        // A real 40x30 JPEG is written into the host's files directory so the picked path points
        // at a readable image.
        File photo = new File(host.getFilesDir(), "photo.jpg");
        try (OutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }

        // Hands the picker's result back to the host under the intent that started the picker,
        // with the photo path listed in "SELECTED_PHOTOS".
        shadowOf(host).receiveResult(album, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("SELECTED_PHOTOS", new ArrayList<>(Collections.singletonList(photo.getPath()))));

        // The Result is filled in only once the upload attempt has finished, so the test waits for
        // it.
        await(() -> answer[0] != null);
        // The single photo led to exactly one upload request.
        assertEquals(1, backend.requests(UPLOAD).size());
        // The call is still answered through success. The answer must be a JSONObject whose
        // data.urls is empty, because the refused upload yielded no URL. An error answer would
        // store a String and fail the cast.
        assertEquals(0, ((JSONObject) answer[0]).getJSONObject("data").getJSONArray("urls").size());
    }

    /** Opens a Flutter page and sends it a call to pick and upload up to three photos. */
    private SzFlutterActivity callUpload(MethodChannel.Result result) {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(CameraHelper.PERMISSIONS);
        FlutterService flutter = ServiceManager.getInstance().getService(FlutterService.class);
        Activity workbench = Robolectric.buildActivity(Activity.class).setup().get();
        // The Flutter page is started from a plain activity, and the host is built from the intent
        // that start produced.
        flutter.startFlutterActivity(workbench);
        Intent page = shadowOf(workbench).getNextStartedActivity();
        SzFlutterActivity host = Robolectric.buildActivity(SzFlutterActivity.class, page).setup().get();

        // The limits map is wrapped twice: the payload's "data" holds a map whose own "data" is
        // these limits. MaxCount 3 caps the number of photos, Images starts empty and CurrentIndex
        // starts at 0.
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
        // The handler is built on the FlutterService cast to FlutterAppLike, so the cast throws if
        // the registered service is another class.
        new FlutterMethodCallHandler((FlutterAppLike) flutter).onMethodCall(new MethodCall("FlutterCallNative", payload), result);
        return host;
    }
}
