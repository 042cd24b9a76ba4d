/*
 * Drives one BLE car device, matched by deviceNo, from a send request to a reported result.
 * sendBle resets the shared send and parse managers and builds an OrderCmd for the message type.
 * If the device is connected it sends the command at once; otherwise it queues a copy and then
 * either scans (turning Bluetooth on first if needed) or reconnects to the device it already
 * knows. A matching scan result stops the scan and starts a connection. On success the GATT
 * services are searched for a write characteristic, which is handed to BLESendManager, and a
 * notify characteristic, whose data flows through ParseManager into saveData on the main thread
 * and on to the current BleSendListener. init must run before sendBle, because it sets the send
 * manager, the command callback and the support flag.
 */
package com.lorvalix.v2.sharecar.ble.vise;

import android.annotation.TargetApi;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import com.lorvalix.v2.sharecar.UShareCar;
import com.lorvalix.v2.sharecar.ble.BleResultCode;
import com.lorvalix.v2.sharecar.ble.BleSendListener;
import com.lorvalix.v2.sharecar.ble.vise.baseble.ViseBluetooth;
import com.lorvalix.v2.sharecar.ble.vise.baseble.bean.CarRequireStatus;
import com.lorvalix.v2.sharecar.ble.vise.baseble.bean.CommandBleDbBean;
import com.lorvalix.v2.sharecar.ble.vise.baseble.bean.OrderCmd;
import com.lorvalix.v2.sharecar.ble.vise.baseble.bean.ZisCarStatusBean;
import com.lorvalix.v2.sharecar.ble.vise.baseble.bean.ZisGpsBean;
import com.lorvalix.v2.sharecar.ble.vise.baseble.bean.ZisMileRangeBean;
import com.lorvalix.v2.sharecar.ble.vise.baseble.callback.IConnectCallback;
import com.lorvalix.v2.sharecar.ble.vise.baseble.callback.data.ICharacteristicCallback;
import com.lorvalix.v2.sharecar.ble.vise.baseble.callback.scan.PeriodScanCallback;
import com.lorvalix.v2.sharecar.ble.vise.baseble.common.State;
import com.lorvalix.v2.sharecar.ble.vise.baseble.enmu.ControlCmd;
import com.lorvalix.v2.sharecar.ble.vise.baseble.enmu.MsgSendType;
import com.lorvalix.v2.sharecar.ble.vise.baseble.exception.BleException;
import com.lorvalix.v2.sharecar.ble.vise.baseble.exception.ConnectException;
import com.lorvalix.v2.sharecar.ble.vise.baseble.exception.TimeoutException;
import com.lorvalix.v2.sharecar.ble.vise.baseble.helper.ICallBackCmd;
import com.lorvalix.v2.sharecar.ble.vise.baseble.helper.IParseResultCallback;
import com.lorvalix.v2.sharecar.ble.vise.baseble.manager.BLESendManager;
import com.lorvalix.v2.sharecar.ble.vise.baseble.manager.DeviceControlManager;
import com.lorvalix.v2.sharecar.ble.vise.baseble.manager.ParseManager;
import com.lorvalix.v2.sharecar.ble.vise.baseble.model.BluetoothLeDevice;
import com.lorvalix.v2.sharecar.ble.vise.baseble.utils.BleUtil;
import com.lorvalix.v2.sharecar.ble.vise.baseble.utils.ConvertUtil;
import com.lorvalix.v2.sharecar.ble.vise.baseble.utils.HexUtil;
import com.lorvalix.v2.sharecar.ble.vise.baseble.utils.Logger;
import com.lorvalix.v2.sharecar.ble.vise.baseble.utils.StringUtils;
import com.lorvalix.v2.sharecar.vo.Response;

import java.lang.reflect.Method;
import java.util.List;
import java.util.concurrent.LinkedBlockingDeque;

public class ViseDeviceController implements ICallBackCmd {

    /**
     * Taken from the UShareCar singleton and used for Bluetooth state checks and toasts.
     */
    private Context context;

    /**
     * Bound to the main looper, so parse results, delayed sends and error reports all reach the
     * listener on the main thread.
     */
    private Handler handler;

