/*
 * Shared base for every mapi request: a subclass only names its action path and declares fields,
 * and this class turns those fields into a signed, encrypted form post. getObservable builds the
 * call through Retrofit's MapiService. getUrlParam serializes the subclass fields to JSON with
 * Gson, AES-encrypts them with UShareCar's dynamic key as q, adds cid and uid, and signs the
 * sorted map with an MD5 over the same key. responseDecryptHandler reverses this on replies by
 * decrypting the content field in place. A per-request log buffer records the url, parameters and
 * results with timestamps.
 */
package com.lorvalix.v2.sharecar.net.mapi;

import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sz.ucar.framework.http.HttpRequest;
import com.sz.ucar.framework.http.ResponseDecryptHandler;
import com.lorvalix.v2.sharecar.UShareCar;
import com.lorvalix.v1.sharecar.security.SignUtils;
import com.lorvalix.v1.sharecar.utils.AESCryptor;

import io.reactivex.Observable;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;
import java.util.SortedMap;
import java.util.TreeMap;

import retrofit2.Retrofit;

public abstract class MapiBaseRequest implements HttpRequest {
    /**
     * 标记
     */
    protected Object tag;
    /**
     * 日志堆栈
     */
    protected StringBuilder logs = new StringBuilder();

    private void addLogWithTime(String str) {
        try {
            if (logs != null) {
                SimpleDateFormat formatter = new SimpleDateFormat("HH:mm:ss SSS");
                Date curDate = new Date(System.currentTimeMillis());//获取当前时间
                String time = formatter.format(curDate);
                logs.append(time).append(":");
                logs.append(str);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private String getEncodeParam(String paramStr) {
        return AESCryptor.getInstance().encrypt(paramStr, getDynamicKey());
    }

    private String getParamString() {
        // Fields declared on MapiBaseRequest itself (tag, logs) and on TypeReference are skipped,
        // so only subclass fields reach the payload. HTML escaping is off, so characters such as <
        // and = are written as they are.
        Gson gson = new GsonBuilder().disableHtmlEscaping().addSerializationExclusionStrategy(new ExclusionStrategy() {
            @Override
            public boolean shouldSkipField(final FieldAttributes fieldAttributes) {
                if (fieldAttributes.getDeclaringClass().equals(TypeReference.class)) {
                    return true;
                }
                if (fieldAttributes.getDeclaringClass().equals(MapiBaseRequest.class)) {
                    return true;
                }
                return false;
            }

            @Override
            public boolean shouldSkipClass(final Class<?> aClass) {
                return false;
            }
        }).create();
        return gson.toJson(this);
    }

    private SortedMap<String, String> getSign(SortedMap<String, String> params) {
        params.put("sign", sign(params));
        return params;
    }

    /**
     * The signed string is paramMapToStr(params) followed directly by the dynamic key. For
     * example, cid=c1, q=Q, uid=u1 and key k give the MD5 of "cid=c1;q=Q;uid=u1k".
     */
    private String sign(SortedMap<String, String> params) {
        return SignUtils.doMD5Sign(String.format("%s%s", paramMapToStr(params), getDynamicKey()));
    }

    /**
     * 添加日志
     *
     * @param str String 添加到堆栈的日志
     */
    public void addLog(String str) {
        try {
            if (logs != null) {
                logs.append(str);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public String getBaseURL() {
        return UShareCar.getInstance().getBaseUrl();
    }

    protected String getCid() {
        return UShareCar.getInstance().getCid();
    }

    /**
     * 获取用户动态密钥,用于数据加解密及签名
     */
    protected String getDynamicKey() {
        return UShareCar.getInstance().getDynamicKey();
    }

    /**
     * 获得当前堆栈里面的全部日志
     *
     * @return String 全部日志
     */
    public String getLogs() {
        return logs.toString();
    }

    @Override
    public Observable getObservable(final Retrofit retrofit) {
        MapiService httpService = retrofit.create(MapiService.class);
        if (shouldLog()) {
            addLogWithTime("请求url=" + getUrlAction() + "<br/>");
        }
        return httpService.getJSONResult(getUrlAction(), getUrlParam());
    }

    /**
     * 获取tag
     */
    @Override
    public Object getTag() {
        return tag;
    }

    protected SortedMap<String, String> getUrlParam() {
        SortedMap<String, String> params = new TreeMap<>();
        // A TreeMap keeps the keys sorted (cid, q, uid), which fixes the order in which
        // paramMapToStr signs them.
        params.put("cid", getCid());
        if (!TextUtils.isEmpty(getUuid())) {
            params.put("uid", getUuid());
        }
        String paramStr = getParamString();
        String encodeParamStr = getEncodeParam(paramStr);
        if (shouldLog()) {
            addLogWithTime("请求参数为" + encodeParamStr + "<br/>");
        }
        params.put("q", encodeParamStr);
        // Signing comes last so that the sign covers cid, uid and the encrypted q.
        return getSign(params);
    }

    protected String getUuid() {
        return UShareCar.getInstance().getUUID();
    }

    //对map遍历并拼接字符串
    public String paramMapToStr(SortedMap<String, String> params) {
        StringBuilder msg = new StringBuilder();
        boolean first = true;
        for (Map.Entry<String, String> entry : params.entrySet()) {
            // Entries with null or empty values, and the sign key itself, are left out of the
            // signed string, so adding sign to the map and signing again gives the same result.
            if (TextUtils.isEmpty(entry.getValue()) || "sign".equals(entry.getKey())) {
                continue;
            }
            if (first) {
                first = false;
            } else {
                msg.append(";");
            }
            msg.append(entry.getKey()).append("=").append(entry.getValue());
        }
        return msg.toString();
    }

    @Override
    public int getRetryCount() {
        // Retry settings handed to the HTTP framework: a count of 3, with zero delay and zero
        // delay increase.
        return 3;
    }

    @Override
    public long getRetryDelay() {
        return 0;
    }

    @Override
    public long getRetryIncreaseDelay() {
        return 0;
    }

    @Override
    public ResponseDecryptHandler responseDecryptHandler() {
        return new ResponseDecryptHandler() {
            private boolean looksLikeJson(String str) {
                if (!TextUtils.isEmpty(str)) {
                    return str.startsWith("{") || str.startsWith("[");
                }
                return false;
            }

            @Override
            public String decrypt(String str) {
                // Empty input is logged and returned unchanged; otherwise the reply is parsed as a
                // JSON object and serialized again after its content field is handled.
                String result = "";
                if (!TextUtils.isEmpty(str)) {

                    JSONObject json = JSON.parseObject(str);
                    String content = json.getString("content");
                    // A missing content, or the literal string "null", is left alone, so the outer
                    // JSON passes through serialized again.
                    if (!(content == null || "null".equalsIgnoreCase(content))) {
                        // If parsing the decrypted text throws JSONException, result already holds
                        // that text, so content falls back to the decrypted string; a
                        // SecurityException leaves the encrypted content in place.
                        try {
                            String decryptContent = AESCryptor.getInstance().decrypt(content, getDynamicKey());
                            result = decryptContent;
                            Log.i("sharecar", "decrypt content");
                            // Decrypted text starting with { or [ is parsed, so content becomes
                            // nested JSON that the callback type can bind; any other text is
                            // stored as a plain string.
                            if (!looksLikeJson(decryptContent)) {
                                json.put("content", decryptContent);
                            } else {
                                Object object = JSON.parse(decryptContent);
                                json.put("content", object);
                            }
                        } catch (SecurityException sec) {
                        } catch (JSONException ex) {
                            json.put("content", result);
                        }
                    }
                    // result is overwritten with the whole object serialized again, so the caller
                    // gets the full reply and not just the decrypted content.
                    result = JSON.toJSONString(json);
                    if (shouldLog()) {
                        addLogWithTime("请求结果=" + result + "<br/>");
                    }
                } else {
                    if (shouldLog()) {
                        addLogWithTime("请求结果=" + str + "<br/>");
                    }
                    result = str;
                }
                return result;
            }
        };
    }

    /**
     * 设置标记
     *
     * @param tag Object 标记
     */
    public void setTag(Object tag) {
        this.tag = tag;
    }

    /***
     * 返回 false 代表不需要记录日志，否则记录到日志堆栈
     ***/
    public boolean shouldLog() {
        // Always true here; a subclass can override it to keep parameters and results out of the
        // logs.
        return true;
    }

    protected abstract String getUrlAction();

}
