/*
 * Builds the reply sent back through a JSBridge callback, made of a status object with a success
 * flag and an empty error plus a data object, serialized and then Base64-encoded.
 */
package app.webview.bridge;

import android.util.Base64;

import com.alibaba.fastjson.JSONObject;

/**
 * 对回调返回结果进行编码
 *
 *
 */
public class ResponseEncoder implements BridgeProtocol {

    public String encodeResponse(boolean flag, JSONObject doc) {
        String responseData = null;
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject();

            JSONObject res = new JSONObject();
            res.put("success", flag);
            res.put("error", new JSONObject());

            jsonObject.put("status", res);

            // A null doc becomes an empty object, so encodeResponse(false, null) yields status
            // {success:false, error:{}} with data {}.
            if (doc != null) {
                jsonObject.put("data", doc);
            } else {
                jsonObject.put("data", new JSONObject());
            }

            responseData = jsonObject.toString();
            // getBytes uses the platform default charset, and NO_WRAP keeps the output on one
            // line.
            responseData = Base64.encodeToString(responseData.getBytes(), Base64.NO_WRAP);
        } catch (Exception e) {
            e.printStackTrace();
            responseData = null;
        }
        return responseData;
    }
}
