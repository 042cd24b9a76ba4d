/*
 * Holds the per-vehicle connection data that the operate tasks read. requestToken asks the
 * car-lock library for connection info for the current user and vehicle. On success, queryListener
 * builds a DeviceRequestInfo, stores it and hands it to the stored callback; after that,
 * getRequestInfo and isBwUnit reflect it. One connection can be shared by several tasks, as
 * LockTask does with its inner state query.
 */
package app.operate.task;

import android.content.Context;
import android.text.TextUtils;

import com.sz.ucar.carlocklib.CarOperateManager;
import com.sz.ucar.carlocklib.listener.OperateListener;
import com.sz.ucar.carlocklib.operate.QueryCarConnectionInfoOperator;
import com.sz.ucar.commonsdk.commonlib.application.BaseApplication;
import com.sz.ucar.commonsdk.http.key.DynamicKeyManager;
import com.lorvalix.common.UShareCarManager;
import com.lorvalix.common.bean.CarConnectionInfo;
import com.lorvalix.common.bean.DeviceRequestInfo;
import com.renbeto.component.base.evnconfig.EnvConfig;
import com.renbeto.component.bizbase.atomicoperate.utils.MonitorUtils;
import com.renbeto.component.bizbase.user.UserInfoManager;

import app.callback2.DeviceRequestCallback;
import app.util.NumberUtils;

/**
 * 车辆远程操作连接配置
 */
public class OperateConnection {
    private DeviceRequestInfo requestInfo;
    private CarConnectionInfo connectionInfo;
    private Context context;
    private Long vehicleId;

    /**
     * Only one callback is kept: each requestToken call replaces it, so only the latest caller
     * hears the result.
     */
    private DeviceRequestCallback tokenCallback;

    private QueryCarConnectionInfoOperator queryOperator;

    public OperateConnection(Context context, Long vehicleId) {
        this.context = context;
        this.vehicleId = vehicleId;
        queryOperator = new QueryCarConnectionInfoOperator();
        queryOperator.setListener(queryListener);
    }

    public boolean isBwUnit() {
        // False until a token query has succeeded; the unit type is compared ignoring case, so bw
        // or Bw also match.
        return this.requestInfo != null && !TextUtils.isEmpty(this.requestInfo.getUnitType())
                && this.requestInfo.getUnitType().equalsIgnoreCase("BW");
    }

    public DeviceRequestInfo getRequestInfo() {
        return requestInfo;
    }

    public void requestToken(DeviceRequestCallback callback) {
        tokenCallback = callback;
        // The query runs only when a shared-car object exists and the library UUID is non-empty;
        // otherwise the library is initialized and no callback is made from here.
        if (UShareCarManager.getUShareCar() != null && (UShareCarManager
                .getUShareCar() == null || !TextUtils.isEmpty(CarOperateManager.newInstance().getUUID()))) {
            queryOperator.query(Long.valueOf(NumberUtils.toInt(UserInfoManager.getUserId(), 0)), vehicleId);
        } else {
            initCarOperate(context);
        }
    }

    private OperateListener queryListener = new OperateListener() {
        @Override
        public void onResult(int what, String msg, Object data, String eventId) {
            MonitorUtils.reportEvent("car_oper_lib_get_token", eventId);
            // Request info is assigned before the callback runs, so a task that retries on success
            // finds it set; on failure the earlier request info stays as it was.
            if (what == 0) {
                connectionInfo = (CarConnectionInfo) data;
                requestInfo = buildRequestInfo(connectionInfo);
                if (tokenCallback != null) {
                    tokenCallback.onDeviceRequest(requestInfo, null);
                }
            } else {
                if (tokenCallback != null) {
                    tokenCallback.onDeviceRequest(null, "获取密钥失败" + msg);
                }
            }
        }

        @Override
        public void onOperationTypeAndResult(int operationType, int result) {

        }
    };

    public CarConnectionInfo getConnectionInfo() {
        return connectionInfo;
    }

    private DeviceRequestInfo buildRequestInfo(CarConnectionInfo connectionInfo) {
        DeviceRequestInfo requestInfo = new DeviceRequestInfo();
        requestInfo.setDeviceNo(connectionInfo.getDeviceNo());
        requestInfo.setMac(connectionInfo.getMac());
        requestInfo.setUnitType(connectionInfo.getDeviceType());
        requestInfo.setPassword(connectionInfo.getSecretKey());
        // The member id goes through an int conversion with 0 as the fallback argument and is then
        // widened to long.
        requestInfo.setMemberId((long) NumberUtils.toInt(UserInfoManager.getUserId(), 0));
        // A vehicle id from the server wins; the id given to the constructor or to setVehicleId is
        // used only when the server sends none.
        if (TextUtils.isEmpty(connectionInfo.getVehicleId())) {
            requestInfo.setVehicleId(vehicleId);
        } else {
            requestInfo.setVehicleId(NumberUtils.toLong(connectionInfo.getVehicleId()));
        }
        return requestInfo;
    }

    public static void initCarOperate(Context context) {
        CarOperateManager.newInstance().init(context,
                EnvConfig.getEnvironment().getMapiUrl(),
                false,
                "YOUR_APP_ID", "YOUR_APP_ID",
                UserInfoManager.getUuid(),
                DynamicKeyManager.getDynamicKey(),
                true,
                BaseApplication.getInstance().getHttpService()
        );
    }

    /**
     * Affects later queries and request info built later, not the request info already stored.
     */
    public void setVehicleId(Long vehicleId) {
        this.vehicleId = vehicleId;
    }
}
