/*
 * Request with no parameters of its own, for reading the message-setting flags. getUrlAction
 * supplies the only data it adds to MapiHttpRequest.
 */
package com.ixratia.module.personalcenter.entrance.personal.mapi;

import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;
import com.renbeto.component.bizbase.mapi.MapiHttpRequest;

/**
 * 功能描述：获取消息设置状态请求类
 *
 */
public class GetMSGSettingRequest extends MapiHttpRequest {

  public GetMSGSettingRequest(ActivityFlagSettable settable) {
    super(settable);
  }

  @Override
  public String getUrlAction() {
    return "resource/bos/message/getMsgSettings";
  }
}
