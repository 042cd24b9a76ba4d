/*
 * Entry points for sending requests: each one binds the request into the callback and then hands
 * both to CommonApiHelper.
 */
package com.renbeto.component.bizbase.mapi;

import com.sz.ucar.commonsdk.http.core.CommonApiHelper;

import java.io.Serializable;

public class MapiRequestHelper {

    /**
     * 发送mapi请求
     */
    public static <T extends MapiHttpResponse<? extends Serializable>> void execute(final
                                                                                    MapiHttpRequest
                                                                                            request, MapiCallback<T>
                                                                                    callBack) {
        // This must come first, because MapiCallback reads this request in onStart, on response
        // and on error, for its context, its success code and a resend after an expired key.
        callBack.setRequest(request);
        CommonApiHelper.execute(request, callBack);
    }

    public static <T extends MapiHttpResponse<? extends Serializable>> void executeSilently(final MapiHttpRequest
                                                                                                    request, MapiCallback<T>
                                                                                            callBack) {
        // The binding is the same as in execute; only the CommonApiHelper call differs.
        callBack.setRequest(request);
        CommonApiHelper.executeSilently(request, callBack);
    }
}
