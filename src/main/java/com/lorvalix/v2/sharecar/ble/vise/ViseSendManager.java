/*
 * Routes Vise commands to one ViseDeviceController per car MAC address, created on first use and
 * kept in a map until the device reports a disconnect. start finds or builds the controller,
 * initialises it with this manager, then hands it the command, password and type unpacked from the
 * ViseCommit. onDeviceDisconnect destroys the controller and drops it, so the next start for that
 * MAC builds a new one.
 */
package com.lorvalix.v2.sharecar.ble.vise;

import com.lorvalix.v2.sharecar.ble.BleSendListener;
import com.lorvalix.v2.sharecar.ble.BleSendManager;
import com.lorvalix.v2.sharecar.vo.BlueCommit;

import java.util.concurrent.ConcurrentHashMap;

public class ViseSendManager extends BleSendManager {

    private static ViseSendManager instance = new ViseSendManager();
    /**
     * Keyed by car MAC; entries are added by start and removed only by onDeviceDisconnect.
     */
    private ConcurrentHashMap<String, ViseDeviceController> macControllerMap = new ConcurrentHashMap<>();

    private ViseSendManager() {
    }

    public static BleSendManager getInstance() {
        return instance;
    }

    @Override
    public synchronized boolean start(boolean isDev, String carName, String carMac, BlueCommit commit, BleSendListener sendListener) {
        ViseDeviceController controller = macControllerMap.get(carMac);
        if (controller == null) {
            controller = new ViseDeviceController(carMac);
            controller.init(this);
            macControllerMap.putIfAbsent(carMac, controller);
        }
        // The commit must be a ViseCommit, as produced by ViseCommitHelper; any other BlueCommit
        // makes this cast throw ClassCastException.
        ViseCommit comfig = (ViseCommit) commit;
        controller.sendBle(comfig.getCmd(), comfig.getPassword(), comfig.getType(), sendListener);
        return true;
    }

    @Override
    public void send(String carMac, BlueCommit commit, BleSendListener sendListener) {
    }

    @Override
    public void disconnect(String carName, String carMac) {
        ViseDeviceController controller = macControllerMap.get(carMac);
        if (controller != null) {
            controller.disconnect();
        }
    }

    public synchronized void onDeviceDisconnect(String carMac) {
        if (macControllerMap.containsKey(carMac)) {
            ViseDeviceController deviceController = macControllerMap.get(carMac);
            deviceController.onDestroy();
        }
        macControllerMap.remove(carMac);
    }
}
