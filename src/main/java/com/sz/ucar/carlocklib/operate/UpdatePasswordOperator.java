/*
 * Asks the shared network request object to update a device password and forwards both callbacks
 * to the OperateListener if one is set, dropping them when it is null.
 */
package com.sz.ucar.carlocklib.operate;

import com.sz.ucar.carlocklib.listener.OperateListener;
import com.lorvalix.common.CRListener;
import com.lorvalix.common.UShareCarManager;
import com.lorvalix.common.bean.DeviceRequestInfo;

public class UpdatePasswordOperator {

  private OperateListener listener;

  public OperateListener getListener() {
    return listener;
  }

  public void setListener(OperateListener listener) {
    this.listener = listener;
  }

  /**
   * The listener is read when each callback fires, so replacing it mid-request redirects the
   * remaining callbacks.
   */
  public void updatePassword(DeviceRequestInfo deviceRequestInfo) {
    UShareCarManager.getUShareCar().getNetCommitRequest()
        .updatePassword(deviceRequestInfo, new CRListener() {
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
