/*
 * Sends a MapiBaseRequest through the shared HttpService and turns the reply into at most one
 * success or failure call on the callback. A reply is parsed with fastjson into the callback's
 * captured type and checked at two levels. The outer code must be SUCCESS and, when content is an
 * RApiBaseResponse, its status must be 0. An outer CODE_ERROR_UID clears and refreshes the dynamic
 * key on UShareCar before the failure is reported. Transport errors are written to the monitor log
 * and to the request's own log, then mapped to a message by exception type.
 */
package com.lorvalix.v1.sharecar.net;

import com.alibaba.fastjson.JSONObject;
import com.sz.ucar.framework.http.HttpListener;
import com.sz.ucar.framework.http.HttpService;
import com.lorvalix.v1.sharecar.UShareCar;
import com.lorvalix.v1.sharecar.net.mapi.MapiBaseCallback;
import com.lorvalix.v1.sharecar.net.mapi.MapiBaseRequest;
import com.lorvalix.v1.sharecar.vo.MapiResponse;
import com.lorvalix.v1.sharecar.vo.RApiBaseResponse;
import com.lorvalix.v1.sharecar.vo.RCarAPIResCode;

import java.net.ConnectException;
import java.net.SocketException;
import java.net.SocketTimeoutException;

public class MapiHelper {
  private static final int SUCCESS_STATUS = 0;

  /**
   * Content that is absent or not an RApiBaseResponse counts as passing, so only typed inner
   * responses can fail on their status.
   */
  private static boolean checkInnerStatus(MapiResponse response) {
    if (response.getContent() == null) {
      return true;
    }
    if (!(response.getContent() instanceof RApiBaseResponse)) {
      return true;
    }
    if (response.getContent().getStatus() == SUCCESS_STATUS) {
      return true;
    } else {
      return false;
    }
  }

  private static boolean checkStatus(MapiBaseCallback callback, MapiResponse response) {
    if (response.getCode() == RCarAPIResCode.SUCCESS.value()) {
      return checkInnerStatus(response);
    } else if (response.getCode() == RCarAPIResCode.CODE_ERROR_UID.value()) {
      // The stored dynamic key is dropped and a refresh is started, and the result is still false,
      // so the caller gets a failure for this reply.
      UShareCar.getInstance().clearDynamicKey();
      UShareCar.getInstance().refreshKey();
    }
    return false;
  }

  public static void send(MapiBaseRequest request, final MapiBaseCallback callback) {
    HttpService httpService = UShareCar.getInstance().getHttpService();
    // Without a service the call ends silently: neither success nor failure reaches the callback.
    if (httpService == null) {
      return;
    }
    httpService.sendRequest(request, new HttpListener<JSONObject>() {
      @Override
      public void onRequestStart() {
      }

      @Override
      public void onSuccess(JSONObject jsonObject) {
        // callback.getType() is the T captured by the MapiBaseCallback subclass, so content parses
        // into the caller's concrete type; without a callback a plain MapiResponse is enough for
        // the status checks.
        MapiResponse responseData = callback != null
            ? JSONObject.parseObject(jsonObject.toJSONString(), callback.getType())
            : JSONObject.parseObject(jsonObject.toJSONString(), MapiResponse.class);
        if (checkStatus(callback, responseData)) {
          if (callback != null) {
            callback.success(responseData);
          }
        } else {
          if (callback != null) {
            // A bad outer code reports the outer msg, and a bad inner status reports the content's
            // own msg; networkFailed is false because the server did answer.
            if (responseData.getCode() != RCarAPIResCode.SUCCESS.value()) {
              callback.failure(false, responseData.getMsg());
            } else {
              if (responseData.getContent() != null && responseData.getContent() instanceof RApiBaseResponse) {
                callback.failure(false, responseData.getContent().getMsg());
              } else {
                callback.failure(false, responseData.getMsg());
              }
            }
          }
        }
      }

      @Override
      public void onFailure(Throwable throwable) {
        // Logging comes before the callback check, so getLogs and the monitor log record the
        // failure even when no callback is given.
        if (throwable != null) {
          UShareCar.getInstance().addMonitorLog("请求失败,throwable=" + throwable.getMessage() + "<br/>");
          request.addLog("请求失败,throwable=" + throwable.getMessage() + "<br/>");
        } else {
          UShareCar.getInstance().addMonitorLog("请求失败<br/>");
          request.addLog("请求失败<br/>");
        }
        if (callback == null) {
          return;
        }

        // This default text stays for a null throwable and for any exception type not matched
        // below; networkFailed is true on this path.
        String msg = "请求失败";
        if (throwable == null) {
          callback.failure(true, msg);
          return;
        }
        // ConnectException is a SocketException, so it is checked first
        if (throwable instanceof SocketTimeoutException) {
          msg = "连接超时，请检查网络连接";
        } else if (throwable instanceof ConnectException) {
          msg = "连接失败，请检查网络连接";
        } else if (throwable instanceof SocketException) {
          msg = "连接中断，请稍后重试";
        }
        callback.failure(true, msg);
      }
    });
  }
}
