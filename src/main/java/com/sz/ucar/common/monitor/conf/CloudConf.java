/*
 * Holds the event-tracking upload settings: a wifi-only flag, the second-level cache count that
 * triggers an upload, the upload interval, a whitelist switch with its allowed event map, and a
 * config version. Instances can be created only through the nested builder, because the
 * constructor is private. The builder's defaults give wifi-only, threshold 50, a 16-second
 * interval, no filtering, an empty event map and version 0. The constructor turns the builder's
 * interval from seconds into milliseconds.
 */
package com.sz.ucar.common.monitor.conf;

import androidx.annotation.NonNull;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * @Describe  埋点配置信息
 */

public class CloudConf implements Serializable{

  /* 仅在wifi下上传  */
  private boolean uploadOnlyOnWifi;
  /* 二级缓存触发值*/
  private int thresholdOfDB;
  /* 上传间隔 in  ms*/
  private int uploadIntervalInMillS;
  /* 是否使用埋点白名单*/
  private boolean filterEventCode;
  /* 允许上传的埋点列表*/
  private HashMap<String, CloudEvent> eventCodeList;
  /* 云端配置版本号*/
  private int version;

  /**
   * Returns the stored map itself, not a copy, so a caller that changes it changes this config.
   */
  public Map<String, CloudEvent> getEventCodeMap() {
    return eventCodeList;
  }

  public int getThresholdOfDB() {
    return thresholdOfDB;
  }

  /**
   * Already in milliseconds; the default of 16 from the builder comes back as 16000.
   */
  public int getUploadIntervalInMillS() {
    return uploadIntervalInMillS;
  }

  public int getVersion() {
    return version;
  }

  public boolean isFilterEventCode() {
    return filterEventCode;
  }

  public boolean isUploadOnlyOnWifi() {
    return uploadOnlyOnWifi;
  }

  @Override
  @NonNull
  public String toString() {
    // The last line calls size on the event map, so it depends on the map being non-null; the
    // builder starts it as an empty HashMap.
    return "仅在wifi下上传：" + uploadOnlyOnWifi + "\n"
        + "二级缓存上传触发阀值：" + thresholdOfDB + "\n"
        + "上传间隔：" + uploadIntervalInMillS + "\n"
        + "是否过滤本地埋点：" + filterEventCode + "\n"
        + "本地配置版本号：" + version + "\n"
        + "埋点列表数量：" + eventCodeList.size();
  }

  private CloudConf(CloudConfBuilder builder)
  {
    this.uploadOnlyOnWifi = builder.uploadOnlyOnWifi;
    this.thresholdOfDB = builder.thresholdOfDB;
    this.filterEventCode = builder.filterEventCode;
    // The builder value counts seconds: 16 becomes 16000 ms. An int above 2147483 overflows when
    // multiplied by 1000.
    this.uploadIntervalInMillS = builder.uploadIntervalInMillS * 1000;
    // The map is shared by reference, so configs built from one builder all use the same map
    // object.
    this.eventCodeList = builder.eventCodeList;
    this.version = builder.version;
  }

  public static class CloudConfBuilder{
    private boolean uploadOnlyOnWifi = true;
    private int thresholdOfDB = 50 ;
    private int uploadIntervalInMillS = 16;
    private boolean filterEventCode = false;
    private HashMap<String, CloudEvent> eventCodeList = new HashMap<>();
    /**
     * Left at the int default, so the version is 0 unless the builder's field changes.
     */
    private int version;

    public CloudConf build()
    {
      return new CloudConf(this);
    }
  }
}
