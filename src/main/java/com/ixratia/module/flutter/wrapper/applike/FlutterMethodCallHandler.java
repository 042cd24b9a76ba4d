/*
 * Receives every call that Dart makes on the bridge channel and routes it to a native feature.
 * Only the method "FlutterCallNative" is accepted, and its arguments must be a map. The map's
 * "name" picks the feature, and the map's "data" is passed on to it. Each feature runs against the
 * activity the provider currently returns and answers through the channel result.
 */
package com.ixratia.module.flutter.wrapper.applike;

import android.util.Log;

import androidx.annotation.NonNull;

import com.ixratia.module.flutter.wrapper.crashreport.ExceptionReporter;
import com.ixratia.module.flutter.wrapper.http.HttpMethodCall;
import com.ixratia.module.flutter.wrapper.model.FlutterResponse;
import com.ixratia.module.flutter.wrapper.monitor.MonitorBridge;
import com.ixratia.module.flutter.wrapper.photo.PhotoPicker;
import com.ixratia.module.flutter.wrapper.route.RouteBridge;
import com.renbeto.component.bizbase.carplatescan.PlateScanHelper;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.util.HashMap;
import java.util.Map;

public class FlutterMethodCallHandler implements MethodChannel.MethodCallHandler {
    /**
     * Read on each call, not captured once, so a call always sees the activity current at that
     * moment.
     */
    FlutterActivityProvider activityProvider;


    public FlutterMethodCallHandler(FlutterActivityProvider activityProvider) {
        this.activityProvider = activityProvider;
    }

    @Override
    public void onMethodCall(@NonNull MethodCall methodCall, @NonNull MethodChannel.Result result) {
        // The literal comes first in the test only after a null check. Any other method name gets
        // an error reply with code "Invalid method".
        if (methodCall.method != null && methodCall.method.equals("FlutterCallNative")) {
            // The cast is unchecked. A non-map argument fails with ClassCastException once
            // handleNativeCall reads from it.
            handleNativeCall((Map<String, Object>) methodCall.arguments, result);
        } else {
            Log.e("FlutterWrapper", "Invalid method call");
            result.error("Invalid method", "Invalid method", null);
        }
    }

    /**
     * handle the call from flutter
     *
     * @param payload method payload
     * @param result  method result
     */
    private void handleNativeCall(Map<String, Object> payload, MethodChannel.Result result) {
        String name = null;
        // The name must be present and be a String. Otherwise the call is logged and the method
        // returns with no reply sent on result.
        if (payload.containsKey("name") && payload.get("name") instanceof String) {
            name = (String) payload.get("name");
        } else {
            Log.e("FlutterWrapper", "Valid name parameter must be set");
            return;
        }

        // name is never null here, which the String switch requires.
        switch (name) {
            case "http":
                // The bridge callbacks are Function<Object, Boolean>. Each lambda forwards the
                // response to result.success and returns true to satisfy the signature.
                HttpMethodCall.handle(activityProvider.getFlutterActivity(), (Map<String, Object>) payload.get("data"), response -> {
                    result.success(response);
                    return true;
                });
                break;
            case "monitor":
                MonitorBridge.dispatch(activityProvider.getFlutterActivity(), (Map<String, Object>) payload.get("data"), response -> {
                    result.success(response);
                    return true;
                });
                break;
            case "route":
                RouteBridge.handleRoute(activityProvider.getFlutterActivity(), (Map<String, Object>) payload.get("data"), response -> {
                    result.success(response);
                    return true;
                });
                break;
            case "uploadimage":
                // PhotoPicker takes the raw channel result and is responsible for replying itself.
                PhotoPicker.pickImages(activityProvider.getFlutterActivity(), (Map<String, Object>) payload.get("data"), result);
                break;
            case "showScanView":
                // Both the scan result and a scan error are sent back through result.success,
                // wrapped in a FlutterResponse JSON envelope. Dart therefore tells success from
                // failure by the envelope, not by the channel's error path.
                PlateScanHelper.requestScan(activityProvider.getFlutterActivity()).subscribe(
                        text -> {
                            // The recognised text goes under the key "result", so the payload
                            // looks like {"result": text}.
                            Map<String, Object> wrapper = new HashMap<>(1);
                            wrapper.put("result", text);

                            result.success(FlutterResponse.success(wrapper).toJSON());
                        },
                        throwable -> {
                            // The message starts with a fixed recognition-failure prefix, and the
                            // throwable's message is appended directly after it.
                            String message = "识别失败";
                            if (throwable != null) {
                                message += throwable.getMessage();
                            }

                            result.success(FlutterResponse.failure(message, null).toJSON());
                        });
                break;
            case "exception":
                ExceptionReporter.reportException(activityProvider.getFlutterActivity(), (Map<String, Object>) payload.get("data"), response -> {
                    result.success(response);
                    return true;
                });
                break;
            default:
                Log.e("FlutterWrapper", "Not supported name " + name);
                // An unknown name gets notImplemented, so the Dart caller sees a
                // missing-implementation outcome rather than a silent drop.
                result.notImplemented();
                break;
        }
    }
}
