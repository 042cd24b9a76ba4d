/*
 * Runs one HTTP call for Flutter and reports the outcome through the given callback. handle builds
 * a FlutterRequest from the arguments, turns it into a MapiHttpRequest and passes it to
 * MapiRequestHelper.execute. The MapiCallback wraps either the success response or the failure in
 * a FlutterResponse, converts it with fastjson's JSON.toJSON and hands it to callback.apply.
 * Errors thrown by the callback are logged and not rethrown.
 */
package com.ixratia.module.flutter.wrapper.http;

import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;
import com.ixratia.module.flutter.wrapper.model.FlutterResponse;
import com.renbeto.component.bizbase.mapi.MapiCallback;
import com.renbeto.component.bizbase.mapi.MapiHttpRequest;
import com.renbeto.component.bizbase.mapi.MapiHttpResponse;
import com.renbeto.component.bizbase.mapi.MapiRequestHelper;

import io.reactivex.functions.Function;

import java.io.Serializable;
import java.util.Map;

public class HttpMethodCall {

    private static final String TAG = "HttpMethodCall";


    public static void handle(final ActivityFlagSettable activityFlagSettable, Map<String, Object> arguments, final Function<Object, Boolean> callback) {

        FlutterRequest flutterRequest = FlutterRequest.fromMap(arguments);

        MapiHttpRequest mapiHttpRequest = flutterRequest.toMapiRequest(activityFlagSettable);

        MapiRequestHelper.execute(mapiHttpRequest, new MapiCallback<MapiHttpResponse<? extends Serializable>> () {
            @Override
            public void onFinished(boolean isException, Object data) {
                FlutterResponse response;
                if (isException) {
                    // When isException is true, data is cast to Throwable, so any other type throws
                    // ClassCastException here.
                    response = FlutterResponse.failure(((Throwable) data).getMessage(), null);
                }
                else {

                    // A finish with no exception that carries a MapiHttpResponse is reported with
                    // CODE_FAILURE_API (3) and the response as data. Anything else gets
                    // CODE_FAILURE (2) and no data.
                    if (data instanceof MapiHttpResponse) {
                        response = FlutterResponse.failure(FlutterResponse.CODE_FAILURE_API, "mapi error", (MapiHttpResponse)data);
                    }
                    else {
                        response = FlutterResponse.failure("general error", null);
                    }
                }

                // Exceptions from the Flutter callback are caught here, so they never escape into
                // the request helper's callback.
                try {
                    callback.apply(JSON.toJSON(response));
                } catch (Exception e) {
                    Log.e(TAG, "callback flutter failed", e);
                }
            }

            @Override
            public boolean shouldShowLoading () {
                // Returning false asks the helper to run the call without a loading indicator.
                return false;
            }

            @Override
            public void onSuccess(MapiHttpResponse<? extends Serializable> response) {
                // Success wraps the whole response with CODE_SUCCESS (1) and the message
                // "success".
                FlutterResponse flutterResponse = FlutterResponse.success(response);
                try {
                    callback.apply(JSON.toJSON(flutterResponse));
                } catch (Exception e) {
                    Log.e(TAG, "callback flutter failed", e);
                }
            }
        });
    }



}
