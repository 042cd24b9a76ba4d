/*
 * Builds the request DynamicKeyManager sends to the refresh endpoint. It carries a candidate key,
 * either reused from the manager or cut from a random UUID. It also carries a flag that is 1 for
 * dynamic, or 0 once useStaticKey is called. The URL parameters hold the encrypted key-and-flag
 * pair, the cid, session, uid and device ids, and a digest over the sorted parameters followed by
 * the key. The body is an empty JSON object and retries are off.
 */
package com.sz.ucar.commonsdk.http.key;

import android.content.Context;
import android.text.TextUtils;

import app.monitor.EventReporter;
import app.sdk.base.core.util.crypto.CryptoUtil;
import app.sdk.base.core.util.tools.RootDetector;

import com.sz.ucar.commonsdk.http.core.CommonApiHelper;
import com.sz.ucar.commonsdk.http.core.CommonHttpRequest;

import java.util.SortedMap;
import java.util.TreeMap;
import java.util.UUID;

class RefreshKeyRequest extends CommonHttpRequest {

    private static final int FLAG_DYNAMIC_KEY = 1;
    private static final int FLAG_STATIC_KEY = 0;
    private String mDynamicKey;
    private int mFlag = FLAG_DYNAMIC_KEY;
    private final String mDeviceId;

    RefreshKeyRequest(Context context) {
        super(context);
        mDeviceId = RootDetector.getDeviceId(CommonApiHelper.getInstance().getContext());
    }

    /**
     * Computed once per request and cached, so both calls in getUrlParam use the same value.
     * Example: UUID 123e4567-e89b-12d3-a456-426614174000 splits on dashes into 123e4567 and e89b,
     * giving the 12-character key 123e4567e89b.
     */
    public String getRefreshDynamicKey() {
        if (mDynamicKey == null) {
            mDynamicKey = DynamicKeyManager.getDynamicKey();
            if (TextUtils.isEmpty(mDynamicKey)) {
                String[] split = UUID.randomUUID().toString().split("-");
                mDynamicKey = split[0] + split[1];
                DynamicKeyManager.setDynamicKey(mDynamicKey);
            }
        }
        return mDynamicKey;
    }

    @Override
    public SortedMap<String, String> getUrlParam() {
        // TreeMap keeps parameters in key order, which is the order paramMapToStr receives when
        // the sign is built.
        SortedMap<String, String> parameters = new TreeMap<>();
        parameters.put("cid", CommonApiHelper.getInstance().getCid());
        parameters.put("event_id", EventReporter.getInstance().getSessionId());
        // The plain text is the key, a dash and the flag, for example 123e4567e89b-1, encrypted
        // with the constant second argument.
        parameters.put("secretKey", CryptoUtil.encrypt(getRefreshDynamicKey() + '-' + mFlag, "MIGfMA0GCSyYODw1AUOUHIVYB3AYPOQMaCOQmLTAJz2vyHe+w8avVsxVetHlh0VaWO/rMMdWxTu5JrqRDfGNs73IzZZaCoWMW4Hl2hvtgVlsqpEK4dYAaBVr3gbHTuw1AjUcJlZ0MIDKNVR/088bhsflMBJUAfCAe9Q+G37BLfYjeQxU45Bu5VyYlNwB7xQ2giXtsv5A5OXfbE/5KgEFVQCN"));
        String uid = CommonApiHelper.getInstance().getUid();
        if (!TextUtils.isEmpty(uid)) {
            // uid is added only when non-empty, so it is absent from both the request and the sign
            // input otherwise.
            parameters.put("uid", uid);
        }
        parameters.put("deviceId", mDeviceId);
        // sign is put last so it is not part of its own input, which is the other parameters
        // joined by paramMapToStr followed by the key.
        parameters.put("sign", CryptoUtil.digest(paramMapToStr(parameters) + getRefreshDynamicKey()));
        return parameters;
    }

    @Override
    public String getUrlAction() {
        return "resource/common/refreshKey";
    }

    @Override
    public String getParamString() {
        return "{}";
    }

    @Override
    public int getRetryCount() {
        // No retries at this level; DynamicKeyManager schedules its own retries with a delay.
        return 0;
    }

    public void useStaticKey() {
        mFlag = FLAG_STATIC_KEY;
    }
}
