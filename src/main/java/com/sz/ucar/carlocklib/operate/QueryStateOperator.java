/*
 * Requests car state through the commit object that CommitManager.build returns for a caller-given
 * type, and syncs car state through the object built for type 17. Both paths forward their
 * callbacks to the current OperateListener, if one is set. Only the state query can end a device
 * connection: for any type other than 17, a positive result code first asks CarOperateManager to
 * disconnect the device. The listener is told the result only after that, so it sees the
 * disconnect already requested.
 */
package com.sz.ucar.carlocklib.operate;

import com.sz.ucar.carlocklib.CarOperateManager;
import com.sz.ucar.carlocklib.listener.OperateListener;
import com.lorvalix.common.CRListener;
import com.lorvalix.common.bean.DeviceRequestInfo;
import com.lorvalix.common.commit.CommitManager;
import com.lorvalix.common.commit.INetCommitRequest;

public class QueryStateOperator {

  private OperateListener listener;

  public OperateListener getListener() {
    return listener;
  }

  /**
   * The type picks which commit object serves the request and also decides later whether a
   * successful answer disconnects the device.
   */
  public void queryState(final int type, final DeviceRequestInfo deviceRequestInfo) {
    CommitManager.build(type)
        .getCarState(deviceRequestInfo, new CRListener() {
          @Override
          public void onOperationTypeAndResult(int type, int result) {
            if (listener != null) {
              listener.onOperationTypeAndResult(type, result);
            }
          }

          @Override
          public void result(int code, String totalDesc, Object result, String url) {
            // Example: code 1 with type 3 disconnects, while code 0, a negative code, or type 17
            // with any code keeps the connection. The listener is notified on every path.
            if (code > 0
                && type != 17) {
              //断开连接
              CarOperateManager.newInstance().disconnect(deviceRequestInfo);
            }

            if (listener != null) {
              listener.onResult(code, totalDesc, result, url);
            }
          }
        });
  }

  public void setListener(OperateListener listener) {
    this.listener = listener;
  }

  /**
   * Type 17 is fixed here and the result of build is cast to INetCommitRequest, so a build result
   * that lacks that interface throws ClassCastException. This path never disconnects, whatever the
   * code.
   */
  public void syncState(DeviceRequestInfo deviceRequestInfo) {
    ((INetCommitRequest)CommitManager.build(17))
        .syncCarState(deviceRequestInfo, new CRListener() {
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
