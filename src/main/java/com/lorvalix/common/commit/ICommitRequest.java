/*
 * Declares the four vehicle commands each commit transport offers; each method takes a device
 * request, returns nothing, and is handed a CRListener.
 */
package com.lorvalix.common.commit;

import com.lorvalix.common.CRListener;
import com.lorvalix.common.bean.DeviceRequestInfo;

public interface ICommitRequest {

    void openLock(final DeviceRequestInfo deviceRequestInfo, final CRListener crListener);

    void closeLock(final DeviceRequestInfo deviceRequestInfo, final CRListener crListener);

    void findCar(DeviceRequestInfo deviceRequestInfo, CRListener crListener);

    void getCarState(DeviceRequestInfo deviceRequestInfo, CRListener crListener);
}
