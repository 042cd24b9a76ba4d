/*
 * Sends an oil and mileage query through the shared car manager's network request object and
 * passes both callbacks, the type-and-result pair and the final result, on to the OperateListener
 * field. When no listener is set, the callbacks are dropped without error.
 */
package com.sz.ucar.carlocklib.operate;

import com.sz.ucar.carlocklib.listener.OperateListener;
import com.lorvalix.common.CRListener;
import com.lorvalix.common.UShareCarManager;
import com.lorvalix.common.bean.DeviceRequestInfo;

public class QueryOilMileageOperator {

  private OperateListener listener;

  public OperateListener getListener() {
    return listener;
  }

  /**
   * The callbacks read the listener field when they fire, not when query is called, so a listener
   * set or replaced after the request starts still gets the results.
   */
  public void query(DeviceRequestInfo deviceRequestInfo) {
    UShareCarManager.getUShareCar().getNetCommitRequest()
        .queryOilMilage(deviceRequestInfo, new CRListener() {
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
}
