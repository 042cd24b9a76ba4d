/*
 * Connects routing between Flutter and native pages in both directions. handleRoute takes a
 * Flutter request and opens a native page through ARouter by matching its path. The two notify
 * methods wrap a path or an action into a {"name", "data"} envelope and send it to Dart as
 * "NativeCallFlutter". These native-to-Dart calls pass no result callback, so nothing on the
 * native side waits for a reply.
 */
package com.ixratia.module.flutter.wrapper.route;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;

import io.flutter.plugin.common.MethodChannel;
import io.reactivex.functions.Function;

import java.util.HashMap;
import java.util.Map;

/**
 * Flutter路由桥
 */
public class RouteBridge {

    /**
     * 根据payload定位原生页面
     *
     * @param activity  Flutter宿主Activity
     * @param payload   flutter路由参数
     * @param callback   执行结果回调
     */
    public static void handleRoute(Context activity, Map<String, Object> payload, Function<Object, Boolean> callback) {
        // A payload without "path" is logged and ignored.
        if (!payload.containsKey("path")) {
            Log.e("FlutterWrapper", "no path parameter is set in route method payload");
            return;
        }

        String path = (String) payload.get("path");
        // Both casts are unchecked. A null data map is passed through to openNativePage as-is.
        Map<String, Object> data = (Map<String, Object>) payload.get("data");

        // 页面路由
        openNativePage(activity, path, data);
    }

    /**
     * 通知Flutter跳转指定页面
     * @param methodChannel 通信桥
     * @param path   Flutter路由地址
     * @param params 参数列表
     */
    public static void notifyFlutterRoute(@NonNull MethodChannel methodChannel, @NonNull String path, @Nullable Map<String, Object> params) {
        Map<String, Object> envelop = new HashMap<>();
        envelop.put("name", "route");
        Map<String, Object> route = new HashMap<>();
        // The "Flutter/" prefix is added here, so callers pass a bare path. For example,
        // "orderList" is sent as "Flutter/orderList", which has the same form as the engine's
        // initial route.
        route.put("path", "Flutter/" + path);
        if (params != null) {
            route.put("data", params);
        }
        envelop.put("data", route);
        methodChannel.invokeMethod("NativeCallFlutter", envelop);
    }

    /**
     * 根据路径打开原生页面
     * @param activity  Flutter所加载的原生页面
     * @param path      页面地址
     */
    private static void openNativePage(Context activity, String path, Map<String, Object> data) {
        // Only this one path is handled. Any other path opens nothing.
        switch(path){
            case "transfer/confirmTransferInDetail/morePage":
                Postcard postcard = ARouter.getInstance().build("/order/taskdetail");
                // data must be non-null and hold a String taskId for this route.
                postcard.withString("taskId", (String)data.get("taskId"));
                // The task type is fixed at 4 for this page.
                postcard.withInt("taskType", 4);
                postcard.navigation(activity);
                break;
        }
    }

    /**
     * 通知Flutter页面执行的动作
     *
     * @param methodChannel Flutter通信通道
     * @param action        动作名称
     * @param params        动作所携带的参数
     */
    public static void notifyRouteAction(@NonNull MethodChannel methodChannel, @NonNull String action, @Nullable Map<String, Object> params) {
        Map<String, Object> envelop = new HashMap<>();
        envelop.put("name", "routeAction");
        Map<String, Object> route = new HashMap<>();
        route.put("action", action);
        // The remark key is added only for a non-empty map. Null and empty params both send just
        // the action.
        if (params != null && !params.isEmpty()) {
            route.put("remark", params);
        }
        envelop.put("data", route);
        methodChannel.invokeMethod("NativeCallFlutter", envelop);
    }
}
