/*
 * Prepares a Bluetooth LE link to one device address: it switches the adapter on if needed, scans
 * for the address, then connects through the shared BleClientManager client and turns the client's
 * numeric result into a BleResultCode. checkBleOpen handles the adapter state. checkConnect
 * returns at once when the device is already connected; otherwise it runs startSearchBlue and
 * calls connect only after a SUCCESS scan result. Results reach callers through ConnectListener
 * and SearchListener, sometimes synchronously on the caller's thread and sometimes from client
 * callbacks or the main looper.
 */
package com.lorvalix.v2.sharecar.ble;

import android.bluetooth.BluetoothAdapter;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.lorvalix.v2.bluetooth.library.connect.options.BleConnectOptions;
import com.lorvalix.v2.bluetooth.library.connect.response.BleConnectResponse;
import com.lorvalix.v2.bluetooth.library.model.BleGattProfile;
import com.lorvalix.v2.bluetooth.library.search.SearchRequest;
import com.lorvalix.v2.bluetooth.library.search.SearchResult;
import com.lorvalix.v2.bluetooth.library.search.response.SearchResponse;
import com.lorvalix.v2.bluetooth.library.search.uble.UBluetoothAdapter;
import com.lorvalix.v2.bluetooth.library.utils.BluetoothLog;
import com.lorvalix.v2.sharecar.UShareCar;

public class UBleUtils {

    /**
     * Default settings for a full (non-quick) connect: four connect retries with a 3000 connect
     * timeout, and two service-discovery retries with a 5000 timeout. Every call shares this
     * object, so changing it changes every full connect.
     */
    static final BleConnectOptions options = new BleConnectOptions.Builder()
            .setConnectRetry(4)
            .setConnectTimeout(3000)
            .setServiceDiscoverRetry(2)
            .setServiceDiscoverTimeout(5000)
            .build();

    /**
     * Returns a new instance, although every member here is static and no instance state exists.
     */
    public static UBleUtils build() {
        return new UBleUtils();
    }


