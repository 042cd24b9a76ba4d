/*
 * Builds the request that hands this client's dynamic key to the server, and decrypts the reply
 * with that same key. getDynamicKey lazily loads the key from preferences, or creates and stores a
 * new one, and keeps it on the UShareCar singleton. getUrlParam RSA-encrypts the key and flag with
 * the fixed public key and signs the sorted parameters together with the key. The response handler
 * then uses the key to AES-decrypt the reply's content field.
 */
package com.lorvalix.v1.sharecar.net.mapi;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.sz.ucar.framework.http.ResponseDecryptHandler;
import com.lorvalix.v1.sharecar.UShareCar;
import com.lorvalix.v1.sharecar.security.RSACryptor;
import com.lorvalix.v1.sharecar.security.SignUtils;
import com.lorvalix.v1.sharecar.utils.AESCryptor;
import com.lorvalix.v1.sharecar.utils.DataUtils;
import com.lorvalix.v1.sharecar.utils.DeviceUtil;
import com.lorvalix.v1.sharecar.vo.RefreshKeyResponse;

import io.reactivex.Observable;

import java.util.SortedMap;
import java.util.TreeMap;
import java.util.UUID;

import retrofit2.Retrofit;

public class RefreshKeyRequest extends MapiBaseRequest {

    /**
     * Preference name under which the generated dynamic key is saved, so the same key is reused
     * after a restart.
     */
    public static final String KEY = "dynamic_key";
    public static final String PUBLIC_KEY = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDQUi8ycUr+p1rlRucHmuDaa6QcCY/gENqHxHt3QcqRWoMHj63ZjVEpXcIRG9Nu5fdknIsoxzAG1gQQsNZh0sfCBxn1VfAtYiU6OLXHWNR/485jzinfOWADEcVNk8W+U17SFyKcoWyO38Ry0PkTvHiU0hA3sbIwbn5C1BRwrX/7JwIDAQAB";

    /**
     * Sent after the key inside secretKey, in the form key-flag. Call setFlag before getUrlParam,
     * or the old value is encrypted.
     */
    private int flag = 1;

    private String deviceId = DeviceUtil.getPrivateDeviceID();

    @Override
    public String getDynamicKey() {
        // Double-checked lazy initialisation. The outer null test skips the lock on the usual
        // path, and the inner test stops two threads from both creating a key. A stored empty
        // string counts as no key and falls through to generation.
        if (UShareCar.getInstance().getDynamicKey() == null) {
            synchronized (RefreshKeyRequest.class) {
                if (UShareCar.getInstance().getDynamicKey() == null) {
                    UShareCar.getInstance().setDynamicKey(DataUtils.getPreferences(KEY, ""));
                    if (TextUtils.isEmpty(UShareCar.getInstance().getDynamicKey())) {
                        // A new key is the first two groups of a random UUID joined together. For
                        // example, 123e4567-e89b-12d3-... gives the 12-character 123e4567e89b. It
                        // is saved at once, so later runs load it instead of making another.
                        String[] strings = UUID.randomUUID().toString().split("-");
                        UShareCar.getInstance().setDynamicKey(new StringBuffer(strings[0]).append(strings[1]).toString());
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
    public Observable<RefreshKeyResponse> getObservable(Retrofit retrofit) {
        return retrofit.create(MapiService.class).getRefreshKey(getUrlAction(), getUrlParam());
    }

    /**
     *  cid
     *  eventId 请求数据编号
     *  secretKey 用公钥加密的动态密钥和flag
     *  uid
     *  deviceId
     *  sign
     * @return
     */
    @Override
    public SortedMap<String, String> getUrlParam() {
        // The TreeMap keeps entries in key order (cid, deviceId, eventId, secretKey, uid), so the
        // string signed below is built in a fixed order.
        SortedMap<String, String> param = new TreeMap<>();
        param.put("cid", UShareCar.getInstance().getBusinessCid());
        param.put("eventId", "11");
        param.put("secretKey", RSACryptor.encrypt(getDynamicKey() + "-" + flag, PUBLIC_KEY));
        if(!TextUtils.isEmpty(getUuid())) {
            param.put("uid", getUuid());
        }
        param.put("deviceId", deviceId);
        // sign is added after every other entry, so it covers all of them plus the dynamic key
        // appended at the end. Any parameter added after this line would not be part of the signed
        // string.
        param.put("sign", SignUtils.doMD5Sign(paramMapToStr(param) + getDynamicKey()));

        return param;
    }

    @Override
    public ResponseDecryptHandler responseDecryptHandler() {
        ResponseDecryptHandler handler = new ResponseDecryptHandler() {
            @Override
            public String decrypt(String responseData) {
                // An empty response is returned untouched. Content that is absent or is the text
                // null or NULL is left as received, and the object is re-serialised either way.
                String key = RefreshKeyRequest.this.getDynamicKey();
                if (!TextUtils.isEmpty(responseData)) {
                    JSONObject object = JSON.parseObject(responseData);
                    String jsonContent = object.getString("content");
                    if (jsonContent != null && !"null".equals(jsonContent) && !"NULL".equals(jsonContent)) {
                        try {
                            // The decrypted text is parsed back into JSON, so content becomes a
                            // nested object or array rather than an encrypted string.
                            Object content = JSON.parse(AESCryptor.getInstance().decrypt(jsonContent, key));
                            object.put("content", content);
                        } catch (SecurityException ignored) {

                        }
                    }
                    responseData = JSON.toJSONString(object);
                }
                return responseData;
            }
        };
        return handler;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    @Override
    protected String getUrlAction() {
        return "resource/common/refreshKey";
    }


}
