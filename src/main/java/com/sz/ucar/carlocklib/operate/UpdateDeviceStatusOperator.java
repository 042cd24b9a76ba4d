/*
 * Reports a device status change to the shared network request object. Two public shortcuts each
 * fix the numeric state code and then call one private helper, which makes the request and
 * forwards both callbacks to the OperateListener if one is set.
 */
package com.sz.ucar.carlocklib.operate;

import com.sz.ucar.carlocklib.listener.OperateListener;
import com.lorvalix.common.CRListener;
import com.lorvalix.common.UShareCarManager;

public class UpdateDeviceStatusOperator {

  private OperateListener listener;

  /**
   * This is the only caller of setDeviceStatus here, so the listener forwarding is the same for
   * every status.
   */
  private void baseUpdateDevice(final String businessId, final int deviceState, final long date,
      final String remark,
      final String info) {
    UShareCarManager.getUShareCar().getNetCommitRequest()
        .setDeviceStatus(businessId, deviceState, date, remark, info, new CRListener() {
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

  public void setListener(OperateListener listener) {
    this.listener = listener;
  }

  public void updateDeviceBroken(final String businessId, final long date, final String remark,
      final String info) {
    // Sends state 19 and passes the caller's info text through unchanged.
    baseUpdateDevice(businessId, 19, date, remark, info);
  }

  public void updateDeviceInUsed(final String businessId, final long date, final String remark) {
    // Sends state 11, and the caller cannot choose the info text: it is always the Chinese text
    // for "repaired".
    baseUpdateDevice(businessId, 11, date, remark, "已修复");
  }
}
