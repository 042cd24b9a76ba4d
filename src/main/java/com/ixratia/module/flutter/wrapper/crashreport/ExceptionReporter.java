/*
 * Records a Flutter exception's stack trace as a custom UMCrash log, then answers through the
 * callback with a JSON success or failure response.
 */
package com.ixratia.module.flutter.wrapper.crashreport;

import android.content.Context;

import app.log.AppLogger;

import com.ixratia.module.flutter.wrapper.model.FlutterResponse;
import com.umeng.umcrash.UMCrash;

import io.reactivex.functions.Function;

import java.util.Map;

/**
 * @desc: 异常上报
 */
public class ExceptionReporter {

    public static void reportException(Context context, Map<String, Object> data, Function<Object, Boolean> callback) {
        // A missing key and a null value are both rejected, so the toString below never sees null.
        // The failure reply echoes data back.
        if (data == null || !data.containsKey("stackTrace") || data.get("stackTrace") == null) {
            try {
                // Exceptions from the callback are logged and caught, so a failing callback does
                // not reach the caller.
                callback.apply(FlutterResponse.failure("no stack trace found", data).toJSON());
            } catch (Exception e) {
                AppLogger.logException(e, "Failed to notify flutter result about exception report failure");
            }
            return;
        }
        UMCrash.generateCustomLog(data.get("stackTrace").toString(), "flutter");
        try {
            callback.apply(FlutterResponse.success(null).toJSON());
        } catch (Exception e) {
            AppLogger.logException(e, "Failed to notify flutter about exception report success");
        }
    }

}
