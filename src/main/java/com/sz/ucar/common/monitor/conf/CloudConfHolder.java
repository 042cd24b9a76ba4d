/*
 * Wraps one CloudConf and decides whether an event code may be stored and uploaded, passing
 * threshold, interval and text straight through. Every method dereferences conf, so a null conf
 * throws NullPointerException on first use.
 */
package com.sz.ucar.common.monitor.conf;

import androidx.annotation.NonNull;

public class CloudConfHolder {

  private CloudConf conf;

  public CloudConfHolder(CloudConf conf){
    this.conf = conf;
  }

  public int getThresholdOfDB(){
    return conf.getThresholdOfDB();
  }

  public int getUploadIntervalInMillS(){
    return conf.getUploadIntervalInMillS();
  }

  @NonNull
  @Override
  public String toString() {
    return conf.toString();
  }

  /**
   * 埋点存储与上传规则
   */
  public boolean isEventCodeAllowed(String eventCode) {
    // The whitelist applies only when filtering is on and the map is non-empty. Example: filter on
    // with keys {"a"} allows only "a"; filter on with an empty map, or filter off, allows every
    // code.
    if(conf.isFilterEventCode() && !conf.getEventCodeMap().isEmpty()){
      return conf.getEventCodeMap().containsKey(eventCode);
    }
    return true;
  }
}
