/*
 * Serializable value object describing an area, city and group, a join status, a telephone and a
 * call flag. It only stores and returns these values. NO_JOIN and JOINED give names to the
 * joinStatus codes.
 */
package com.ixratia.module.personalcenter.entrance.personal.mapi;

import java.io.Serializable;

public class MiddleNoManageVO implements Serializable {
  /**
   * Compare getJoinStatus() against these rather than raw 0 and 1. An unset joinStatus defaults to
   * 0, which reads as NO_JOIN.
   */
  public static final int NO_JOIN = 0;
  public static final int JOINED = 1;

  private String areaId;
  private String belongAreaName;// 所属地区名称
  /**
   * False when never set.
   */
  private boolean canCall;
  /**
   * An int, so an absent city reads as 0 rather than null, unlike the String ids such as areaId
   * and smallAreaId.
   */
  private int cityId;// 城市id
  private String groupAreaName;// 组区域名称 例如：上海 华东
  private String groupId;
  private int joinStatus;// 是否加入中台；1=已加入；0=未加入
  private String joinStatusDesc;// 中台加入状态描述
  private String smallAreaId;// 小区域id
  private String telephone;

  public String getAreaId() {
    return areaId;
  }

  public String getBelongAreaName() {
    return belongAreaName;
  }

  public int getCityId() {
    return cityId;
  }

  public String getGroupAreaName() {
    return groupAreaName;
  }

  public String getGroupId() {
    return groupId;
  }

  public int getJoinStatus() {
    return joinStatus;
  }

  public String getJoinStatusDesc() {
    return joinStatusDesc;
  }

  public String getSmallAreaId() {
    return smallAreaId;
  }

  public String getTelephone() {
    return telephone;
  }

  public boolean isCanCall() {
    return canCall;
  }

  public void setAreaId(String areaId) {
    this.areaId = areaId;
  }

  public void setBelongAreaName(String belongAreaName) {
    this.belongAreaName = belongAreaName;
  }

  public void setCanCall(boolean canCall) {
    this.canCall = canCall;
  }

  public void setCityId(int cityId) {
    this.cityId = cityId;
  }

  public void setGroupAreaName(String groupAreaName) {
    this.groupAreaName = groupAreaName;
  }

  public void setGroupId(String groupId) {
    this.groupId = groupId;
  }

  public void setJoinStatus(int joinStatus) {
    this.joinStatus = joinStatus;
  }

  public void setJoinStatusDesc(String joinStatusDesc) {
    this.joinStatusDesc = joinStatusDesc;
  }

  public void setSmallAreaId(String smallAreaId) {
    this.smallAreaId = smallAreaId;
  }

  public void setTelephone(String telephone) {
    this.telephone = telephone;
  }
}
