/*
 * Request with no parameters, for fetching the signed-in user's profile. getUrlAction supplies the
 * action path, and nothing else is added.
 */
package com.ixratia.module.personalcenter.entrance.personal.mapi;

import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;
import com.renbeto.component.bizbase.mapi.MapiHttpRequest;

/**
 * 功能描述：获取用户信息接口
 *
 */
public class PersonalRequest extends MapiHttpRequest {

  public PersonalRequest(ActivityFlagSettable settable) {
    super(settable);
  }

  @Override
  public String getUrlAction() {
    return "resource/bos/common/getUserInfo";
  }
}
