/*
 * Asks the server to refresh its key, using a dynamic key that is shared with the rest of the app
 * through the UShareCar singleton. getDynamicKey loads that key from preferences, or creates and
 * stores one, the first time it is needed. getUrlParam RSA-encrypts the key together with flag,
 * adds the ids and signs the sorted parameters with MD5 over the key. The response handler then
 * AES-decrypts the content field with the same key. getObservable sends the parameters through
 * MapiService.getRefreshKey.
 */
package com.lorvalix.v2.sharecar.net.mapi;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.sz.ucar.framework.http.ResponseDecryptHandler;
import com.lorvalix.v2.sharecar.UShareCar;
import com.lorvalix.v1.sharecar.security.RSACryptor;
import com.lorvalix.v1.sharecar.security.SignUtils;
import com.lorvalix.v1.sharecar.utils.AESCryptor;
import com.lorvalix.v2.sharecar.utils.DataUtils;
import com.lorvalix.v2.sharecar.utils.DeviceUtil;
import com.lorvalix.v2.sharecar.vo.RefreshKeyResponse;

import io.reactivex.Observable;

import java.util.SortedMap;
import java.util.TreeMap;
import java.util.UUID;

import retrofit2.Retrofit;

public class RefreshKeyRequest extends BusinessMapiBaseRequest {

    /**
     * Preference name under which the dynamic key is saved and read back, so the same key survives
     * restarts.
     */
    public static final String KEY = "dynamic_key";
    /**
     * Public key passed to RSACryptor.encrypt to build the secretKey parameter.
     */
    public static final String PUBLIC_KEY = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDQUi8ycUr+p1rlRucHmuDaa6QcCY/gENqHxHt3QcqRWoMHj63ZjVEpXcIRG9Nu5fdknIsoxzAG1gQQsNZh0sfCBxn1VfAtYiU6OLXHWNR/485jzinfOWADEcVNk8W+U17SFyKcoWyO38Ry0PkTvHiU0hA3sbIwbn5C1BRwrX/7JwIDAQAB";
    private String deviceId;
    /**
     * Appended to the key as "-" plus flag before encryption, and starts at 1.
     */
    private int flag = 1;

    public RefreshKeyRequest() {
        this.deviceId = DeviceUtil.getPrivateDeviceID();
    }

    @Override
    public String getDynamicKey() {
        // Double-checked under the class lock, so concurrent first callers do not each make and
        // store a different key; once the singleton holds a key, the outer check skips the lock.
        if (UShareCar.getInstance().getDynamicKey() == null) {
            synchronized (RefreshKeyRequest.class) {
                if (UShareCar.getInstance().getDynamicKey() == null) {
                    // An empty stored value counts as no key and falls through to generating one.
                    UShareCar.getInstance().setDynamicKey(DataUtils.getPreferences(KEY, ""));
                    if (TextUtils.isEmpty(UShareCar.getInstance().getDynamicKey())) {
                        // new key from the first two groups of a random UUID
                        String s = UUID.randomUUID().toString();
                        String[] split = s.split("-");
                        // For a UUID such as 123e4567-e89b-12d3-a456-426614174000 the key becomes
                        // 123e4567e89b, which is 12 hex characters.
                        StringBuffer sb = new StringBuffer(split[0]).append(split[1]);
                        UShareCar.getInstance().setDynamicKey(sb.toString());
                        DataUtils.putPreferences(KEY, UShareCar.getInstance().getDynamicKey());
                    }
                }
            }
        }
        return UShareCar.getInstance().getDynamicKey();
    }

    public int getFlag() {
        return flag;
    }

    @Override
    public Observable<RefreshKeyResponse> getObservable(Retrofit mRetrofit) {
        return mRetrofit.create(MapiService.class).getRefreshKey(getUrlAction(), getUrlParam());
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    @Override
    protected String getUrlAction() {
        return "resource/common/refreshKey";
    }

    @Override
    public SortedMap<String, String> getUrlParam() {
        SortedMap<String, String> params = new TreeMap<>();
        params.put("cid", UShareCar.getInstance().getBusinessCid());
        params.put("eventId", "11");

        // For key 123e4567e89b and flag 1 the encrypted text is 123e4567e89b-1.
        String secretKey = RSACryptor.encrypt(getDynamicKey() + "-" + flag, PUBLIC_KEY);
        params.put("secretKey", secretKey);
        // uid is left out entirely when getUuid is empty, so it is not covered by the sign either.
        if (!TextUtils.isEmpty(getUuid())) {
            params.put("uid", getUuid());
        }
        params.put("deviceId", deviceId);
        // The TreeMap yields keys in sorted order, so the string to sign has a fixed order; sign
        // is added only afterwards, so it does not cover itself.
        String str = paramMapToStr(params);
        String sign = SignUtils.doMD5Sign(str + getDynamicKey());
        params.put("sign", sign);//签名
        return params;
    }

    @Override
    public ResponseDecryptHandler responseDecryptHandler() {
        return new ResponseDecryptHandler() {
            @Override
            public String decrypt(String result) {
                // The same dynamic key that went RSA-encrypted in the request is used to decrypt
                // the reply.
                String key =  RefreshKeyRequest.this.getDynamicKey();
                if (!TextUtils.isEmpty(result)) {
                    JSONObject jsonObject = JSON.parseObject(result);
                    String content = jsonObject.getString("content");
                    // Decryption is skipped when content is missing or is the literal text null or
                    // NULL.
                    if (content != null && !"null".equals(content) && !"NULL".equals(content)) {
                        try {
                            jsonObject.put("content", JSON.parse(AESCryptor.getInstance().decrypt(content, key)));
                        } catch (SecurityException e) {
                            // content stays encrypted
                        }
                    }
                    // The object is written back to JSON even when content was not decrypted, so a
                    // non-empty result that parses comes back in re-serialized form.
                    result = JSON.toJSONString(jsonObject);
                }
                return result;
            }
        };
    }
}