    /**
     * Device picked by the scan callback. It is cleared on connect failure and on disconnect, so
     * the next sendBle scans again instead of reconnecting.
     */
    private BluetoothLeDevice mDevice;

    /**
     * Set by connect and again in onConnectSuccess. Notification setup and refreshDeviceCache use
     * it.
     */
    private BluetoothGatt bluetoothGatt;
    /**
     * Write characteristic found by initGattServices. While it is null, nothing is sent from
     * sendBle, mRunnable or the acknowledgement path.
     */
    private BluetoothGattCharacteristic mBluetoothGattCharacteristic;
    //device netId
    private String deviceNo;

    /**
     * Short fragments are matched with contains() against the part of a full UUID string before
     * its first hyphen. For example, a service UUID starting "0000ffe0-" gives "0000ffe0", which
     * contains "ffe0".
     */
    public static final String readServiceUUID = "ffe0";
    public static final String writeServiceUUID = "ffe5";
    public static final String readCharacteristicUUID = "ffe4";
    public static final String writeCharacteristicUUID = "ffe9";

    /**
     * Set in loadBleState during init. While false, every sendBle fails at once with ERR_SUPPORT.
     */
    private boolean isSupportBle;
    private boolean isOpenBle;

    private ViseSendManager viseSendManager;


    /**
     * Only captures the context and a main-thread handler; no Bluetooth work happens until init
     * and sendBle.
     */
    public ViseDeviceController(String deviceNo) {
        this.deviceNo = deviceNo;
        context = UShareCar.getInstance().getAndroidContext();
        handler = new Handler(Looper.getMainLooper());
    }

    /**
     * Registers this object as BLESendManager's single command callback, so the most recently
     * initialised controller receives onError and onTimeOut.
     */
    public void init(ViseSendManager viseSendManager) {
        this.viseSendManager = viseSendManager;
        BLESendManager.getInstance().setCallBackCmd(this);
        initPeriodScanCallBack();
        loadBleState();
    }

    /**
     * Touches ViseBluetooth only when the phone supports BLE.
     */
    private void clearBle() {
        if (isSupportBle)
            ViseBluetooth.getInstance().clear();
    }


