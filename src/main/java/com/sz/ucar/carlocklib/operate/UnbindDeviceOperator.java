/*
 * Submits a device unbind request to the shared network request object, with a business id, device
 * id, timestamp, unbind type, two reason texts and an other-car value. Both callbacks go to the
 * OperateListener if one is set.
 */
package com.sz.ucar.carlocklib.operate;

import com.sz.ucar.carlocklib.listener.OperateListener;
import com.lorvalix.common.CRListener;
import com.lorvalix.common.UShareCarManager;

public class UnbindDeviceOperator {

  private OperateListener listener;

  public OperateListener getListener() {
    return listener;
  }

  public void setListener(OperateListener listener) {
    this.listener = listener;
  }

  /**
   * No argument is checked here. Each value is handed to the network layer as given, so empty or
   * null strings reach it unchanged.
   */
  public void unbindDevice(String businessId, String deviceId,
      long date, String unbindType, String because, String remark, String otherCar) {
    UShareCarManager.getUShareCar().getNetCommitRequest()
        .unbindDevice(businessId, deviceId,
            date, unbindType, remark, because, otherCar, new CRListener() {
              @Override
              public void onOperationTypeAndResult(int type, int result) {
                if (listener != null) {
                  listener.onOperationTypeAndResult(type, result);
                }
              }

              @Override
              public void result(int code, String totalDesc, Object result, String url) {
                if (listener != null) {
                  listener.onResult(code, totalDesc, result, url);
                }
              }
            });
  }
}
