/*
 * Wraps the shared car object from UShareCarManager.getUShareCar() behind one eagerly created
 * singleton, so every caller reads and writes the same cid, Bluetooth UUID and dynamic key. Each
 * init overload first calls UShareCarManager.init with the version flag. It then sets the context,
 * both cids, base URL, HTTP service and whitelist flag on the shared object. One overload stores a
 * given UUID and key directly; the other requests the key and reports through InitListener. The
 * operator classes call disconnect here after commands in non-network modes.
 */
package com.sz.ucar.carlocklib;

import android.content.Context;

import com.sz.ucar.framework.http.HttpService;
import com.lorvalix.common.IUShareCar;
import com.lorvalix.common.UShareCarManager;
import com.lorvalix.common.bean.CarConnectionInfo;
import com.lorvalix.common.bean.DeviceRequestInfo;

/**
 * 车辆操作管理器
 */
public class CarOperateManager {

    // 环境切换
    public static final int ENV_DEV = 0; //开发
    public static final int ENV_PRE = 1; //联调
    public static final int ENV_PRO = 2; //生产
    public static final int ENV_TEST2 = 3; //测试2
    public static final int ENV_TEST3 = 4; //测试3

    // 操作模式 蓝牙、网络、蓝牙优先联网、网络优先蓝牙
    public static final int MODE_BLE = 0X10;
    /**
     * The four modes are 0x10 to 0x13. The operators compare only against MODE_NET, so every other
     * value, including the two mixed modes, leads to a disconnect after the command.
     */
    public static final int MODE_NET = 0X11;
    public static final int MODE_BLE_NET = 0X12;
    public static final int MODE_NET_BLE = 0X13;

    //当前版本
    public static boolean currentVersion;
    /**
     * Created when the class loads and never reassigned, so newInstance needs no locking and
     * always returns this one object.
     */
    private static CarOperateManager manager = new CarOperateManager();

    private CarOperateManager() {
    }

    /**
     * 获取单例
     */
    public static CarOperateManager newInstance() {
        return manager;
    }

    /**
     * 获取蓝牙UUID
     */
    public String getUUID() {
        return UShareCarManager.getUShareCar().getUUID();
    }

    /**
     * 获取cid
     */
    public String getCid() {
        return UShareCarManager.getUShareCar().getCid();
    }

    /**
     * 获取动态密钥
     */
    public String getDynamicKey() {
        return UShareCarManager.getUShareCar().getDynamicKey();
    }

    /**
     * 清空 动态密钥
     */
    public void clearDynamicKey() {
        UShareCarManager.getUShareCar().clearDynamicKey();
    }


    /**
     * 返回模拟数据类
     */
    public CarOperateMockManager getMockManager() {
        return CarOperateMockManager.getInstance();
    }


    /**
     * 更新连接信息 蓝牙UUID 和 动态密钥
     */
    public void updateConnectionInfo(String bleUuid, String dynamicKey) {
        // The UUID is written before the key; the first init overload also uses this method to
        // seed both values.
        UShareCarManager.getUShareCar().setUUID(bleUuid);
        UShareCarManager.getUShareCar().setDynamicKey(dynamicKey);
    }

    /**
     * 断开连接
     * @param connectionInfo 连接信息对象
     */
    public void disconnect(DeviceRequestInfo connectionInfo) {
        UShareCarManager.getUShareCar().disconnect(connectionInfo);
    }

    /**
     * 断开连接
     * @param connectionInfo 连接信息对象
     */
    public void disconnect(CarConnectionInfo connectionInfo) {
        UShareCarManager.getUShareCar().disconnect(connectionInfo);
    }


    /**
     * 初始化，并直接设置连接信息和动态密钥。
     */
    public void init(Context context, String baseUrl, boolean isPhoneWhiteEnabled, String cid, String businessCid, String bleUuid, String dynamicKey, boolean currentVersion, HttpService httpService) {
        // The version flag reaches UShareCarManager.init before getUShareCar is first called in
        // this method.
        UShareCarManager.init(currentVersion);
        UShareCarManager.getUShareCar().init(context);
        UShareCarManager.getUShareCar().setBusinessCid(businessCid);
        UShareCarManager.getUShareCar().setCid(cid);
        UShareCarManager.getUShareCar().setBaseUrl(baseUrl);
        UShareCarManager.getUShareCar().setHttpService(httpService);
        UShareCarManager.getUShareCar().setPhoneWhiteEnabled(isPhoneWhiteEnabled);
        // The caller supplies the key here, so no request is made and there is no callback to wait
        // for.
        updateConnectionInfo(bleUuid, dynamicKey);
        // Writes the static field through this, only after every setup call has returned.
        this.currentVersion = currentVersion;
    }


    /**
     * 初始化连接信息
     */
    public void init(Context context, String baseUrl, boolean isPhoneWhiteEnabled, String cid, String businessCid, final InitListener listener, boolean currentVersion, HttpService httpService) {
        UShareCarManager.init(currentVersion);
        UShareCarManager.getUShareCar().init(context);
        UShareCarManager.getUShareCar().setBusinessCid(businessCid);
        UShareCarManager.getUShareCar().setCid(cid);
        UShareCarManager.getUShareCar().setBaseUrl(baseUrl);
        UShareCarManager.getUShareCar().setHttpService(httpService);
        UShareCarManager.getUShareCar().setPhoneWhiteEnabled(isPhoneWhiteEnabled);
        // 获取动态密钥
        UShareCarManager.getUShareCar().getDynamicKey(context, new IUShareCar.InitListener() {
            @Override
            public void onInitFail() {
                listener.onInitFail();
            }

            @Override
            public void onInitSuccess() {
                listener.onInitSuccess();
            }
        });
        // Runs right after the key request is issued, not inside either callback.
        this.currentVersion = currentVersion;
    }


    public interface InitListener {
        void onInitSuccess();
        void onInitFail();
    }

    /**
     * The user id is taken as an int here, while BindDeviceOperator takes a long user id on each
     * call.
     */
    public void setUserId(int userId) {
        UShareCarManager.getUShareCar().setUserId(userId);
    }
}