    /**
     * Below API 18 the callback is never created, so periodScanCallback stays null.
     */
    private void initPeriodScanCallBack() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
            return;
        }
        periodScanCallback = new PeriodScanCallback() {
            @Override
            public void onDeviceFound(BluetoothLeDevice bluetoothLeDevice) {
                // Match rule: an unnamed device matches when its raw scan record, read as a
                // string, contains deviceNo. A named device matches when its name equals deviceNo
                // trimmed; failing that, it falls back to the same scan-record test. Every match
                // stops the scan before storing the device and connecting.
                if (bluetoothLeDevice != null) {
                    if (TextUtils.isEmpty(bluetoothLeDevice.getName())) {
                        if (bluetoothLeDevice.getScanRecord() != null) {
                            if (ConvertUtil.bytesToString(bluetoothLeDevice.getScanRecord()).contains(deviceNo)) {
                                UShareCar.getInstance().addLog("找到设备<br/>");
                                stopScan();
                                mDevice = bluetoothLeDevice;
                                startConnect();
                            }
                        }

                    } else {
                        // Only deviceNo is trimmed; the advertised name must equal it exactly.
                        if (deviceNo.trim().equals(bluetoothLeDevice.getName())) {
                            UShareCar.getInstance().addLog("找到设备<br/>");
                            stopScan();
                            mDevice = bluetoothLeDevice;
                            startConnect();
                        } else {
                            if (bluetoothLeDevice.getScanRecord() != null) {
                                if (ConvertUtil.bytesToString(bluetoothLeDevice.getScanRecord()).contains(deviceNo)) {
                                    UShareCar.getInstance().addLog("找到设备<br/>");
                                    stopScan();
                                    mDevice = bluetoothLeDevice;
                                    startConnect();
                                }
                            }
                        }
                    }
                }
            }

            @Override
            public void scanTimeout() {
                // Fires when no advertisement matched within the scan timeout, and is reported as
                // ERR_CONNECT_NO_DEVICE.
                UShareCar.getInstance().addLog("扫描超时<br/>");
                if (listener != null)
                    listener.fail(BleResultCode.ERR_CONNECT_NO_DEVICE, null);
            }
        };
    }

    /**
     * The read and write flags are reset for each service, so the loop stops early only when one
     * service supplies both. Otherwise it keeps scanning, and a later write match replaces the
     * stored characteristic.
     */
    private void initGattServices(List<BluetoothGattService> supportedGattServices) {
        for (BluetoothGattService service : supportedGattServices) {
            boolean read = false, write = false;
            String serviceUUID = service.getUuid().toString();
            // A service is examined when the prefix of its UUID before the first hyphen contains
            // the write or read service fragment.
            if (!StringUtils.isEmpty(serviceUUID)
                    && serviceUUID.substring(0, serviceUUID.indexOf("-"))
                    .toLowerCase().contains(writeServiceUUID)
                    || serviceUUID.substring(0, serviceUUID.indexOf("-"))
                    .toLowerCase().contains(readServiceUUID)) {
                //读写特征
                for (BluetoothGattCharacteristic mGattCharacteristic : service
                        .getCharacteristics()) {
                    if (!StringUtils.isEmpty(mGattCharacteristic.getUuid()
                            .toString())) {
                        // The characteristic UUID is cut at the service UUID's hyphen index. Both
                        // are standard UUID strings, so that index is 8 for each.
                        if (mGattCharacteristic
                                .getUuid()
                                .toString()
                                .substring(0,
                                        serviceUUID.indexOf("-"))
                                .toLowerCase()
                                .contains(writeCharacteristicUUID)) {
                            // Stored both here and in BLESendManager, because the send manager
                            // writes commands to it.
                            mBluetoothGattCharacteristic = mGattCharacteristic;
                            BLESendManager.getInstance()
                                    .setBluetoothGattCharacteristic(mBluetoothGattCharacteristic);
                            write = true;
                        }

                        if (mGattCharacteristic
                                .getUuid()
                                .toString()
                                .substring(0,
                                        serviceUUID.indexOf("-"))
                                .toLowerCase()
                                .contains(readCharacteristicUUID)) {
                            // Replies arriving on the read characteristic are delivered to
                            // bleCallback.
                            ViseBluetooth.getInstance().enableCharacteristicNotification(bluetoothGatt,
                                    mGattCharacteristic, bleCallback, false);
                            read = true;
                        }
                    }
                }
            }

            if (read && write) {
                break;
            }
        }
    }

    /**
     * Created in initPeriodScanCallBack and passed to both startScan and stopScan, so the same
     * instance is stopped.
     */
    private PeriodScanCallback periodScanCallback;

    /**
     * Replaced by each sendBle. Every result path reports only to the latest caller, so a pending
     * earlier caller gets no answer.
     */
    private BleSendListener listener;

    private IConnectCallback connectCallback = new IConnectCallback() {
        @Override
        public void onConnectFailure(final BleException exception) {
            UShareCar.getInstance().addLog("设备连接失败 <br/>");
            mDevice = null;
            viseSendManager.onDeviceDisconnect(deviceNo);
            if (listener != null)
                if (exception instanceof TimeoutException) {
                    listener.fail(BleResultCode.ERR_CONNECT_TIMEOUT, null);
                } else if (exception instanceof ConnectException) {
                    ConnectException connectException = (ConnectException) exception;
                    listener.fail(connectException.getResultCode(), null);
                } else
                    listener.fail(BleResultCode.ERR_CONNECT, null);
        }

        @Override
        public void onConnectSuccess(BluetoothGatt gatt, int status) {
            // The characteristic is nulled before the search, so one left over from an earlier
            // connection cannot count as found on this one.
            if (gatt != null) {
                bluetoothGatt = gatt;
                BLESendManager.getInstance().setBluetoothGatt(gatt);
                mBluetoothGattCharacteristic = null;
                initGattServices(gatt.getServices());
            }
            // Without a write characteristic the link is dropped and ERR_CONNECT reported.
            // Otherwise the queued command is sent 1000 ms later through mRunnable.
            if (mBluetoothGattCharacteristic == null) {
                UShareCar.getInstance().addLog("未发现蓝牙service<br/>");
                gatt.disconnect();
                if (listener != null)
                    listener.fail(BleResultCode.ERR_CONNECT, null);
            } else {
                UShareCar.getInstance().addLog("设备连接成功<br/>");
                handler.postDelayed(mRunnable, 1000);
            }
        }

        @Override
        public void onDisconnect() {
            UShareCar.getInstance().addLog("onDisconnect<br/>");
            mDevice = null;
            viseSendManager.onDeviceDisconnect(deviceNo);
        }

        @Override
        public void onReconnect() {
            // Reconnects only when a device is known, the link is down and Bluetooth is on, the
            // same guard startConnect uses.
            if (mDevice != null && !isConnected() && BleUtil.isBleEnable(context)) {
                UShareCar.getInstance().addLog("重新连接<br/>");
                bluetoothGatt = ViseBluetooth.getInstance().connect(mDevice, false, connectCallback);
            }

        }
    };

    /**
     * poll removes and sends only the head of the queue. sendBle queues at most one command, so
     * this sends that single pending request.
     */
    private Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            if (!unCompleteCmd.isEmpty() && mBluetoothGattCharacteristic != null)
                BLESendManager.getInstance().send(unCompleteCmd.poll());
        }
    };


    private ICharacteristicCallback bleCallback = new ICharacteristicCallback() {
        @Override
        public void onSuccess(byte[] data) {
            // parseEnd cancels the send timeout and posts saveData to the main thread.
            // onSendNormalCmd sends an acknowledgement built from getNormalCmd(type), flagged
            // normal with type MSG_NORMAL, but only while connected. onCancleRepeatSend stops
            // BLESendManager's repeated sending.
            ParseManager.getInstance().parse(data, new IParseResultCallback() {
                @Override
                public void parseEnd(final CommandBleDbBean bean, final String cmdStr, final int resultCode) {
                    UShareCar.getInstance().addLog("指令解析成功 <br/>");
                    BLESendManager.getInstance().cancleTimeOut();
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            saveData(bean, cmdStr, resultCode);
                        }
                    });
                }

                @Override
                public void onSendNormalCmd(int type) {
                    if (mBluetoothGattCharacteristic != null && isConnected()) {
                        UShareCar.getInstance().addLog("发送6001确认 <br/>");
                        BLESendManager.getInstance().send(setOrderCmd("", "", true, MsgSendType.MSG_NORMAL, DeviceControlManager.getInstance().getNormalCmd(type)));
                    }
                }

                @Override
                public void onCancleRepeatSend() {
                    BLESendManager.getInstance().cancleRepeat();
                }
            });
            // Signals ViseBluetooth once the parse call has returned for this packet.
            ViseBluetooth.getInstance().onDataParserCompleted();
        }

        @Override
        public void onFailure(BleException exception) {

        }
    };

    /**
     * Dispatches on the parsed bean type. Type 4 is a control reply handled by parseControlResult.
     * Types 1 and 3 are decoded and only logged. Type 2 becomes a CarRequireStatus wrapped in a
     * ViseResponse for listener.success. Other types are ignored.
     */
    private void saveData(CommandBleDbBean bean, String cmd, int resultCode) {

        if (bean.getType() == 4) {
            parseControlResult(resultCode, cmd);
        } else if (bean.getType() == 1) {
            Logger.e(ZisGpsBean.createBean3(bean.getIdc(), System.currentTimeMillis(), HexUtil.hexStringToByteArray(bean.getData()), 9).toString());

        } else if (bean.getType() == 2) {

            // With no listener the status packet is not decoded at all.
            if (listener == null) {
                return;
            }
            ZisCarStatusBean zisCarStatusBean = null;
            // A null bean or any exception while decoding is reported as ERR_FAIL.
            try {
                zisCarStatusBean = ZisCarStatusBean.CreateBean(bean.getIdc(),
                        System.currentTimeMillis(),
                        HexUtil.hexStringToByteArray(bean.getData()),
                        8);

                if (zisCarStatusBean != null) {
                    Logger.e(zisCarStatusBean.toString());
                    CarRequireStatus carRequireStatus = ZisCarStatusBean.AnalyticStatusNew(zisCarStatusBean.LightState, zisCarStatusBean.DoorState, zisCarStatusBean.OtherState);
                    Logger.e(carRequireStatus.toString());
                    Response res = new ViseResponse(carRequireStatus);
                    UShareCar.getInstance().addLog(res.getCarState().toString() + "<br/>");
                    listener.success(res);
                } else {
                    listener.fail(BleResultCode.ERR_FAIL, null);
                }
            } catch (Exception e) {
                e.printStackTrace();
                listener.fail(BleResultCode.ERR_FAIL, null);
            }
        } else if (bean.getType() == 3) {
            Logger.e(ZisMileRangeBean.CreateBean(bean.getIdc(), System.currentTimeMillis(), HexUtil.hexStringToByteArray(bean.getData()), 8).toString());
        }
    }


    /**
     * Holds the command waiting for a connection. sendBle clears it before adding, so it holds at
     * most one entry.
     */
    private final LinkedBlockingDeque<OrderCmd> unCompleteCmd = new LinkedBlockingDeque<OrderCmd>();

    /**
     * Copies cmd, result, type, pwd and cmdS into a fresh OrderCmd, so the queued command is a
     * separate instance from the one initOrderCmd returned.
     */
    private OrderCmd generateOrderCmd(OrderCmd pre) {
        return new OrderCmd(pre.getCmd(), pre.getResult(),
                pre.getType(), pre.getPwd(), pre.getCmdS()
        );
    }

    private Context getApplicationContext() {
        return context;
    }

    @Override
    public void onError(BleResultCode bleResultCodeErrConnect) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null)
                    listener.fail(bleResultCodeErrConnect, null);
            }
        });
    }

    @Override
    public void onStartSend() {
    }


    @Override
    public void onNormalCmdSendEnd() {
    }

    /**
     * Mutates the given orderCmd in place and returns that same instance.
     */
    private OrderCmd setOrderCmd(String cmd, String pwd, boolean isNormal, MsgSendType msgNormal, OrderCmd orderCmd) {
        orderCmd.setType(msgNormal);
        orderCmd.setPwd(pwd);
        orderCmd.setCmdS(cmd);
        orderCmd.setNormalCode(isNormal);
        return orderCmd;
    }

    /**
     * Chooses the builder by message type. MSG_CONTROL builds from cmd, pwd and ParseManager's
     * control commands; MSG_GPS, MSG_STATE and MSG_CAR use fixed builders. Any other type yields
     * null.
     */
    private OrderCmd initOrderCmd(String cmd, String pwd, MsgSendType msgNormal) {
        return msgNormal == MsgSendType.MSG_CONTROL ? setOrderCmd(cmd, pwd, false, msgNormal, DeviceControlManager.getInstance().getDeviceControlCmd(cmd, pwd, ParseManager.getInstance().getmControlCmds())) :
                msgNormal == MsgSendType.MSG_GPS ? setOrderCmd(cmd, pwd, false, msgNormal, DeviceControlManager.getInstance().getGPSDataCmd()) :
                        msgNormal == MsgSendType.MSG_STATE ? setOrderCmd(cmd, pwd, false, msgNormal, DeviceControlManager.getInstance().getDeviceStateCmd()) :
                                msgNormal == MsgSendType.MSG_CAR ? setOrderCmd(cmd, pwd, false, msgNormal, DeviceControlManager.getInstance().getDeviceCarInfo()) :
                                        null;
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
    public synchronized void disconnect() {
        // Below JELLY_BEAN_MR2 this does nothing.
        if (android.os.Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) return;

        ViseBluetooth.getInstance().disconnect();
    }

    /**
     * The retry count of 3 is set before each connect, and bluetoothGatt receives the handle
     * returned by connect.
     */
    private void startConnect() {
        if (mDevice != null && !isConnected() && BleUtil.isBleEnable(context)) {
            ViseBluetooth.getInstance().setConnectRetry(3);
            bluetoothGatt = ViseBluetooth.getInstance().connect(mDevice, false, connectCallback);
        }
    }


    /**
     * Scan timeout in milliseconds: 15000 means scanTimeout fires after 15 s without a match.
     */
    private int defaultScanTime = 15000;

    /**
     * Returns false whenever Bluetooth is off, whatever state ViseBluetooth reports.
     */
    private boolean isConnected() {
        if (!BleUtil.isBleEnable(context))
            return false;
        return ViseBluetooth.getInstance().getState() == State.CONNECT_SUCCESS;
    }

    private void startScan() {
        UShareCar.getInstance().addLog("开始扫描...<br/>");
        ViseBluetooth.getInstance()
                .setScanTimeout(defaultScanTime)
                .startScan(periodScanCallback);
    }

    /**
     * Calls BluetoothGatt's hidden refresh method through reflection. It returns false below API
     * 18, when there is no gatt, or when lookup or invocation throws; getMethod signals a missing
     * method by throwing.
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
    public synchronized boolean refreshDeviceCache() {
        if (android.os.Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) return false;
        boolean result = false;
        try {
            Method localMethod = BluetoothGatt.class.getMethod("refresh");
            if (localMethod != null && bluetoothGatt != null) {
                result = (Boolean) localMethod.invoke(bluetoothGatt);
                Logger.e("Refreshing result: " + result);
            }
        } catch (Exception localException) {
            Logger.e("An exception occured while refreshing device" + localException);
        }
        return result;
    }

    private void stopScan() {
        ViseBluetooth.getInstance().stopScan(periodScanCallback);
    }


    @Override
    public void onTimeOut(OrderCmd orderCmd, int count) {
        // Drops the connection first, then reports ERR_TIMEOUT to the current listener.
        disconnect();
        if (listener != null) {
            listener.fail(BleResultCode.ERR_TIMEOUT, null);
        }
    }


    /**
     * When Bluetooth is off it asks for it to be enabled and polls on a new thread: 3 * 50 = 150
     * checks, 20 ms apart, about 3 s. If it is still off, ERR_OPEN_BLUE is posted to the main
     * thread; once it is on, startScan runs from the polling thread.
     */
    protected void scanBluetooth() {
        if (!BleUtil.isBleEnable(context)) {
            BleUtil.enableBluetooth(context);
            new Thread(new Runnable() {
                @Override
                public void run() {
                    long retryCount = 3 * 50;
                    boolean bleEnable = BleUtil.isBleEnable(context);
                    if (!bleEnable) {
                        while (!bleEnable && retryCount > 0) {
                            retryCount--;
                            try {
                                Thread.sleep(20);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                            bleEnable = BleUtil.isBleEnable(context);
                        }
                        if (!BleUtil.isBleEnable(context)) {
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    if (listener != null) {
                                        listener.fail(BleResultCode.ERR_OPEN_BLUE, null);
                                    }
                                }
                            });
                        } else {
                            startScan();
                        }
                    } else {
                        startScan();
                    }
                }
            }).start();
        } else {
            startScan();
        }
    }

    /**
     * Order of steps: check support, store the listener, drop any queued command, reset both
     * managers, then build the command. When not connected, a copy is queued and the code scans if
     * no device is known or reconnects otherwise. When connected but without a write
     * characteristic, nothing is sent and the listener is not called.
     */
    public void sendBle(String cmd, String pwd, MsgSendType msgNormal, BleSendListener listener) {
        if (!isSupportBle) {
            if (listener != null) {
                listener.fail(BleResultCode.ERR_SUPPORT, null);
            }
            return;
        } else {
            this.listener = listener;
        }

        // Clearing before the managers reset keeps a command left from an earlier request from
        // going out after this connection.
        if (!unCompleteCmd.isEmpty()) unCompleteCmd.clear();

        reSetBleManager();
        reSetParseManager();

        OrderCmd orderCmd = initOrderCmd(cmd, pwd, msgNormal);
        if (!isConnected()) {
            unCompleteCmd.offer(generateOrderCmd(orderCmd));
            if (mDevice == null) {
                scanBluetooth();
            } else {
                UShareCar.getInstance().addLog("进行设备连接...<br/>");
                startConnect();
            }

        } else {
            if (mBluetoothGattCharacteristic != null) {
                UShareCar.getInstance().addLog("设备已连接，直接发送指令...<br/>");
                BLESendManager.getInstance().send(orderCmd, true);
            }
        }
    }


    // result codes reported by the device for a control command
    private void parseControlResult(int resultCode, String order) {
        // Maps device control result codes to BleResultCode values and reports them to the
        // listener. With no listener, a toast is shown instead.
        switch (resultCode) {
            case 0:
                UShareCar.getInstance().addLog("指令执行成功<br/>");
                if (listener != null) {
                    listener.success(null);
                } else {

                    // Success toasts are shown only for the five ControlCmd values compared here
                    // against the order string; any other command succeeds silently.
                    if (ControlCmd.CONTROL_CLOSE_DOOR.getCmd().equals(order)) {
                        Toast.makeText(getApplicationContext(), "关门成功", Toast.LENGTH_SHORT).show();
                    } else if (ControlCmd.CONTROL_CLOSE_DOOR_OUTAGE.getCmd().equals(order)) {
                        Toast.makeText(getApplicationContext(), "关门+断点 成功", Toast.LENGTH_SHORT).show();
                    } else if (ControlCmd.CONTROL_OPEN_DOOR.getCmd().equals(order)) {
                        Toast.makeText(getApplicationContext(), "开门成功", Toast.LENGTH_SHORT).show();

                    } else if (ControlCmd.CONTROL_OPEN_DOOR_POWER.getCmd().equals(order)) {
                        Toast.makeText(getApplicationContext(), "开门+上电 成功", Toast.LENGTH_SHORT).show();
                    } else if (ControlCmd.CONTROL_REMOTE_LOOK_FOR_CAR.getCmd().equals(order)) {
                        Toast.makeText(getApplicationContext(), "鸣笛成功", Toast.LENGTH_SHORT).show();
                    }
                }

                break;
            case 1:
                UShareCar.getInstance().addLog("控制失败(代码:" + resultCode + ")，设备正忙，请稍后在试!<br/>");
                if (listener != null) {
                    listener.fail(BleResultCode.ERR_BUSY, null);
                } else {
                    Toast.makeText(getApplicationContext(), "设备正忙，请稍后在试!", Toast.LENGTH_SHORT).show();
                }

                break;
            case 6:
                UShareCar.getInstance().addLog("控制失败(代码:" + resultCode + ")，无效授权<br/>");
                if (listener != null) {
                    listener.fail(BleResultCode.ERR_PASSWORD_EXPIRED, null);
                } else {
                    Toast.makeText(getApplicationContext(), "无效授权", Toast.LENGTH_SHORT).show();
                }
                break;
            case 2:
                UShareCar.getInstance().addLog("控制失败(代码:" + resultCode + ")，设备不支持当前指令<br/>");
                if (listener != null) {
                    listener.fail(BleResultCode.ERR_INSTRUCTION_NOT_SUPPORT, null);
                } else {
                    Toast.makeText(getApplicationContext(), "设备不支持当前指令，请联系客服!", Toast.LENGTH_SHORT).show();
                }

                break;
            case 4:
                UShareCar.getInstance().addLog("控制失败(代码:" + resultCode + ")，手机时间与设备时间不一致，请查看手机时间是否正确!<br/>");
                if (listener != null) {
                    listener.fail(BleResultCode.ERR_TIME_ILLEGAL, null);
                } else {
                    Toast.makeText(getApplicationContext(), "手机时间与设备时间不一致，请查看手机时间是否正确!", Toast.LENGTH_SHORT).show();
                }
                break;
            case 30:
                UShareCar.getInstance().addLog("控制失败(代码:" + resultCode + ")，开锁后中控锁为锁状态,请重试<br/>");
                if (listener != null) {
                    listener.fail(BleResultCode.ERR_UNLOCK_FAIL, null);
                } else {
                    Toast.makeText(getApplicationContext(), "控制失败，请重试!", Toast.LENGTH_SHORT).show();
                }
                break;
            case 27:
                UShareCar.getInstance().addLog("控制失败(代码:" + resultCode + ")，请检查车门或后备箱是否关好<br/>");
                if (listener != null) {
                    listener.fail(BleResultCode.ERR_DOOR_OPEN, null);
                } else {
                    Toast.makeText(getApplicationContext(), "控制失败，请检查车门或后备箱是否关好!", Toast.LENGTH_SHORT).show();
                }
                break;
            case 29:
                UShareCar.getInstance().addLog("控制失败(代码:" + resultCode + ")，请检查车门是否关好<br/>");
                if (listener != null) {
                    listener.fail(BleResultCode.ERR_CONTROL_NOT_CLOSE, null);
                } else {
                    Toast.makeText(getApplicationContext(), "控制失败，请检查车门是否关好!", Toast.LENGTH_SHORT).show();
                }
                break;
            case 25:
                UShareCar.getInstance().addLog("控制失败(代码:" + resultCode + ")，发动机开启，请关闭发动机后重试<br/>");
                if (listener != null) {
                    listener.fail(BleResultCode.ERR_DEVICE_ON, null);
                } else {
                    Toast.makeText(getApplicationContext(), "请关闭发动机后重试!", Toast.LENGTH_SHORT).show();
                }
                break;
            case 26:
                UShareCar.getInstance().addLog("控制失败(代码:" + resultCode + ")，车辆已被原车接管,请拨掉钥匙重试<br/>");
                if (listener != null) {
                    listener.fail(BleResultCode.ERR_TAKE_OVER, null);
                } else {
                    Toast.makeText(getApplicationContext(), "车辆已被原车接管,请拨掉钥匙重试!", Toast.LENGTH_SHORT).show();
                }
                break;

            case 56:
                UShareCar.getInstance().addLog("控制失败(代码:" + resultCode + ")，请关闭车灯和ACC<br/>");
                if (listener != null) {
                    listener.fail(BleResultCode.ERR_ACC_ON, null);
                } else {
                    Toast.makeText(getApplicationContext(), "控制失败，请关闭车灯和ACC!", Toast.LENGTH_SHORT).show();
                }
                break;
            case 28:
                UShareCar.getInstance().addLog("控制失败(代码:" + resultCode + "),动作执行前执行失败<br/>");
                if (listener != null) {
                    listener.fail(BleResultCode.ERR_BEFORE_EXECUTE, null);
                } else {
                    Toast.makeText(getApplicationContext(), "控制失败，请重试!", Toast.LENGTH_SHORT).show();
                }
                break;
            // An unlisted code is reported as ERR_FAIL, and the no-listener toast includes the raw
            // code.
            default:
                UShareCar.getInstance().addLog("控制失败(代码:" + resultCode + ")<br/>");
                if (listener != null) {
                    listener.fail(BleResultCode.ERR_FAIL, null);
                } else {
                    Toast.makeText(getApplicationContext(), "控制失败(代码:" + resultCode + "),请重试!", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    /**
     * Both flags are read only here, once, during init. Later changes to the Bluetooth state are
     * checked live through BleUtil instead.
     */
    private void loadBleState() {

        isSupportBle = BleUtil.isSupportBle(getApplicationContext());
        if (isSupportBle) {
            isOpenBle = BleUtil.isBleEnable(getApplicationContext());
        }
    }

    /**
     * 还原data数据
     */
    private void reSetParseManager() {
        ParseManager.getInstance().reSet();
    }

    /**
     * 还原ble数据
     */
    private void reSetBleManager() {
        BLESendManager.getInstance().reSet();
    }

    /**
     * Resets both managers, refreshes the GATT cache while bluetoothGatt is still held, and then
     * clears ViseBluetooth if BLE is supported.
     */
    protected void onDestroy() {
        reSetBleManager();
        reSetParseManager();
        refreshDeviceCache();
        clearBle();
    }
}
