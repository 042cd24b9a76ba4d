/*
 * Static Bluetooth helpers that make sure the adapter is on and the target device is connected,
 * and that report each outcome to a listener as a BleResultCode. checkBleOpen turns the adapter on
 * through doOpen on a worker thread and posts the result to the main thread. checkConnect first
 * scans with startSearchBlue for the given address. Once the address is seen, it connects through
 * the shared client, using the default options or, in fast mode, a set with fewer retries. The
 * library's numeric connect codes are turned into BleResultCode values, and progress goes to the
 * app's log and monitor log along the way.
 */
package com.lorvalix.v1.sharecar.ble;

import android.bluetooth.BluetoothAdapter;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.lorvalix.v1.bluetooth.library.connect.options.BleConnectOptions;
import com.lorvalix.v1.bluetooth.library.connect.response.BleConnectResponse;
import com.lorvalix.v1.bluetooth.library.model.BleGattProfile;
import com.lorvalix.v1.bluetooth.library.search.SearchRequest;
import com.lorvalix.v1.bluetooth.library.search.SearchResult;
import com.lorvalix.v1.bluetooth.library.search.response.SearchResponse;
import com.lorvalix.v1.bluetooth.library.search.uble.UBluetoothAdapter;
import com.lorvalix.v1.bluetooth.library.utils.BluetoothLog;
import com.lorvalix.v1.sharecar.UShareCar;

public class UBleUtils {

    //设置连接选项
    static final BleConnectOptions options = new BleConnectOptions.Builder()
            .setConnectRetry(4)   // 连接如果失败重试4次
            .setConnectTimeout(3 * 1000)   // 连接超时3s
            .setServiceDiscoverRetry(2)  // 发现服务如果失败重试2次
            .setServiceDiscoverTimeout(5 * 1000)  // 发现服务超时5s
            .build();

    /**
     * Returns a new instance on each call. Every helper here is static, so the instance holds no
     * state.
     */
    public static UBleUtils build() {
        return new UBleUtils();
    }

    public interface ConnectListener {
        public void connectResult(BleResultCode code);
    }


