/*
 * Posts deviceNo, memberId and vehicleId read from a DeviceRequestInfo to getVehicleDeviceInfo;
 * Gson reads the fields by reflection, so no getters are needed.
 */
package com.lorvalix.v1.sharecar.net.mapi;

import com.lorvalix.common.bean.DeviceRequestInfo;

public class QueryCarRequest extends MapiBaseRequest {
  private String deviceNo;
  private Long   memberId;
  private Long   vehicleId;

  public QueryCarRequest(DeviceRequestInfo info) {
    this.deviceNo = info.getDeviceNo();
    this.memberId = info.getMemberId();
    this.vehicleId = info.getVehicleId();
  }
  @Override
  protected String getUrlAction(){
    return "action/scar/vcs/v1/getVehicleDeviceInfo";
  }
}
