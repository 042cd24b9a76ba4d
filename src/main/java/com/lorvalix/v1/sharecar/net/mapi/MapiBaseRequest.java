/*
 * Base for every encrypted, signed form request and the HttpRequest the HTTP framework drives.
 * getObservable builds the Retrofit MapiService and posts to the subclass's getUrlAction with
 * getUrlParam. getUrlParam serializes the subclass's fields to JSON, AES-encrypts them with the
 * dynamic key into q, adds cid and uid, and signs the sorted map. The response handler reverses
 * this for the content field, decrypting it with the dynamic key and putting back JSON or text.
 * Each stage appends to the UShareCar monitor log and to this request's own timestamped log, which
 * MapiHelper also writes to on failure.
 */
package com.lorvalix.v1.sharecar.net.mapi;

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
import com.lorvalix.v1.sharecar.UShareCar;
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
  protected Object tag;

  /**
   * The relative path posted under getBaseURL; MapiService inserts it with its slashes unescaped.
   */
  protected abstract String getUrlAction();

  @Override
  public ResponseDecryptHandler responseDecryptHandler() {
    return new ResponseDecryptHandler() {
      @Override
      public String decrypt(String s) {
        // An empty or null body skips decryption and is logged and returned as is.
        if (!TextUtils.isEmpty(s)) {
          JSONObject jsonObject = JSON.parseObject(s);
          String resultContent = jsonObject.getString("content");
          String decryResultContent = "";
          // A missing content key or the literal text null leaves content untouched, so plain
          // status replies pass through.
          if (resultContent != null && !"null".equalsIgnoreCase(resultContent)) {
            try {
              decryResultContent = AESCryptor.getInstance().decrypt(resultContent, getDynamicKey());
              Log.i("sharecar", "decrypt content finished");
              if (isJsonText(decryResultContent)) {
                jsonObject.put("content", JSON.parse(decryResultContent));
              } else {
                jsonObject.put("content", decryResultContent);
              }
            } catch (SecurityException e) {
            } catch (JSONException e) {
              // Reached when JSON.parse fails on text that only looks like JSON, such as {abc, so
              // content holds the decrypted string; a SecurityException instead leaves the
              // encrypted content in place.
              jsonObject.put("content", decryResultContent);
            }
          }

          // The rebuilt object goes back as text, with content replaced by its decrypted form.
          String text = JSON.toJSONString(jsonObject);
          UShareCar.getInstance().addMonitorLog("请求结果=" + text + "<br/>");
          if (shouldLog()) {
            addLogWithTime("请求结果="+text+"<br/>");
          }
          return text;
        }
        UShareCar.getInstance().addMonitorLog("请求结果="+s + "<br/>");
        if (shouldLog()) {
          addLogWithTime("请求结果="+s+"<br/>");
        }
        return s;
      }

      private boolean isJsonText(String jsonStr) {
        if (TextUtils.isEmpty(jsonStr)) {
          return false;
        } else {
          // Only the first character is checked, so {abc passes here, fails in JSON.parse and
          // lands in the JSONException branch.
          if (jsonStr.startsWith("{") || jsonStr.startsWith("[")) {
            return true;
          }
        }
        return false;
      }
    };
  }

  protected SortedMap<String, String> getUrlParam() {
    // TreeMap keeps the keys sorted as cid, q, sign, uid, which fixes the order in which the
    // signature string is built.
    SortedMap<String, String> params = new TreeMap<>();
    params.put("cid", getCid());
    // An empty uid is left out entirely, so it also plays no part in the signature.
    if (!TextUtils.isEmpty(getUuid())) {
      params.put("uid", getUuid());
    }
    String jsonParam = getParamString();
    String encodeParam = getEncodeParam(jsonParam);
    UShareCar.getInstance().addMonitorLog("请求参数为" + encodeParam + "<br/>");
    if (shouldLog()) {
      addLogWithTime("请求参数为" + encodeParam+"<br/>");
    }
    params.put("q", encodeParam);
    // Signing has to come last: the signature covers cid, q and uid and is then added under the
    // key sign.
    return getSign(params);
  }

  /**
   * Read from UShareCar on each call, so encryption, signing and response decryption each use the
   * key held at that moment.
   */
  protected String getDynamicKey() {
    return UShareCar.getInstance().getDynamicKey();
  }

  protected String getCid() {
    return UShareCar.getInstance().getCid();
  }

  protected String getUuid() {
    return UShareCar.getInstance().getUUID();
  }

  private String getEncodeParam(String jsonParam) {
    return AESCryptor.getInstance().encrypt(jsonParam, getDynamicKey());
  }

  private String getParamString() {
    // only the subclass's own fields are serialized
    Gson gson = new GsonBuilder().disableHtmlEscaping()
            .addSerializationExclusionStrategy(new ExclusionStrategy() {
              @Override
              public boolean shouldSkipField(FieldAttributes fieldAttributes) {
                if (fieldAttributes.getDeclaringClass().equals(TypeReference.class)) {
                  return true;
                }
                if (fieldAttributes.getDeclaringClass().equals(MapiBaseRequest.class))
                  return true;
                return false;
              }

              @Override
              public boolean shouldSkipClass(Class<?> aClass) {
                return false;
              }
            })
            .create();
    return gson.toJson(this);
  }

  private SortedMap<String, String> getSign(SortedMap<String, String> parymap) {
    parymap.put("sign", sign(parymap));
    return parymap;
  }

  private String sign(SortedMap<String, String> map) {
    String secretKey = getDynamicKey();
    // Example: {cid=a, q=b, uid=c} with key k gives cid=a;q=b;uid=ck, which is passed to
    // SignUtils.doMD5Sign.
    String temp = String.format("%s%s", paramMapToStr(map), secretKey);
    return SignUtils.doMD5Sign(temp);
  }

  public String paramMapToStr(SortedMap<String, String> map) {
    StringBuilder escapeStr = new StringBuilder();
    boolean first = true;
    for (Map.Entry<String, String> entry : map.entrySet()) {
      // Empty values and any sign entry are skipped, so a map that is already signed yields the
      // same string as before signing.
      if (!TextUtils.isEmpty(entry.getValue()) && !"sign".equals(entry.getKey())) {
        if (first) {
          first = false;
        } else {
          escapeStr.append(";");
        }
        escapeStr.append(entry.getKey());
        escapeStr.append("=");
        escapeStr.append(entry.getValue());
      }
    }
    return escapeStr.toString();
  }

  @Override
  public int getRetryCount() {
    // getRetryCount returns 3 and both delay methods return 0, so tries are not spaced apart.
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
  public String getBaseURL() {
    return UShareCar.getInstance().getBaseUrl();
  }

  @Override
  public Object getTag() {
    return tag;
  }

  public void setTag(Object tag) {
    this.tag = tag;
  }

  @Override
  public Observable getObservable(Retrofit retrofit) {
    MapiService service = retrofit.create(MapiService.class);
    // The URL is logged before getUrlParam runs, so the log shows the url first and the parameters
    // after it.
    UShareCar.getInstance().addMonitorLog("请求url="+getUrlAction()+"<br/>");
    if (shouldLog()) {
      addLogWithTime("请求url="+getUrlAction()+"<br/>");
    }
    return service.getJSONResult(getUrlAction(), getUrlParam());
  }

  /**
   * Per-request log buffer, kept out of the request JSON because it is declared here; addLog
   * writes raw text, while addLogWithTime adds a timestamp first.
   */
  protected StringBuilder logs = new StringBuilder();
  public void addLog(String log) {
    try {
      if (logs != null) {
        logs.append(log);
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  private void addLogWithTime(String string) {
    try {
      if (logs != null) {
        // Each entry gets a stamp such as 09:05:03 042: with hour, minute, second and then
        // milliseconds; a new formatter is built on every call.
        SimpleDateFormat formatter = new SimpleDateFormat("HH:mm:ss SSS");
        long sysTime  = System.currentTimeMillis();
        Date date = new Date(sysTime);
        logs.append(formatter.format(date)+":");
        logs.append(string);
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  public String getLogs() {
    return logs.toString();
  }

  /**
   * Always true here; a subclass can override it to stop the timestamped entries, while monitor
   * logging goes on regardless.
   */
  public boolean shouldLog() {
    return true;
  }
}