    /**
     * 判断蓝牙是否打开，没有打开，执行打开。
     */
    public static void checkBleOpen(final String address, final UBleUtils.ConnectListener callback) {
        // When the adapter is already on, the callback runs at once on the caller's thread.
        // Otherwise it arrives later on the main thread.
        if (isBleOpen()) {
            callback.connectResult(BleResultCode.SUCCESS);
        } else {
            // doOpen blocks while it polls for up to about 3 s, so it runs on a fresh thread
            // rather than the caller's.
            new Thread(new Runnable() {
                @Override
                public void run() {

                    final BleResultCode code = doOpen(address);

                    // Posting to the main looper means listeners, such as those in BleSendManager,
                    // get the result on the main thread whichever thread opened the adapter.
                    Handler handler = new Handler(Looper.getMainLooper());
                    handler.post(new Runnable() {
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
     * An existing connection short-circuits with SUCCESS on the caller's thread. Otherwise the
     * method scans for the address and connects only after the scan reports a match, so a device
     * that is never seen yields the search error and no connect attempt is made.
     */
    public static void checkConnect(final boolean fast, final String address, final UBleUtils.ConnectListener callback) {

        if (isConnect(address)) {
            callback.connectResult(BleResultCode.SUCCESS);
        } else {
            // The scan start time is used only for the elapsed-time log once the search reports.
            final long startTime = System.currentTimeMillis();
            UShareCar.getInstance().addLog("开始扫描<br/>");
            UShareCar.getInstance().addMonitorLog("开始扫描<br/>");
            UBleUtils.startSearchBlue(fast, address, new SearchListener() {
                @Override
                public void searchResult(BleResultCode resultCode) {
                    if (resultCode == BleResultCode.SUCCESS) {
                        BluetoothLog.v("tracy: 扫描设备时间=" + (System.currentTimeMillis() - startTime));
                        final long currentTimeMillis = System.currentTimeMillis();
                        UShareCar.getInstance().addLog("扫描到待测设备, 开始进行连接<br/>");
                        UShareCar.getInstance().addMonitorLog("扫描到待测设备, 开始进行连接<br/>");

                        //执行设备连接
                        BleConnectOptions tmpOptions = options;
                        // Fast mode keeps the same timeouts but cuts connect retries from four to
                        // one, so a failing connect gives up sooner.
                        if (fast) {
                            tmpOptions = new BleConnectOptions.Builder()
                                    .setConnectRetry(1)   // 连接如果失败重试1次
                                    .setConnectTimeout(3 * 1000)   // 连接超时3s
                                    .setServiceDiscoverRetry(2)  // 发现服务如果失败重试2次
                                    .setServiceDiscoverTimeout(5 * 1000)  // 发现服务超时5s
                                    .build();
                        }

                        BleClientManager.getClient().connect(address, tmpOptions, new BleConnectResponse() {
                            @Override
                            public void onResponse(int code, BleGattProfile profile) {
                                BluetoothLog.v("tracy 建立连接时间=" + (System.currentTimeMillis() - currentTimeMillis));

                                // The library response codes map as follows: 0 is success, -7 and
                                // -14 become ERR_CONNECT_TIMEOUT, -10 becomes
                                // ERR_CONNECT_NO_DEVICE, -12 becomes ERR_CONNECT_NO_BT_SERVICE,
                                // -13 becomes ERR_CONNECT_GATT_CREATE_FAILURE, and -15 or any
                                // other code becomes ERR_CONNECT. Every branch logs the code and
                                // checks callback for null before calling it.
                                if (code == 0) {
                                    BluetoothLog.v("tracy connect success...");
                                    UShareCar.getInstance().addLog("设备连接成功<br/>");
                                    UShareCar.getInstance().addMonitorLog("设备连接成功<br/>");

                                    if (callback != null) {
                                        callback.connectResult(BleResultCode.SUCCESS);
                                    }

                                    //连接成功，就立即停止扫描。
                                    BleClientManager.getClient().stopSearch();
                                } else if (code == -7) {
                                    BluetoothLog.v("tracy connect err...");
                                    UShareCar.getInstance().addLog("设备连接超时，code=" + code + "<br/>");
                                    UShareCar.getInstance().addMonitorLog("设备连接超时，code=" + code + "<br/>");

                                    if (callback != null) {
                                        callback.connectResult(BleResultCode.ERR_CONNECT_TIMEOUT);
                                    }

                                } else if (code == -10) {
                                    BluetoothLog.v("tracy connect err...");
                                    UShareCar.getInstance().addLog("设备连接失败，code=" + code + "<br/>");
                                    UShareCar.getInstance().addMonitorLog("设备连接失败，code=" + code + "<br/>");

                                    if (callback != null) {
                                        callback.connectResult(BleResultCode.ERR_CONNECT_NO_DEVICE);
                                    }
                                } else if (code == -14) {
                                    BluetoothLog.v("tracy connect err...");
                                    UShareCar.getInstance().addLog("设备连接超时，code=" + code + "<br/>");
                                    UShareCar.getInstance().addMonitorLog("设备连接超时，code=" + code + "<br/>");

                                    if (callback != null) {
                                        callback.connectResult(BleResultCode.ERR_CONNECT_TIMEOUT);
                                    }
                                } else if (code == -12) {
                                    BluetoothLog.v("tracy connect err...");
                                    UShareCar.getInstance().addLog("设备服务发现错误，code=" + code + "<br/>");
                                    UShareCar.getInstance().addMonitorLog("设备服务发现错误，code=" + code + "<br/>");
                                    if (callback != null) {
                                        callback.connectResult(BleResultCode.ERR_CONNECT_NO_BT_SERVICE);
                                    }
                                } else if (code == -15) {
                                    BluetoothLog.v("tracy connect err...");
                                    UShareCar.getInstance().addLog("设备连接失败，code=" + code + "<br/>");
                                    UShareCar.getInstance().addMonitorLog("设备连接失败，code=" + code + "<br/>");
                                    if (callback != null) {
                                        callback.connectResult(BleResultCode.ERR_CONNECT);
                                    }
                                } else if (code == -13) {
                                    BluetoothLog.v("tracy connect err...");
                                    UShareCar.getInstance().addLog("不能创建GATT对象，code=" + code + "<br/>");
                                    UShareCar.getInstance().addMonitorLog("不能创建GATT对象，code=" + code + "<br/>");
                                    if (callback != null) {
                                        callback.connectResult(BleResultCode.ERR_CONNECT_GATT_CREATE_FAILURE);
                                    }
                                } else {
                                    UShareCar.getInstance().addLog("设备连接失败，code=" + code + "<br/>");
                                    UShareCar.getInstance().addMonitorLog("设备连接失败，code=" + code + "<br/>");
                                    if (callback != null) {
                                        callback.connectResult(BleResultCode.ERR_CONNECT);
                                    }
                                }

                            }
                        });
                    } else {
                        UShareCar.getInstance().addLog("未扫描到待测设备<br/>");
                        UShareCar.getInstance().addMonitorLog("未扫描到待测设备<br/>");
                        BluetoothLog.v("tracy: 扫描设备时间=" + (System.currentTimeMillis() - startTime));
                        // The search result code, which startSearchBlue's stop handler sets to
                        // ERR_CONNECT_NO_DEVICE, is passed on unchanged.
                        callback.connectResult(resultCode);
                    }
                }
            });

        }

    }

    /**
     * The checks run in order and the first one that fails decides the result: an invalid MAC
     * string gives ERR_ADDRESS, no BLE support gives ERR_SUPPORT, and a refused open request gives
     * ERR_OPEN_BLUE. An adapter that is already on goes straight to SUCCESS. The method blocks its
     * thread while it waits, which is why checkBleOpen calls it from a worker thread.
     */
    private static BleResultCode doOpen(String address) {
        if (!BluetoothAdapter.checkBluetoothAddress(address)) {
            return BleResultCode.ERR_ADDRESS;
        } else {


            if (!BleClientManager.getClient().isBleSupported()) {
                return BleResultCode.ERR_SUPPORT;
            } else {
                if (!BleClientManager.getClient().isBluetoothOpened()) {
                    BluetoothLog.v("tracy 打开蓝牙");
                    if (!BleClientManager.getClient().openBluetooth()) {
                        return BleResultCode.ERR_OPEN_BLUE;
                    }


                    // The loop polls at most 150 times and sleeps 20 ms before each check, so it
                    // waits about 3 s (150 × 20 ms) for the adapter to report on. An interrupt
                    // only cuts one sleep short, and the loop keeps going.
                    boolean isOpened = BleClientManager.getClient().isBluetoothOpened();
                    long startT = System.currentTimeMillis();
                    long timeOut = 150;

                    while (!isOpened && timeOut > 0) {
                        --timeOut;
                        try {
                            Thread.sleep(20);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }

                        isOpened = BleClientManager.getClient().isBluetoothOpened();
                    }

                    BluetoothLog.v("tracy:打开蓝牙需要时间=" + (System.currentTimeMillis() - startT));

                    // The state is read once more after the loop, so an adapter that is still off
                    // after the wait gives ERR_OPEN_BLUE, the same code as a refused request.
                    if (!BleClientManager.getClient().isBluetoothOpened()) {
                        return BleResultCode.ERR_OPEN_BLUE;
                    }
                }
                return BleResultCode.SUCCESS;
            }
        }
    }

    public interface SearchListener {
        public void searchResult(BleResultCode code);
    }

    /**
     * 判断蓝牙是否打开.
     */
    public static boolean isBleOpen() {
        if (BleClientManager.getClient().isBluetoothOpened()) {
            return true;
        }
        return false;
    }

    /**
     * 判断蓝牙连接状态.
     */
    public static boolean isConnect(String address) {
        // The library adapter reports the connection state for this exact address. checkConnect
        // and BleSendManager.start use it to skip scanning and connecting.
        return UBluetoothAdapter.getDefaultAdapter().isDeviceConnected(address);
    }

    /**
     * 搜索蓝牙设备.
     *
     * @param address  设备地址
     * @param callback 搜索回调
     */
    public static void startSearchBlue(boolean fast, final String address, final SearchListener callback) {
        // The second argument to searchBluetoothLeDevice is 1 in fast mode and 5 otherwise, and
        // 3000 is the first argument in both cases. Either way, a match stops the search early.
        int scanTime = fast ? 1 : 5;
        SearchRequest request = new SearchRequest.Builder()
                .searchBluetoothLeDevice(3000, scanTime).build();

        // A one-element array lets the anonymous response change the flag. It stops a device that
        // is reported again before stopSearch takes effect from calling the listener twice, and it
        // tells onSearchStopped whether a match already happened.
        final boolean[] deviceMatched = {false};
        BleClientManager.getClient().search(request, new SearchResponse() {
            @Override
            public void onSearchStarted() {
                BluetoothLog.v("tracy开始扫描...");
            }

            @Override
            public void onDeviceFounded(SearchResult device) {
                String foundAddress = device.getAddress();
                // TextUtils.equals compares the addresses exactly, so the given address must use
                // the same letter case as the scan reports.
                if ((TextUtils.equals(foundAddress, address)) && (!deviceMatched[0])) {
                    deviceMatched[0] = true;
                    callback.searchResult(BleResultCode.SUCCESS);

                    //找到了设备，不需要继续扫描。立即停止扫描
                    BleClientManager.getClient().stopSearch();
                }
                BluetoothLog.v("tracy:扫描中..." + foundAddress);
            }

            @Override
            public void onSearchStopped() {
                // The flag keeps a stop that follows a match from also reporting
                // ERR_CONNECT_NO_DEVICE. Only a search that ends without seeing the address
                // reports that code.
                if (!deviceMatched[0]) {
                    //未找到设备
                    callback.searchResult(BleResultCode.ERR_CONNECT_NO_DEVICE);
                }
                BluetoothLog.v("tracy:停止扫描");
            }

            // A cancelled search calls neither listener method.
            @Override
            public void onSearchCanceled() {
            }
        });
    }
}
