/*
 * Reports key-refresh events and failures to EventReporter on behalf of DynamicKeyManager. Each
 * report is wrapped in a try/catch that logs any Exception as a warning, so a reporting error does
 * not reach the refresh flow. Failure reports include the request's event id and a URL built from
 * its base URL and action.
 */
package com.sz.ucar.commonsdk.http.key;

import app.monitor.EventReporter;

import com.sz.ucar.commonsdk.http.core.CommonApiHelper;
import com.sz.ucar.commonsdk.http.core.CommonHttpLogger;
import com.sz.ucar.commonsdk.http.core.CommonHttpRequest;

import java.util.HashMap;

class RefreshKeyTracker {

    static void logEvent(String eventId) {
        try {
            EventReporter.getInstance().reportSimpleEvent(CommonApiHelper.getInstance().getContext(), eventId);
        } catch (Exception e) {
            CommonHttpLogger.logWarn(e.toString());
        }
    }

    static void logEventWithUuid(String uuid, String eventId) {
        HashMap<String, String> extraMap = new HashMap<>(1);
        // The uid from the response is passed through as-is, even when empty.
        extraMap.put("uuid", uuid);
        try {
            EventReporter.getInstance().reportEventValue(CommonApiHelper.getInstance().getContext(), eventId, extraMap);
        } catch (Exception e) {
            CommonHttpLogger.logWarn(e.toString());
        }
    }

    static void logRefreshFailure(Throwable throwable, CommonHttpRequest request) {
        try {
            // throwable is null when the server answered with a non-success code rather than a
            // transport error.
            EventReporter.getInstance().recordExceptionDefault(false, "XQ_MY_RefreshKeyRequestFailure", throwable, request.getEventId(), getRequestUrl(request), "");
        } catch (Exception e) {
            CommonHttpLogger.logWarn(e.toString());
        }
    }

    private static String getRequestUrl(CommonHttpRequest request) {
        StringBuilder builder = new StringBuilder();
        // A null base URL becomes empty, so the result is then just the action, such as
        // resource/common/refreshKey.
        builder.append(request.getBaseURL() == null ? "" : request.getBaseURL())
                .append(request.getUrlAction());
        return builder.toString();
    }
}
