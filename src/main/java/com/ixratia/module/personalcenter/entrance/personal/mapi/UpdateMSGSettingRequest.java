/*
 * Request that writes the message-notification switches. Every flag starts false, and the caller
 * sets each one through its setter. It carries one more flag than GetMSGSettingResponse:
 * backlogMsg.
 */
package com.ixratia.module.personalcenter.entrance.personal.mapi;

import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;
import com.renbeto.component.bizbase.mapi.MapiHttpRequest;

/**
 * 功能描述：更新消息设置状态请求类
 *
 */
public class UpdateMSGSettingRequest extends MapiHttpRequest {

  // 设置生成订单消息状态
  private boolean orderMsg;

  // 设置新增任务消息状态
  private boolean taskMsg;
  // 设置取车任务消息状态
  private boolean taskVoice;
  // 设置系统消息状态
  private boolean sysMsg;
  // 设置待办消息
  private boolean backlogMsg;

  /**
   * Takes only the settable, so all five flags begin false, and any flag left unset stays false in
   * this object.
   */
  public UpdateMSGSettingRequest(ActivityFlagSettable settable) {
    super(settable);
  }

  /**
   * Uses a get prefix, like getOrderMsg, while the others use is.
   */
  public boolean getBacklogMsg() {
    return backlogMsg;
  }

  public boolean getOrderMsg() {
    return orderMsg;
  }

  public boolean isSysMsg() {
    return sysMsg;
  }

  public boolean isTaskMsg() {
    return taskMsg;
  }

  public boolean isTaskVoice() {
    return taskVoice;
  }

  public void setBacklogMsg(boolean backlogMsg) {
    this.backlogMsg = backlogMsg;
  }

  public void setOrderMsg(boolean orderMsg) {
    this.orderMsg = orderMsg;
  }

  public void setSysMsg(boolean sysMsg) {
    this.sysMsg = sysMsg;
  }

  public void setTaskMsg(boolean taskMsg) {
    this.taskMsg = taskMsg;
  }

  public void setTaskVoice(boolean taskVoice) {
    this.taskVoice = taskVoice;
  }

  @Override
  public String getUrlAction() {
    return "resource/bos/message/updateMsgSettings";
  }
}
