/*
 * getObservable builds the form from getUrlParam and posts it to getUrlAction through Retrofit's
 * CommonHttpService. getUrlParam reads cid and uid from CommonApiHelper's config and the session
 * id from EventReporter, and serializes the request's own fields into q. It reads the dynamic key
 * only at the moment of signing, so a request built before a key change and sent after it carries
 * the new key's signature. Subclasses supply the action path and may override the success code,
 * key check, retry and decryption defaults.
 */
package com.sz.ucar.commonsdk.http.core;

import android.text.TextUtils;

import app.monitor.EventReporter;
import app.sdk.base.core.util.crypto.CryptoUtil;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.GsonBuilder;
import com.sz.ucar.commonsdk.http.key.DynamicKeyManager;
import com.sz.ucar.commonsdk.http.key.MapiResultCode;
import com.sz.ucar.framework.http.HttpRequest;
import com.sz.ucar.framework.http.ResponseDecryptHandler;

import io.reactivex.Observable;

import java.util.Map;
import java.util.SortedMap;
import java.util.TreeMap;

import retrofit2.Retrofit;

/**
 * 通用接口请求。子类的字段组成json业务参数（q），与cid、uid、event_id一起按表单提交，
 * sign为按名排序的参数串加当前密钥的摘要。
 */
public abstract class CommonHttpRequest implements HttpRequest {

    /**
     * transient：不进入业务参数
     */
    private transient Object tag;

    public CommonHttpRequest(Object tag) {
        this.tag = tag;
    }

    @Override
    public Object getTag() {
        return tag;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    public abstract String getUrlAction();

    public SortedMap<String, String> getUrlParam() {
        SortedMap<String, String> parameters = new TreeMap<>();
        parameters.put("cid", CommonApiHelper.getInstance().getCid());
        String uid = CommonApiHelper.getInstance().getUid();
        if (!TextUtils.isEmpty(uid)) {
            parameters.put("uid", uid);
        }
        parameters.put("event_id", getEventId());
        parameters.put("q", getParamString());
        // sign is computed last, over the entries already in the map, so it never covers itself.
        // Example: with cid 1, no uid, event_id s and q {}, the signed text is
        // "cid=1;event_id=s;q={}" followed by the key.
        parameters.put("sign", CryptoUtil.digest(paramMapToStr(parameters) + DynamicKeyManager.getDynamicKey()));
        return parameters;
    }

    /**
     * 业务参数：本请求的字段（匿名子类按其具名父类）转成json；子类声明的同名字段（如考勤请求的lat/lon）
     * 取代父类的（MapiHttpRequest的定位）
     */
    public String getParamString() {
        Class<?> type = getClass();
        // Gson's default excluder writes anonymous and local classes as null. Serializing as the
        // nearest named superclass writes that class's fields and its parents', and leaves out
        // values captured by the anonymous class.
        while (type.isAnonymousClass() || type.isLocalClass()) {
            type = type.getSuperclass();
        }
        final Class<?> requestType = type;
        String body = new GsonBuilder().setExclusionStrategies(new ExclusionStrategy() {
            @Override
            public boolean shouldSkipField(FieldAttributes f) {
                // Walks from the request class up toward the field's declaring class. If any class
                // below the declarer has a field of the same name, this one is skipped, so only
                // the lowest declaration is written. For fields of nested objects, whose declarer
                // is not a superclass of the request, the loop never runs and the field is kept.
                for (Class<?> c = requestType; c != f.getDeclaringClass() && f.getDeclaringClass().isAssignableFrom(c); c = c.getSuperclass()) {
                    try {
                        c.getDeclaredField(f.getName());
                        return true;
                    } catch (NoSuchFieldException notHidden) {
                        // 此层未声明同名字段
                    }
                }
                return false;
            }

            @Override
            public boolean shouldSkipClass(Class<?> clazz) {
                return false;
            }
        }).create().toJson(this, type);
        if (TextUtils.isEmpty(body) || "null".equals(body)) {
            // Empty or "null" output still sends an empty JSON object as q.
            body = "{}";
        }
        return body;
    }

    /**
     * 按名排序拼接参数，跳过空值和sign，如 "cid=1;q={}"
     */
    public String paramMapToStr(SortedMap<String, String> params) {
        StringBuilder builder = new StringBuilder();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            if (TextUtils.isEmpty(entry.getValue()) || "sign".equals(entry.getKey())) {
                continue;
            }
            if (builder.length() > 0) {
                builder.append(";");
            }
            builder.append(entry.getKey()).append("=").append(entry.getValue());
        }
        return builder.toString();
    }

    public String getEventId() {
        return EventReporter.getInstance().getSessionId();
    }

    public int getSuccessCode() {
        return MapiResultCode.SUCCESS.value();
    }

    /**
     * 为true时不等待密钥就绪
     */
    public boolean skipCheckKeyValid() {
        return false;
    }

    @Override
    public String getBaseURL() {
        return CommonApiHelper.getInstance().getBaseUrl();
    }

    @Override
    public int getRetryCount() {
        // Defaults are one retry, a 500 ms delay and a 500 ms increase step; UploadHttpRequest
        // sets all three to 0.
        return 1;
    }

    @Override
    public long getRetryDelay() {
        return 500;
    }

    @Override
    public long getRetryIncreaseDelay() {
        return 500;
    }

    /**
     * 返回结果不加密
     */
    @Override
    public ResponseDecryptHandler responseDecryptHandler() {
        return null;
    }

    /**
     * 空值参数不提交
     */
    @Override
    public Observable getObservable(Retrofit retrofit) {
        SortedMap<String, String> params = new TreeMap<>();
        for (Map.Entry<String, String> entry : getUrlParam().entrySet()) {
            // Retrofit's field map rejects null values, so a null cid or event_id is left out here
            // instead of failing the call.
            if (entry.getValue() != null) {
                params.put(entry.getKey(), entry.getValue());
            }
        }
        return retrofit.create(CommonHttpService.class).postForm(getUrlAction(), params);
    }
}
