/*
 * Extends the basic commit commands with net-only operations for device binding, password and
 * status changes, connection and location queries, and fuel or charge control. As in the base
 * interface, every method returns void and takes a CRListener, so callers must supply a listener
 * to receive any outcome.
 */
package com.lorvalix.common.commit;

import com.lorvalix.common.CRListener;
import com.lorvalix.common.bean.DeviceRequestInfo;

/**
 * The two queryConnectionInfo overloads differ in parameter types: one takes a String car id, the
 * other a Long customer id and Long timestamp. Java picks between them from the argument types at
 * the call site.
 */
public interface INetCommitRequest extends ICommitRequest {
    /**
     * 查询设备信息
     */
    void queryDevicesInfo(String token, String deviceId, String carId, int channel,
                          long timestamp, String channelId, CRListener crListener);

    /**
     * 绑定设备
     */
    void bindDevice(String channel, String deviceInfo, Long expire, String deviceId, CRListener crListener);

    /**
     * 修改设备密码
     */
    void updatePassword(DeviceRequestInfo deviceRequestInfo, CRListener crListener);

    /**
     * 解绑设备
     */
    void unbindDevice(String carId, String deviceId, Long customerId, String oldPassword, String type, String unbindType, String channelId, CRListener crListener);

    /**
     * 车机状态同步
     */
    void syncCarState(DeviceRequestInfo deviceRequestInfo, CRListener crListener);

    /**
     * 查询车机连接状态
     */
    void queryConnectionInfo(String carId, CRListener crListener);

    /**
     * 查询GPS信息
     */
    void queryLocationInfo(Long customerId, String deviceId, CRListener crListener);

    /**
     * 查询车机连接状态
     */
    void queryConnectionInfo(Long customerId, Long timestamp, CRListener crListener);

    /**
     * 设置绑定设备状态
     */
    void setDeviceStatus(String deviceId, int status, Long bindTimestamp, String token, String uuid, CRListener crListener);

    /**
     * 开启充电/加油
     */
    void openFuelElec(DeviceRequestInfo deviceRequestInfo, CRListener crListener);

    /**
     * 关闭充电/加油
     */
    void closeFuelElec(DeviceRequestInfo deviceRequestInfo, CRListener crListener);

    /**
     * 查询剩余油量/电量/续航
     */
    void queryOilMilage(DeviceRequestInfo deviceRequestInfo, CRListener crListener);
}
