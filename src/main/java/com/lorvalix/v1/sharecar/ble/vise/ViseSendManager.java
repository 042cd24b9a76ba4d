/*
 * Keeps one ViseDeviceController per device MAC in a concurrent map. start creates and initialises
 * a controller on first use and forwards the commit to it, and onDeviceDisconnect destroys and
 * drops that controller so the next start builds a fresh one.
 */
package com.lorvalix.v1.sharecar.ble.vise;

import com.lorvalix.v1.sharecar.ble.BleSendListener;
import com.lorvalix.v1.sharecar.ble.BleSendManager;
import com.lorvalix.v1.sharecar.vo.BlueCommit;

import java.util.concurrent.ConcurrentHashMap;

/**
 * 蓝牙收发管理类
 */

public class ViseSendManager extends BleSendManager {


    private static ViseSendManager instance = new ViseSendManager();
    private ConcurrentHashMap<String, ViseDeviceController> macControllerMap = new ConcurrentHashMap<>();

    private ViseSendManager() {
    }

    public static BleSendManager getInstance() {
        return instance;
    }

    @Override
    public void disconnect(String devName, String devMac) {
        // This only asks the controller to disconnect; the map entry stays until
        // onDeviceDisconnect removes it.
        ViseDeviceController deviceController = macControllerMap.get(devMac);
        if (deviceController != null) {
            deviceController.disconnect();
        }
    }

    public synchronized void onDeviceDisconnect(String devMac){
        if (macControllerMap.containsKey(devMac)){
            macControllerMap.get(devMac).onDestroy();
        }
        macControllerMap.remove(devMac);
    }

    @Override
    public void send(String devName, BlueCommit commit, BleSendListener listener) {

    }

    @Override
    public synchronized boolean start(boolean isHigh, final String devName, final String devMac, final
    BlueCommit commit, BleSendListener sendListener) {
        // start is synchronized with onDeviceDisconnect, so the check and the create for one MAC
        // cannot interleave, and at most one controller is built per MAC.
        ViseDeviceController deviceController = macControllerMap.get(devMac);
        if (deviceController == null) {
            deviceController = new ViseDeviceController(devMac);
            deviceController.init(ViseSendManager.this);
            macControllerMap.putIfAbsent(devMac, deviceController);
        }
        // Throws ClassCastException unless the commit is a ViseCommit; the method returns true
        // whatever the send does.
        ViseCommit viseCommit = (ViseCommit) commit;
        deviceController.sendBle(viseCommit.getCmd(), viseCommit.getPassword(), viseCommit.getType()
                , sendListener);
        return true;
    }


}
