/*
 * Sends a MapiBaseRequest through the framework HttpService and turns the reply into one call on a
 * MapiBaseCallback. A JSON reply is parsed into the callback's captured type, or into plain
 * MapiResponse when there is no callback. It is accepted only if the outer code is SUCCESS and,
 * when the content is an RApiBaseResponse, that content's status is 0. Rejected replies reach
 * failure with isCallBack false, while transport errors reach failure with isCallBack true and a
 * message chosen from the exception type. An outer CODE_ERROR_UID also clears the stored dynamic
 * key and asks for a new one.
 */
package com.lorvalix.v2.sharecar.net;

import com.alibaba.fastjson.JSONObject;
import com.sz.ucar.framework.http.HttpListener;
import com.sz.ucar.framework.http.HttpService;
import com.lorvalix.v2.sharecar.UShareCar;
import com.lorvalix.v2.sharecar.net.mapi.MapiBaseCallback;
import com.lorvalix.v2.sharecar.net.mapi.MapiBaseRequest;
import com.lorvalix.v2.sharecar.vo.MapiResponse;
import com.lorvalix.v2.sharecar.vo.RApiBaseResponse;
import com.lorvalix.v2.sharecar.vo.RCarAPIResCode;

import java.net.ConnectException;
import java.net.SocketException;
import java.net.SocketTimeoutException;

public class MapiHelper {

    private final static int SUCCESS_STATUS = 0;

    /**
     * Content that is null or not an RApiBaseResponse counts as success; only an RApiBaseResponse
     * with a non-zero status fails.
     */
    private static boolean checkInnerStatus(final MapiResponse response) {
        if (response.getContent() == null) {
        } else {

            if (!(response.getContent() instanceof RApiBaseResponse)) {
            } else {
                return response.getContent().getStatus() == SUCCESS_STATUS;
            }
        }
        return true;
    }

    private static boolean checkStatus(final MapiBaseCallback callback, final MapiResponse response) {

        if (response.getCode() == RCarAPIResCode.SUCCESS.value()) {
            return checkInnerStatus(response);
        } else {
            // The dynamic key both encrypts q and signs requests, so it is dropped and refreshed
            // here before the failure is reported; this code does not resend the current request.
            if (response.getCode() == RCarAPIResCode.CODE_ERROR_UID.value()) {
                // clear and refresh key
                UShareCar.getInstance().clearDynamicKey();
                UShareCar.getInstance().refreshKey();
            }

            return false;
        }
    }

    public static void send(final MapiBaseRequest request, final MapiBaseCallback callback) {
        final HttpService httpService = UShareCar.getInstance().getHttpService();
        // Without an HttpService the request is dropped and the callback is never called.
        if (httpService == null) {
            return;
        }
        httpService.sendRequest(request, new HttpListener<JSONObject>() {
            @Override
            public void onRequestStart() {
            }

            @Override
            public void onSuccess(final JSONObject jsonObject) {

                MapiResponse response = callback != null
                        ? JSONObject.parseObject(jsonObject.toJSONString(), callback.getType())
                        : JSONObject.parseObject(jsonObject.toJSONString(), MapiResponse.class);
                if (checkStatus(callback, response)) {
                    if (callback != null) {
                        callback.success(response);
                    }
                } else {
                    if (callback != null) {
                        // Status failures under a SUCCESS outer code take the message from the
                        // inner content; other outer codes use the outer message.
                        if (response.getCode() == RCarAPIResCode.SUCCESS.value()) {
                            if (response.getContent() != null && response.getContent() instanceof RApiBaseResponse) {
                                callback.failure(false, response.getContent().getMsg());
                            } else {
                                callback.failure(false, response.getMsg());
                            }
                        } else {
                            callback.failure(false, response.getMsg());
                        }
                    }
                }
            }

            @Override
            public void onFailure(final Throwable throwable) {
                if(throwable != null) {
                    request.addLog("请求失败,throwable="+throwable.getMessage()+"<br/>");
                } else {
                    request.addLog("请求失败<br/>");
                }
                if (callback != null) {

                    String msg = "请求失败";
                    if(throwable == null) {
                        callback.failure(true, "请求失败");
                        return;
                    }
                    // ConnectException is a subclass of SocketException, so it has to be tested
                    // first; if the two tests were swapped, a refused connection would get the
                    // interrupted-connection message.
                    if (throwable instanceof SocketTimeoutException) {
                        msg = "连接超时，请检查网络连接";
                    } else if (throwable instanceof ConnectException) {
                        msg = "连接失败，请检查网络连接";
                    } else if (throwable instanceof SocketException) {
                        msg = "连接中断，请稍后重试";
                    }
                    callback.failure(true, msg);
                }
            }
        });
    }
}
