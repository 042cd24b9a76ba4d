/*
 * Registers two JS bridge handlers with the BridgeDispatcher singleton: "call" starts a member
 * phone query through DialManager, and "callLog" opens CallLogActivity. Both read a JSON string
 * from the page and cast the bridge Context to BaseActivity, so they must be invoked from such an
 * activity. Registration happens in release(), which CommonWebViewActivity calls.
 */
package com.renbeto.component.bizbase.webview.jsbridge;

import android.content.Context;

import app.util.NumberUtils;
import app.webview.bridge.BridgeDispatcher;
import app.webview.bridge.ResponseEncoder;
import app.dial.manager.DialManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.sz.ucar.commonsdk.commonlib.activity.BaseActivity;
import com.sz.ucar.commonsdk.webview.widget.ProgressWebView;
import com.renbeto.component.bizbase.calllog.activity.CallLogActivity;
import com.renbeto.component.bizbase.webview.jsbridge.handler.CallHandler;
import com.renbeto.component.bizbase.webview.jsbridge.handler.CallLogHandler;

public class JsCallRegistrar implements Releasable {

    /**
     * The WebView argument is not stored; the handlers are reached only through the dispatcher.
     */
    public JsCallRegistrar(ProgressWebView webView) {
    }

    @Override
    public void release() {
        // Anonymous subclasses supply handle, while the abstract bases fix the names callLog and
        // call.
        BridgeDispatcher.getInstance().register(new CallLogHandler() {
            @Override
            public void handle(Context context, String data, CallBackFunction callBackFunction) {
                openCallLog(context, data, callBackFunction);
            }
        });
        BridgeDispatcher.getInstance().register(new CallHandler() {
            @Override
            public void handle(Context context, String data, CallBackFunction callBackFunction) {
                startCall(context, data, callBackFunction);
            }
        });
    }

    /**
     * Expects data such as {"memberId":"1","phoneOwner":"2","orderId":"3","orderNo":"4"}; each
     * field is converted by NumberUtils.
     */
    public void startCall(Context context, String data, CallBackFunction callBackFunction) {

        JSONObject jsonObject = JSON.parseObject(data);
        String memberId = jsonObject.getString("memberId");
        String phoneOwner = jsonObject.getString("phoneOwner");
        String orderId = jsonObject.getString("orderId");
        String orderNo = jsonObject.getString("orderNo");
        // Success is reported to the page before the phone query starts, so the page's result does
        // not reflect the query outcome.
        callBackFunction.onCallBack(new ResponseEncoder().encodeResponse(true, null));
        DialManager.getInstance().queryMemberPhone((BaseActivity) context, NumberUtils.toLong(memberId), NumberUtils.toInt(phoneOwner), NumberUtils.toLong(orderId), NumberUtils.toLong(orderNo));
    }

    public void openCallLog(Context context, String data, CallBackFunction callBackFunction) {
        JSONObject jsonObject = JSON.parseObject(data);
        // getLong returns a boxed Long, so a missing memberId unboxes null and throws.
        long memberId = jsonObject.getLong("memberId");
        // Opens the call log for that member; the fixed 0L and 2 are passed as given.
        CallLogActivity.start((BaseActivity) context, memberId, 0L, 2);
    }
}