    /**
     * 检测是否打开蓝牙
     */
    public static void checkBleOpen(final String address, final ConnectListener callback) {
        // When the adapter is already on, the callback runs at once on the caller's thread and the
        // address is never validated. The callback is invoked without a null check, so it must be
        // non-null.
        if (isBleOpen()) {
            callback.connectResult(BleResultCode.SUCCESS);
        } else {
            // doOpen can block for about three seconds of polling, so it runs on a new thread. Its
            // result is posted to the main looper, so the callback arrives on the UI thread.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    final BleResultCode code = doOpen(address);
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            callback.connectResult(code);
                        }
                    });
                }
            }).start();
        }
    }

    /**
     * quick trades robustness for speed: one scan round instead of five and one connect retry
     * instead of four. The callback is called unchecked when the device is already connected or
     * the scan fails, so it must be non-null even though the connect branches check it.
     */
    public static void checkConnect(final boolean quick, final String address, final ConnectListener callback) {
        if (isConnect(address)) {
            callback.connectResult(BleResultCode.SUCCESS);
            return;
        }
        // 连接前，先扫描
        final long startTime = System.currentTimeMillis();
        UShareCar.getInstance().addLog("开始扫描<br/>");
        startSearchBlue(quick, address, new SearchListener() {
            @Override
            public void searchResult(BleResultCode code) {
                if (code == BleResultCode.SUCCESS) {
                    BluetoothLog.v("robin: 扫描设备时间=" + (System.currentTimeMillis() - startTime));
                    // 建立连接的起始时间
                    final long connectStart = System.currentTimeMillis();
                    UShareCar.getInstance().addLog("扫描到待测设备, 开始进行连接<br/>");
                    BleConnectOptions connectOptions = options;
                    // Only the connect retry count differs from the shared options, and a new
                    // object is built each time so options itself is never changed.
                    if (quick) {
                        // 使用快速连接的配置
                        connectOptions = new BleConnectOptions.Builder()
                                .setConnectRetry(1)
                                .setConnectTimeout(3000)
                                .setServiceDiscoverRetry(2)
                                .setServiceDiscoverTimeout(5000)
                                .build();
                    }
                    BleClientManager.getClient().connect(address, connectOptions, new BleConnectResponse() {
                        @Override
                        public void onResponse(int code, BleGattProfile data) {
                            BluetoothLog.v("robin 建立连接时间=" + (System.currentTimeMillis() - connectStart));
                            // Client codes are mapped case by case: 0 means success, -7 and -14
                            // both become ERR_CONNECT_TIMEOUT, -10 ERR_CONNECT_NO_DEVICE, -12
                            // ERR_CONNECT_NO_BT_SERVICE, -13 ERR_CONNECT_GATT_CREATE_FAILURE, and
                            // -15 or any unlisted value ERR_CONNECT.
                            if (code == 0) {
                                BluetoothLog.v("robin connect success...");
                                UShareCar.getInstance().addLog("设备连接成功<br/>");
                                if (callback != null) {
                                    callback.connectResult(BleResultCode.SUCCESS);
                                }
                                // Stops any scan the client may still be running; this happens
                                // after the callback has already received SUCCESS.
                                BleClientManager.getClient().stopSearch();
                            } else if (code == -7) {
                                BluetoothLog.v("robin connect err...");
                                UShareCar.getInstance().addLog("设备连接超时，code=" + code + "<br/>");
                                if (callback != null) {
                                    callback.connectResult(BleResultCode.ERR_CONNECT_TIMEOUT);
                                }
                            } else if (code == -10) {
                                BluetoothLog.v("robin connect err...");
                                UShareCar.getInstance().addLog("设备连接失败，code=" + code + "<br/>");
                                if (callback != null) {
                                    callback.connectResult(BleResultCode.ERR_CONNECT_NO_DEVICE);
                                }
                            } else if (code == -14) {
                                BluetoothLog.v("robin connect err...");
                                UShareCar.getInstance().addLog("设备连接超时，code=" + code + "<br/>");
                                if (callback != null) {
                                    callback.connectResult(BleResultCode.ERR_CONNECT_TIMEOUT);
                                }
                            } else if (code == -12) {
                                // 获取不到蓝牙服务
                                BluetoothLog.v("robin connect err...");
                                UShareCar.getInstance().addLog("设备服务发现错误，code=" + code + "<br/>");
                                if (callback != null) {
                                    callback.connectResult(BleResultCode.ERR_CONNECT_NO_BT_SERVICE);
                                }
                            } else if (code == -15) {
                                BluetoothLog.v("robin connect err...");
                                UShareCar.getInstance().addLog("设备连接失败，code=" + code + "<br/>");
                                if (callback != null) {
                                    callback.connectResult(BleResultCode.ERR_CONNECT);
                                }
                            } else if (code == -13) {
                                BluetoothLog.v("robin connect err...");
                                UShareCar.getInstance().addLog("不能创建GATT对象，code=" + code + "<br/>");
                                if (callback != null) {
                                    callback.connectResult(BleResultCode.ERR_CONNECT_GATT_CREATE_FAILURE);
                                }
                            } else {
                                // 其他错误
                                UShareCar.getInstance().addLog("设备连接失败，code=" + code + "<br/>");
                                if (callback != null) {
                                    callback.connectResult(BleResultCode.ERR_CONNECT);
                                }
                            }
                        }
                    });
                } else {
                    UShareCar.getInstance().addLog("未扫描到待测设备<br/>");
                    BluetoothLog.v("robin: 扫描设备时间=" + (System.currentTimeMillis() - startTime));
                    // startSearchBlue reports only SUCCESS or ERR_CONNECT_NO_DEVICE, so this
                    // branch passes ERR_CONNECT_NO_DEVICE straight through.
                    callback.connectResult(code);
                }
            }
        });
    }

    /**
     * Runs on a worker thread and checks address format, then BLE support, then adapter state,
     * returning the first failing code. BluetoothAdapter.checkBluetoothAddress accepts only
     * upper-case colon-separated hex, so an address like 00:11:22:aa:bb:cc yields ERR_ADDRESS.
     */
    private static BleResultCode doOpen(String address) {
        if (!BluetoothAdapter.checkBluetoothAddress(address)) {
            return BleResultCode.ERR_ADDRESS;
        }
        // 检查设备是否支持BLE蓝牙
        if (!BleClientManager.getClient().isBleSupported()) {
            return BleResultCode.ERR_SUPPORT;
        }

        // 检查是否打开蓝牙
        if (!BleClientManager.getClient().isBluetoothOpened()) {
            BluetoothLog.v("robin 打开蓝牙");
            final boolean result = BleClientManager.getClient().openBluetooth();
            if (!result) {
                return BleResultCode.ERR_OPEN_BLUE;
            } else {
                boolean resultOpen = BleClientManager.getClient().isBluetoothOpened();
                // 150 polls with a 20 ms sleep each set the bound. The counter ends the loop
                // rather than wall time, so slow state queries stretch the actual wait.
                long maxCheck = 150L;// 设置最大等待时间3s
                long start = System.currentTimeMillis();
                while (!resultOpen && maxCheck > 0) {
                    maxCheck--;
                    try {
                        Thread.sleep(20L);
                    } catch (InterruptedException e) {
                        // An interrupt is only printed and the loop keeps polling.
                        e.printStackTrace();
                    }
                    resultOpen = BleClientManager.getClient().isBluetoothOpened();
                }
                BluetoothLog.v("robin:打开蓝牙需要时间=" + (System.currentTimeMillis() - start));
                // This last read decides the result: SUCCESS if the adapter came on during the
                // wait, otherwise ERR_OPEN_BLUE.
                if (!BleClientManager.getClient().isBluetoothOpened()) {
                    return BleResultCode.ERR_OPEN_BLUE;
                }
            }
        }
        return BleResultCode.SUCCESS;
    }

    /**
     * 蓝牙是否打开
     */
    public static boolean isBleOpen() {
        return BleClientManager.getClient().isBluetoothOpened();
    }

    /**
     * 设备是否已连接
     */
    public static boolean isConnect(String address) {
        // Connection state comes from UBluetoothAdapter, not from the client that makes the
        // connection.
        return UBluetoothAdapter.getDefaultAdapter().isDeviceConnected(address);
    }

    /**
     * 扫描目标设备，找到或扫描结束时回调
     */
    public static void startSearchBlue(boolean quick, final String targetAddress, final SearchListener listener) {
        // The listener is called at most once. It gets SUCCESS on the first result whose address
        // equals targetAddress exactly (case-sensitive), or ERR_CONNECT_NO_DEVICE when the search
        // stops without a match. Only isFound[0] is used, as a flag the anonymous callbacks can
        // change.
        final boolean[] isFound = new boolean[]{false, false};
        final int scanTimes;
        if (quick) {
            scanTimes = 1;
        } else {
            scanTimes = 5;
        }
        // quick asks for one scan round of 3000, otherwise five rounds, so a full miss lasts
        // through five rounds before it is reported.
        SearchRequest request = new SearchRequest.Builder()
                .searchBluetoothLeDevice(3000, scanTimes)
                .build();
        // 开启蓝牙搜索
        BleClientManager.getClient().search(request, new SearchResponse() {

            @Override
            public void onSearchStarted() {
                BluetoothLog.v("robin开始扫描...");
            }

            @Override
            public void onDeviceFounded(SearchResult result) {
                String address = result.getAddress();
                // The flag keeps a device that is reported several times from firing SUCCESS again
                // before the stop takes effect.
                if (TextUtils.equals(address, targetAddress) && isFound[0] == false) {
                    isFound[0] = true;
                    listener.searchResult(BleResultCode.SUCCESS);
                    BleClientManager.getClient().stopSearch();
                }
                BluetoothLog.v("robin:扫描中..." + address);
            }

            @Override
            public void onSearchStopped() {
                // A miss is reported only if no match was seen, so a stop that follows a match
                // adds no second result.
                if (isFound[0] == false) {
                    listener.searchResult(BleResultCode.ERR_CONNECT_NO_DEVICE);
                }
                BluetoothLog.v("robin:停止扫描");
            }

            // A canceled search reports nothing, so in that case the listener, and any
            // checkConnect callback waiting on it, gets no result.
            @Override
            public void onSearchCanceled() {

            }
        });
    }

    /**
     * Receives the final BleResultCode of checkBleOpen or checkConnect, on whichever thread
     * produced it.
     */
    public interface ConnectListener {
        void connectResult(BleResultCode code);
    }


    /**
     * Receives the single scan outcome from startSearchBlue.
     */
    public interface SearchListener {
        void searchResult(BleResultCode code);
    }
}
