/*
 * Flutter host activity that reports its lifecycle to the app's Flutter service. onCreate
 * registers the instance with the service when it is a FlutterAppLike. onResume and onPause send
 * "into" and "leave" route actions carrying a per-instance resume counter. Activity results go to
 * the image upload helper before the framework handles them, and the toast and loading methods of
 * ActivityFlagSettable do nothing here.
 */
package com.ixratia.module.flutter.wrapper;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.flutter.upload.FlutterUploadImageUtil;

import app.service.flutter.FlutterService;

import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;
import com.ixratia.module.flutter.wrapper.applike.FlutterAppLike;
import com.renbeto.component.commonservice.route.ServiceManager;

import io.flutter.embedding.android.FlutterActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * @desc: Flutter页面承载activity
 */
public class SzFlutterActivity extends FlutterActivity implements ActivityFlagSettable {

    /**
     * Builds an intent that opens this activity on the Flutter engine cached under engineId, so
     * that engine is expected to be in the cache before launch.
     */
    public static CachedEngineIntentBuilder createIntent(@NonNull String engineId) {
        return new CachedEngineIntentBuilder(SzFlutterActivity.class, engineId);
    }

    /**
     * Counts this instance's resumes. The first onResume sends 1 and the matching onPause sends
     * the same number, so each leave can be paired with its into.
     */
    private int resumeCount;

    /**
     * The instance most recently handed to the Flutter service, or null once that one is destroyed.
     */
    private static SzFlutterActivity sLatestActivity;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Hands this activity to the Flutter service, but only when the service is a
        // FlutterAppLike. onDestroy clears it again unless a newer instance has taken its place.
        FlutterService flutterService = ServiceManager.getInstance().getService(FlutterService.class);
        if (flutterService instanceof FlutterAppLike) {
            ((FlutterAppLike) flutterService).updateFlutterActivity(this);
            sLatestActivity = this;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        resumeCount++;
        Map<String, Object> map = new HashMap<>();
        map.put("count", resumeCount);
        callRouteAction("into", map);
    }

    @Override
    protected void onPause() {
        super.onPause();
        Map<String, Object> map = new HashMap<>();
        map.put("count", resumeCount);
        callRouteAction("leave", map);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        FlutterService flutterService = ServiceManager.getInstance().getService(FlutterService.class);
        if (flutterService instanceof FlutterAppLike && sLatestActivity == this) {
            ((FlutterAppLike) flutterService).updateFlutterActivity(null);
            sLatestActivity = null;
        }
    }

    @Override
    public void setLoadingShown(boolean show) {

    }

    @Override
    public void showToastResource(int resId, boolean... isIconVisible) {
    }

    @Override
    public void showToastMessage(String message, boolean... isIconVisible) {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The upload helper sees the result before the super call passes it on to the engine's
        // plugins.
        FlutterUploadImageUtil.getInstance().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 将路由行为回调给 Flutter
     *
     * @param action 行为
     * @param data   数据
     */
    private void callRouteAction(String action, Map<String, Object> data) {
        // The service is looked up on every call, and the action is dropped when the service is
        // not a FlutterAppLike.
        FlutterService flutterService = ServiceManager.getInstance().getService(FlutterService.class);
        if (flutterService instanceof FlutterAppLike) {
            ((FlutterAppLike) flutterService).callRouteActionToFlutter(action, data);
        }
    }
}
