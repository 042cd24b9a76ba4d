/*
 * Callback that receives a device request's info along with a custom JSON string.
 */
package app.callback2;

import com.lorvalix.common.bean.DeviceRequestInfo;

public interface DeviceRequestCallback {
	void onDeviceRequest(DeviceRequestInfo deviceRequestInfo, String customJson);
}
