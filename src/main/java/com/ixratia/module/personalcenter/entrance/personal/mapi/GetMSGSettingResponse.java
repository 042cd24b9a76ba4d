/*
 * Serializable holder for four message-notification switches, with plain getters and setters. Any
 * flag never set stays false.
 */
package com.ixratia.module.personalcenter.entrance.personal.mapi;

import java.io.Serializable;

/**
 * 功能描述：获取消息设置状态返回类
 *
 */
public class GetMSGSettingResponse implements Serializable {
  // 设置生成订单消息状态
  private boolean orderMsg;

  // 设置新增任务消息状态
  private boolean taskMsg;
  // 设置取车任务消息状态
  private boolean taskVoice;
  // 设置系统消息状态
  private boolean sysMsg;

  /**
   * Uses a get prefix where the other three use is, so callers must look for getOrderMsg by that
   * name.
   */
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
}
