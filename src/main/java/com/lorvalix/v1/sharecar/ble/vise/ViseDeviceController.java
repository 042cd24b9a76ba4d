/*
 * Runs a command round trip between the app and one vehicle BLE device picked out by deviceNo.
 * sendBle resets the shared send and parse managers and builds an OrderCmd. If a link is already
 * up it sends the command at once; otherwise it queues a copy in unCompleteCmd and scans or
 * reconnects, and after onConnectSuccess has found the write and notify characteristics, mRunnable
 * sends the queued command. Each notification goes through bleCallback to ParseManager, whose
 * parseEnd posts saveData to the main thread, and saveData turns the decoded result into a
 * listener callback or a Toast. init must run before sendBle because it sets viseSendManager, the
 * scan callback and isSupportBle, and every callback reports to whichever listener the latest
 * sendBle stored.
 */
package com.lorvalix.v1.sharecar.ble.vise;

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

import com.lorvalix.v1.sharecar.UShareCar;
import com.lorvalix.v1.sharecar.ble.BleResultCode;
import com.lorvalix.v1.sharecar.ble.BleSendListener;
import com.lorvalix.v1.sharecar.ble.vise.baseble.ViseBluetooth;
import com.lorvalix.v1.sharecar.ble.vise.baseble.bean.CarRequireStatus;
import com.lorvalix.v1.sharecar.ble.vise.baseble.bean.CommandBleDbBean;
import com.lorvalix.v1.sharecar.ble.vise.baseble.bean.OrderCmd;
import com.lorvalix.v1.sharecar.ble.vise.baseble.bean.ZisCarStatusBean;
import com.lorvalix.v1.sharecar.ble.vise.baseble.bean.ZisGpsBean;
import com.lorvalix.v1.sharecar.ble.vise.baseble.bean.ZisMileRangeBean;
import com.lorvalix.v1.sharecar.ble.vise.baseble.callback.IConnectCallback;
import com.lorvalix.v1.sharecar.ble.vise.baseble.callback.data.ICharacteristicCallback;
import com.lorvalix.v1.sharecar.ble.vise.baseble.callback.scan.PeriodScanCallback;
import com.lorvalix.v1.sharecar.ble.vise.baseble.common.State;
import com.lorvalix.v1.sharecar.ble.vise.baseble.enmu.ControlCmd;
import com.lorvalix.v1.sharecar.ble.vise.baseble.enmu.MsgSendType;
import com.lorvalix.v1.sharecar.ble.vise.baseble.exception.BleException;
import com.lorvalix.v1.sharecar.ble.vise.baseble.exception.ConnectException;
import com.lorvalix.v1.sharecar.ble.vise.baseble.exception.TimeoutException;
import com.lorvalix.v1.sharecar.ble.vise.baseble.helper.ICallBackCmd;
import com.lorvalix.v1.sharecar.ble.vise.baseble.helper.IParseResultCallback;
import com.lorvalix.v1.sharecar.ble.vise.baseble.manager.BLESendManager;
import com.lorvalix.v1.sharecar.ble.vise.baseble.manager.DeviceControlManager;
import com.lorvalix.v1.sharecar.ble.vise.baseble.manager.ParseManager;
import com.lorvalix.v1.sharecar.ble.vise.baseble.model.BluetoothLeDevice;
import com.lorvalix.v2.sharecar.ble.vise.baseble.utils.BleUtil;
import com.lorvalix.v2.sharecar.ble.vise.baseble.utils.ConvertUtil;
import com.lorvalix.v2.sharecar.ble.vise.baseble.utils.HexUtil;
import com.lorvalix.v2.sharecar.ble.vise.baseble.utils.Logger;
import com.lorvalix.v2.sharecar.ble.vise.baseble.utils.StringUtils;
import com.lorvalix.v1.sharecar.vo.Response;

import java.lang.reflect.Method;
import java.util.List;
import java.util.concurrent.LinkedBlockingDeque;

/**
 * Implements ICallBackCmd so that BLESendManager can report timeouts and errors back to this
 * object once init has registered it.
 */
public class ViseDeviceController implements ICallBackCmd {
    private Context context;
    /**
     * Set by loadBleState only when the device supports BLE; otherwise it stays false.
     */
    private boolean isOpenBle;
    /**
     * Gate for sendBle and clearBle; it is false until init runs loadBleState, so a sendBle before
     * init fails with ERR_SUPPORT.
     */
    private boolean isSupportBle;
    /**
     * Told the deviceNo on every connect failure and disconnect; set by init, so those callbacks
     * need init to have run.
     */
    private ViseSendManager viseSendManager;
    /**
     * Stays null below API 18 because initPeriodScanCallBack returns early there.
     */
    private PeriodScanCallback periodScanCallback;
    /**
     * Bound to the main looper, so posted work such as saveData, the delayed mRunnable and error
     * callbacks runs on the UI thread, where Toast can be shown.
     */
    private Handler handler;
    /**
     * Replaced on each sendBle, so scan, connect, parse and timeout results always go to the
     * listener of the most recent call.
     */
    private BleSendListener listener;
    /**
     * Write characteristic, null until initGattServices finds it on the current connection; the
     * send paths check it before sending.
     */
    private BluetoothGattCharacteristic mBluetoothGattCharacteristic;
    /**
     * 缓存Gatt
     */
    private BluetoothGatt bluetoothGatt;
    /**
     * 缓存设备
     */
    private BluetoothLeDevice mDevice;

    /**
     * 默认扫描超时时间15s
     */
    private int defaultScanTime = 15 * 1000;
    /**
     * sendBle clears this before it offers, so it holds at most one command, the one waiting for a
     * connection.
     */
    private LinkedBlockingDeque<OrderCmd> unCompleteCmd = new LinkedBlockingDeque<>();
    /**
     * Matched exactly (after trim) against an advertised name, or as a substring of the scan
     * record converted to a string.
     */
    private String deviceNo;
    /**
     * Short UUID fragments checked with contains against the lowercase text before the first
     * hyphen of a full UUID, e.g. "0000ffe9-0000-1000-8000-00805f9b34fb" gives "0000ffe9", which
     * contains "ffe9".
     */
    public static final String readCharacteristicUUID = "ffe4";
    public static final String writeCharacteristicUUID = "ffe9";
    public static final String readServiceUUID = "ffe0";
    public static final String writeServiceUUID = "ffe5";

    /**
     * Posted one second after a successful connection; poll removes the queued command so it is
     * sent only once, and an empty queue or a missing write characteristic sends nothing.
     */
    private Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            if(!unCompleteCmd.isEmpty()){
                if(mBluetoothGattCharacteristic!=null) {
                    BLESendManager.getInstance().send(unCompleteCmd.poll());
                }
            }
        }
    };

    /**
     * The context comes from the UShareCar singleton; the main-looper handler lets results and
     * Toasts run on the UI thread.
     */
    public ViseDeviceController(String deviceNo){
        this.deviceNo = deviceNo;
        context = UShareCar.getInstance().getAndroidContext();
        handler = new Handler(Looper.getMainLooper());
    }

    /**
     * 数据处理回调
     */
    private ICharacteristicCallback bleCallback = new ICharacteristicCallback() {
        // Gets each notification payload from the read characteristic, passes it to ParseManager
        // with the handlers below, then tells ViseBluetooth that parsing has finished.
        @Override
        public void onSuccess(final byte[] data) {

            //解析数据
            ParseManager.getInstance().parse(data, new IParseResultCallback() {
                // Stops BLESendManager from sending the current command again.
                @Override
                public void onCancleRepeatSend() {
                    BLESendManager.getInstance().cancleRepeat();
                }

                // Replies with an acknowledgement built from typeCode, marked as a normal command
                // with empty cmdS and pwd; it is skipped when not connected or when no write
                // characteristic is known.
                @Override
                public void onSendNormalCmd(int typeCode) {

                    if (mBluetoothGattCharacteristic != null && isConnected()) {
                        UShareCar.getInstance().addLog("发送6001确认 <br/>");
                        UShareCar.getInstance().addMonitorLog("发送6001确认<br/>");
                        BLESendManager.getInstance().send(setOrderCmd("","",true,MsgSendType.MSG_NORMAL,
                                DeviceControlManager.getInstance().getNormalCmd(typeCode)));
                    }
                }

                // Cancels the send timeout first, then hands the decoded bean to saveData on the
                // main thread.
                @Override
                public void parseEnd(final CommandBleDbBean bean, final String cmdS, final int result) {
                    UShareCar.getInstance().addLog("指令解析成功 <br/>");
                    UShareCar.getInstance().addMonitorLog("指令解析成功<br/>");
                    BLESendManager.getInstance().cancleTimeOut();
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            saveData(bean,cmdS,result);
                        }
                    });
                }
            });
            // Called after parse returns, whatever the parse outcome was.
            ViseBluetooth.getInstance().onDataParserCompleted();
        }

        // Does nothing, so no listener callback comes from this path.
        @Override
        public void onFailure(BleException exception) {

        }
    };



    /**
     * Order matters: store the manager, register this object with BLESendManager, build the scan
     * callback, then read BLE support, which sendBle depends on.
     */
    public void init(ViseSendManager callback){
        viseSendManager = callback;
        BLESendManager.getInstance().setCallBackCmd(this);

        initPeriodScanCallBack();
        //检查是否支持蓝牙
        loadBleState();

    }
    /**
     * Below API 18 it returns without creating a callback, so periodScanCallback remains null.
     */
    private void initPeriodScanCallBack() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
            return;
        }
        periodScanCallback = new PeriodScanCallback() {
            // Match rules: a device with no name matches when its scan record text contains
            // deviceNo; a named device matches when its name equals the trimmed deviceNo, and
            // otherwise falls back to the scan record check. Example: deviceNo " AB1 " matches
            // name "AB1" through trim, but the contains checks use the untrimmed " AB1 ". On a
            // match, scanning stops, the device is cached and a connection starts.
            @Override
            public void onDeviceFound(final BluetoothLeDevice bluetoothLeDevice) {
                if(null!=bluetoothLeDevice){
                    if(TextUtils.isEmpty(bluetoothLeDevice.getName())){
                        if(bluetoothLeDevice.getScanRecord()!=null){
                            if(ConvertUtil.bytesToString(bluetoothLeDevice.getScanRecord()).contains(deviceNo)) {
                                UShareCar.getInstance().addLog("找到设备<br/>");
                                UShareCar.getInstance().addMonitorLog("找到设备<br/>");
                                stopScan();
                                mDevice = bluetoothLeDevice;
                                startConnect();
                            }
                        }
                    }else{
                        if(deviceNo.trim().equals(bluetoothLeDevice.getName())){
                            UShareCar.getInstance().addLog("找到设备<br/>");
                            UShareCar.getInstance().addMonitorLog("找到设备<br/>");
                            stopScan();
                            mDevice = bluetoothLeDevice;
                            startConnect();
                        }else {
                            // A named device that does not match and has no scan record is dropped
                            // here.
                            if(bluetoothLeDevice.getScanRecord()==null){
                                return;
                            }
                            if(ConvertUtil.bytesToString(bluetoothLeDevice.getScanRecord()).contains(deviceNo)) {
                                UShareCar.getInstance().addLog("找到设备<br/>");
                                UShareCar.getInstance().addMonitorLog("找到设备<br/>");
                                stopScan();
                                mDevice = bluetoothLeDevice;
                                startConnect();
                            }
                        }
                    }

                }
            }

            // Fires when no device matched within defaultScanTime (15000 ms); the queued command
            // stays in unCompleteCmd until the next sendBle clears it.
            @Override
            public void scanTimeout() {
                UShareCar.getInstance().addLog("扫描超时<br/>");
                UShareCar.getInstance().addMonitorLog("扫描超时<br/>");
                if(listener!=null){
                    listener.fail(BleResultCode.ERR_CONNECT_NO_DEVICE,null);
                }
            }
        };
    }

    /**
     * 连接状态回调
     */
    private IConnectCallback connectCallback = new IConnectCallback() {
        // Clears mDevice so the next sendBle scans again instead of reconnecting, then maps the
        // exception: TimeoutException gives ERR_CONNECT_TIMEOUT, ConnectException passes its own
        // result code, anything else gives ERR_CONNECT.
        @Override
        public void onConnectFailure(BleException exception) {

            UShareCar.getInstance().addLog("设备连接失败 <br/>");
            UShareCar.getInstance().addMonitorLog("设备连接失败<br/>");
            //连接失败
            mDevice = null;
            viseSendManager.onDeviceDisconnect(deviceNo);
            if(listener!=null){
                if(exception instanceof TimeoutException){
                    listener.fail(BleResultCode.ERR_CONNECT_TIMEOUT,null);
                }else if(exception instanceof ConnectException){
                    ConnectException connectException = (ConnectException)exception;
                    listener.fail(connectException.getResultCode(),null);
                }else{
                    listener.fail(BleResultCode.ERR_CONNECT,null);
                }
            }

        }

        // Caches the gatt for refreshDeviceCache and BLESendManager and clears the old write
        // characteristic, so only one found on this connection can be used.
        @Override
        public void onConnectSuccess(BluetoothGatt gatt, int status) {


            //连接成功
            if (gatt != null) {
                bluetoothGatt = gatt;
                BLESendManager.getInstance().setBluetoothGatt(gatt);
                mBluetoothGattCharacteristic = null;

                // bluetoothGatt is set just above because initGattServices enables notifications
                // through that field.
                List<BluetoothGattService> gattServices = gatt.getServices();
                //获取需要写数据的特征
                initGattServices(gattServices);
            }
            // Without a write characteristic the link is dropped and ERR_CONNECT reported; the
            // queued command is not sent.
            if (mBluetoothGattCharacteristic == null) {
                UShareCar.getInstance().addLog("未发现蓝牙service<br/>");
                UShareCar.getInstance().addMonitorLog("未发现蓝牙service<br/>");
                gatt.disconnect();
                if(listener!=null){
                    listener.fail(BleResultCode.ERR_CONNECT,null);
                }


                return;
            }
            UShareCar.getInstance().addLog("设备连接成功<br/>");
            UShareCar.getInstance().addMonitorLog("设备连接成功<br/>");
            // The queued command goes out one second later through mRunnable on the main thread.
            handler.postDelayed(mRunnable,1000);
        }

        @Override
        public void onDisconnect() {
            UShareCar.getInstance().addLog("onDisconnect<br/>");
            UShareCar.getInstance().addMonitorLog("onDisconnect<br/>");
            mDevice = null;
            viseSendManager.onDeviceDisconnect(deviceNo);
        }

        @Override
        public void onReconnect() {
            if(mDevice!=null && !isConnected()){
                if(BleUtil.isBleEnable(context)){
                    UShareCar.getInstance().addLog("重新连接<br/>");
                    UShareCar.getInstance().addMonitorLog("重新连接<br/>");
                    bluetoothGatt = ViseBluetooth.getInstance().connect(mDevice,false,connectCallback);
                }

            }
        }
    };
    /**
     * 获取蓝牙类服务(service)，并初始化特征(Characteristic)
     *
     */
    private void initGattServices(List<BluetoothGattService> gattServices) {
        //获取发送和接受service，遍历
        List<BluetoothGattService> serviceList = gattServices;
        // Only services whose UUID prefix contains ffe5 or ffe0 are searched: the write
        // characteristic is stored here and in BLESendManager, and the read one gets notifications
        // wired to bleCallback. The flags reset for each service, so the early exit needs both in
        // one service.
        for (BluetoothGattService service : serviceList) {
            //获取发送需要的特征service看里面有没有特征
            boolean isFindSend = false;
            boolean isFindRecive = false;

            String uuid = service.getUuid().toString();
            if(!StringUtils.isEmpty(uuid)){
                if(uuid.substring(0,uuid.indexOf("-")).toLowerCase().contains(writeServiceUUID)||uuid.substring(0,uuid.indexOf("-")).toLowerCase().contains(readServiceUUID)){
                    for(BluetoothGattCharacteristic characteristic: service.getCharacteristics()){
                        if(!StringUtils.isEmpty(characteristic.getUuid().toString())){
                            // Both UUID strings use the 8-4-4-4-12 layout, so the service's first
                            // hyphen index, 8, also cuts the characteristic string to its leading
                            // 8 hex digits.
                            if(characteristic.getUuid().toString().substring(0,uuid.indexOf("-")).toLowerCase().contains(writeCharacteristicUUID)){
                                mBluetoothGattCharacteristic = characteristic;
                                BLESendManager.getInstance().setBluetoothGattCharacteristic(characteristic);
                                isFindSend = true;
                            }
                            if(characteristic.getUuid().toString().substring(0,uuid.indexOf("-")).toLowerCase().contains(readCharacteristicUUID)){
                                ViseBluetooth.getInstance().enableCharacteristicNotification(bluetoothGatt, characteristic, bleCallback,false);
                                isFindRecive = true;
                            }

                        }

                    }
                }
            }
            // Stop after the first service that gave both characteristics; otherwise later
            // services can still overwrite them.
            if(isFindSend && isFindRecive){
                break;
            }
        }

    }
    /**
     * Builds the frame from the message type: control commands use cmdS, pwd and ParseManager's
     * control list, while GPS, state and car info use fixed builders but still record cmdS and
     * pwd. Any other type returns null.
     */
    private OrderCmd initOrderCmd(String cmdS, String pwd, MsgSendType type){

        //初始化指令
        if (type == MsgSendType.MSG_CONTROL) {//控制命令
            return setOrderCmd(cmdS,pwd,false,type,
                    DeviceControlManager.getInstance().getDeviceControlCmd(cmdS,pwd,ParseManager.getInstance().getmControlCmds()));
        } else if (type == MsgSendType.MSG_GPS) {
            return setOrderCmd(cmdS,pwd,false,type,DeviceControlManager.getInstance().getGPSDataCmd());
        } else if (type == MsgSendType.MSG_STATE) {
            return setOrderCmd(cmdS,pwd,false,type,DeviceControlManager.getInstance().getDeviceStateCmd());

        } else if (type == MsgSendType.MSG_CAR) {

            return setOrderCmd(cmdS,pwd,false,type,DeviceControlManager.getInstance().getDeviceCarInfo());
        }
        return null;
    }

    /**
     * Resets both managers, refreshes the GATT cache while bluetoothGatt is still cached, then
     * clears ViseBluetooth.
     */
    protected void onDestroy() {
        reSetBleManager();
        reSetParseManager();
        refreshDeviceCache();//清空蓝牙缓存
        clearBle();
    }

    private void reSetBleManager() {
        //指令缓存初始化
        BLESendManager.getInstance().reSet();
    }

    private void reSetParseManager() {
        //指令解析操作类初始化
        ParseManager.getInstance().reSet();
    }

    //  清空蓝牙
    private void clearBle() {

        // Before init, or on hardware without BLE, nothing is cleared.
        if (isSupportBle) {

            ViseBluetooth.getInstance().clear();
        }
    }

    /**
     * Stores the listener, drops any command still waiting, resets the managers and builds the new
     * command, then either sends it at once on a live link or queues it and starts a scan or
     * reconnect.
     */
    public void sendBle(String cmdS, String pwd, MsgSendType type, BleSendListener listener){
        //检查是否支持蓝牙
        if(!isSupportBle){
            // The ERR_SUPPORT case reports to the argument and leaves the stored listener
            // unchanged.
            if(listener!=null){
                listener.fail(BleResultCode.ERR_SUPPORT,null);
            }
            return;
        }
        this.listener = listener;
        // Only the newest command waits for a connection; an older pending one is discarded.
        if(!unCompleteCmd.isEmpty()){
            unCompleteCmd.clear();
        }
        //重置
        reSetBleManager();
        reSetParseManager();

        OrderCmd cmd = initOrderCmd(cmdS,pwd,type);
        //检查是否已经链接
        if (!isConnected()) {
            // Queues a fresh copy for mRunnable to send once the connection is ready.
            unCompleteCmd.offer(generateOrderCmd(cmd));
            // With no cached device it must scan first; a cached device (kept until a disconnect
            // or failure) is reconnected directly.
            if (mDevice == null) {
                scanBluetooth();
            } else {
                //进行蓝牙连接
                UShareCar.getInstance().addLog("进行设备连接...<br/>");
                UShareCar.getInstance().addMonitorLog("进行设备连接...<br/>");
                startConnect();

            }
        } else {
            // When connected but no write characteristic is known, nothing is sent and the
            // listener gets no callback.
            if(mBluetoothGattCharacteristic!=null){
                UShareCar.getInstance().addLog("设备已连接，直接发送指令...<br/>");
                UShareCar.getInstance().addMonitorLog("设备已连接，直接发送指令...<br/>");
                BLESendManager.getInstance().send(cmd,true);
            }

        }

    }
    /**
     * 断开连接
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
    public synchronized void disconnect() {
        // Below API 18 this does nothing.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
            return;
        }
        ViseBluetooth.getInstance().disconnect();
    }

    /**
     * 检查蓝牙状态
     *
     * @return boolean true 表示连接中 false 未连接
     */
    private boolean isConnected() {
        // Reports false whenever the adapter is off, even if ViseBluetooth still holds
        // CONNECT_SUCCESS.
        if(!BleUtil.isBleEnable(context)){
            return false;
        }
        if (ViseBluetooth.getInstance().getState() == State.CONNECT_SUCCESS) {
            return true;
        }
        return false;
    }

    /**
     * Builds a new OrderCmd from the five values cmd, result, type, pwd and cmdS.
     */
    private OrderCmd generateOrderCmd(OrderCmd cmd){
        return new OrderCmd(cmd.getCmd(),cmd.getResult(),cmd.getType(),cmd.getPwd(),cmd.getCmdS());
    }

    private Context getApplicationContext() {
        return context;
    }

    /**
     * 判断蓝牙状态
     */
    private void loadBleState() {
        // isOpenBle is read only when support is present.
        isSupportBle = BleUtil.isSupportBle(getApplicationContext());
        if (isSupportBle) {
            isOpenBle = BleUtil.isBleEnable(getApplicationContext());
        }
    }

    /**
     * 扫描蓝牙设备
     */
    private void startScan() {
        UShareCar.getInstance().addLog("开始扫描...<br/>");
        UShareCar.getInstance().addMonitorLog("开始扫描...<br/>");
        // Uses the 15000 ms timeout, after which scanTimeout reports ERR_CONNECT_NO_DEVICE.
        ViseBluetooth.getInstance().setScanTimeout(defaultScanTime).startScan(periodScanCallback);
    }

    /**
     * When BLE is off it asks to enable it and polls on a worker thread, then scans or posts
     * ERR_OPEN_BLUE to the main thread; on that path startScan runs on the worker thread.
     */
    protected void scanBluetooth() {
        //如果蓝牙没打开先请求打开
        if (BleUtil.isBleEnable(context)) {
            startScan();
        } else {
            BleUtil.enableBluetooth(context);
            new Thread(new Runnable() {
                @Override
                public void run() {
                    boolean result = BleUtil.isBleEnable(context);
                    if(!result){
                        // 150 checks at 20 ms apart wait about 3000 ms for the adapter to turn on.
                        long time = 150;
                        while (!result && time > 0) {
                            time--;
                            try {
                                Thread.sleep(20);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                            result = BleUtil.isBleEnable(context);

                        }
                        // A last check after the loop decides between failure and scanning.
                        if (!BleUtil.isBleEnable(context)) {
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    if(listener!=null){
                                        listener.fail(BleResultCode.ERR_OPEN_BLUE,null);
                                    }
                                }
                            });
                        }else{
                            startScan();
                        }

                    }else{
                        startScan();
                    }

                }
            }).start();

        }
    }
    /**
     * 连接蓝牙设备
     */
    private void startConnect() {
        // Connects only when a device is cached, not yet connected and BLE is on; the returned
        // gatt is cached for refreshDeviceCache.
        if(mDevice!=null && !isConnected()){
            if(BleUtil.isBleEnable(context)){
                // Sets three connect retries for ViseBluetooth before connecting.
                ViseBluetooth.getInstance().setConnectRetry(3);
                bluetoothGatt = ViseBluetooth.getInstance().connect(mDevice,false,connectCallback);
            }

        }

    }
    /**
     * 停止扫描
     */
    private void stopScan() {
        ViseBluetooth.getInstance().stopScan(periodScanCallback);
    }


    /**
     * On a send timeout the link is dropped, so the next sendBle reconnects, and ERR_TIMEOUT is
     * reported.
     */
    @Override
    public void onTimeOut(OrderCmd cmd, int retryCount) {

        disconnect();

        if(listener!=null){
            listener.fail(BleResultCode.ERR_TIMEOUT,null);
        }

    }

    /**
     * Maps the device status code of a control command to a result: with a listener it gets
     * success or a BleResultCode, otherwise a Toast is shown. Example: 25 gives ERR_DEVICE_ON, 56
     * gives ERR_ACC_ON, and an unlisted code such as 3 falls to default with ERR_FAIL.
     */
    private void parseControlResult(int status, String cmd) {


        switch (status) {
            case 0: {
                UShareCar.getInstance().addLog("指令执行成功<br/>");
                UShareCar.getInstance().addMonitorLog("指令执行成功<br/>");
                if(listener!=null){
                    listener.success(null);
                }else{
                    // Without a listener, a success Toast appears only for the five ControlCmd
                    // values matched against cmdS; any other command shows nothing.
                    if (ControlCmd.CONTROL_CLOSE_DOOR.getCmd().equals(cmd)) {

                        Toast.makeText(getApplicationContext(), "关门成功", Toast.LENGTH_SHORT).show();
                    } else if (ControlCmd.CONTROL_CLOSE_DOOR_OUTAGE.getCmd().equals(cmd)) {

                        Toast.makeText(getApplicationContext(), "关门+断点 成功", Toast.LENGTH_SHORT).show();
                    } else if (ControlCmd.CONTROL_OPEN_DOOR.getCmd().equals(cmd)) {
                        Toast.makeText(getApplicationContext(), "开门成功", Toast.LENGTH_SHORT).show();
                    } else if (ControlCmd.CONTROL_OPEN_DOOR_POWER.getCmd().equals(cmd)) {

                        Toast.makeText(getApplicationContext(), "开门+上电 成功", Toast.LENGTH_SHORT).show();
                    } else if (ControlCmd.CONTROL_REMOTE_LOOK_FOR_CAR.getCmd().equals(cmd)) {

                        Toast.makeText(getApplicationContext(), "鸣笛成功", Toast.LENGTH_SHORT).show();
                    }
                }

                break;
            }
            case 1: {
                //设备正忙
                UShareCar.getInstance().addLog("控制失败(代码:"+status+")，设备正忙，请稍后在试!<br/>");
                UShareCar.getInstance().addMonitorLog("控制失败(代码:"+status+")，设备正忙，请稍后在试!<br/>");
                if(listener!=null){
                    listener.fail(BleResultCode.ERR_BUSY,null);
                }else{
                    Toast.makeText(getApplicationContext(), "设备正忙，请稍后在试!", Toast.LENGTH_SHORT).show();
                }
                break;
            }
            case 2: {
                UShareCar.getInstance().addLog("控制失败(代码:"+status+")，设备不支持当前指令<br/>");
                UShareCar.getInstance().addMonitorLog("控制失败(代码:"+status+")，设备不支持当前指令<br/>");
                if(listener!=null){
                    listener.fail(BleResultCode.ERR_INSTRUCTION_NOT_SUPPORT,null);
                }else{
                    Toast.makeText(getApplicationContext(), "设备不支持当前指令，请联系客服!", Toast.LENGTH_SHORT).show();
                }
                break;
            }

            case 4: {
                // 时间不一致
                UShareCar.getInstance().addLog("控制失败(代码:"+status+")，手机时间与设备时间不一致，请查看手机时间是否正确!<br/>");
                UShareCar.getInstance().addMonitorLog("控制失败(代码:"+status+")，手机时间与设备时间不一致，请查看手机时间是否正确!<br/>");
                if(listener!=null){
                    listener.fail(BleResultCode.ERR_TIME_ILLEGAL,null);
                }else{
                    Toast.makeText(getApplicationContext(), "手机时间与设备时间不一致，请查看手机时间是否正确!", Toast.LENGTH_SHORT).show();
                }

                break;
            }
            case 6: {
                //无效授权
                UShareCar.getInstance().addLog("控制失败(代码:"+status+")，无效授权<br/>");
                UShareCar.getInstance().addMonitorLog("控制失败(代码:"+status+")，无效授权<br/>");
                if(listener!=null){
                    listener.fail(BleResultCode.ERR_PASSWORD_EXPIRED,null);
                }else{
                    Toast.makeText(getApplicationContext(), "无效授权", Toast.LENGTH_SHORT).show();
                }

                break;
            }
            case 25: {
                //发动机开启
                UShareCar.getInstance().addLog("控制失败(代码:"+status+")，发动机开启，请关闭发动机后重试<br/>");
                UShareCar.getInstance().addMonitorLog("控制失败(代码:"+status+")，发动机开启，请关闭发动机后重试<br/>");

                if(listener!=null){
                    listener.fail(BleResultCode.ERR_DEVICE_ON,null);
                }else{
                    Toast.makeText(getApplicationContext(), "请关闭发动机后重试!", Toast.LENGTH_SHORT).show();
                }
                break;
            }
            case 56: {
                //关闭车灯和ACC
                UShareCar.getInstance().addLog("控制失败(代码:"+status+")，请关闭车灯和ACC<br/>");
                UShareCar.getInstance().addMonitorLog("控制失败(代码:"+status+")，请关闭车灯和ACC<br/>");
                if(listener!=null){
                    listener.fail(BleResultCode.ERR_ACC_ON,null);
                }else{
                    Toast.makeText(getApplicationContext(), "控制失败，请关闭车灯和ACC!", Toast.LENGTH_SHORT).show();
                }
                break;
            }
            case 29: {
                //车门未关
                UShareCar.getInstance().addLog("控制失败(代码:"+status+")，请检查车门是否关好<br/>");
                UShareCar.getInstance().addMonitorLog("控制失败(代码:"+status+")，请检查车门是否关好<br/>");
                if(listener!=null){
                    listener.fail(BleResultCode.ERR_CONTROL_NOT_CLOSE,null);
                }else{
                    Toast.makeText(getApplicationContext(), "控制失败，请检查车门是否关好!", Toast.LENGTH_SHORT).show();
                }
                break;
            }
            case 28: {
                //执行前判断不通过
                UShareCar.getInstance().addLog("控制失败(代码:"+status+"),动作执行前执行失败<br/>");
                UShareCar.getInstance().addMonitorLog("控制失败(代码:"+status+"),动作执行前执行失败<br/>");
                if(listener!=null){
                    listener.fail(BleResultCode.ERR_BEFORE_EXECUTE,null);
                }else{
                    Toast.makeText(getApplicationContext(), "控制失败，请重试!", Toast.LENGTH_SHORT).show();
                }
                break;
            }
            case 26: {
                //车辆已被原车接管
                UShareCar.getInstance().addLog("控制失败(代码:"+status+")，车辆已被原车接管,请拨掉钥匙重试<br/>");
                UShareCar.getInstance().addMonitorLog("控制失败(代码:"+status+")，车辆已被原车接管,请拨掉钥匙重试<br/>");
                if(listener!=null){
                    listener.fail(BleResultCode.ERR_TAKE_OVER,null);
                }else{
                    Toast.makeText(getApplicationContext(), "车辆已被原车接管,请拨掉钥匙重试!", Toast.LENGTH_SHORT).show();
                }

                break;
            }
            case 27: {
                //车门或后备箱未关
                UShareCar.getInstance().addLog("控制失败(代码:"+status+")，请检查车门或后备箱是否关好<br/>");
                UShareCar.getInstance().addMonitorLog("控制失败(代码:"+status+")，请检查车门或后备箱是否关好<br/>");
                if(listener!=null){
                    listener.fail(BleResultCode.ERR_DOOR_OPEN,null);
                }else{
                    Toast.makeText(getApplicationContext(), "控制失败，请检查车门或后备箱是否关好!", Toast.LENGTH_SHORT).show();
                }

                break;
            }
            case 30: {
                //开锁后中控锁为锁状态
                UShareCar.getInstance().addLog("控制失败(代码:"+status+")，开锁后中控锁为锁状态,请重试<br/>");
                UShareCar.getInstance().addMonitorLog("控制失败(代码:"+status+")，开锁后中控锁为锁状态,请重试<br/>");
                if(listener!=null){
                    listener.fail(BleResultCode.ERR_UNLOCK_FAIL,null);
                }else{
                    Toast.makeText(getApplicationContext(), "控制失败，请重试!", Toast.LENGTH_SHORT).show();
                }
                break;
            }
            // Unlisted status codes still show the raw code in the log and in the Toast.
            default: {
                UShareCar.getInstance().addLog("控制失败(代码:"+status+")<br/>");
                UShareCar.getInstance().addMonitorLog("控制失败(代码:"+status+")<br/>");
                if(listener!=null){
                    listener.fail(BleResultCode.ERR_FAIL,null);
                }else{
                    Toast.makeText(getApplicationContext(), "控制失败(代码:"+status+"),请重试!", Toast.LENGTH_SHORT).show();
                }

            }
        }
    }


    /**
     * Posts to the main thread so this callback reaches the listener on the same thread as the
     * others.
     */
    @Override
    public void onError(final BleResultCode code) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if(listener!=null){
                    listener.fail(code,null);
                }
            }
        });

    }

    /**
     * Dispatches on the bean type: 4 is a control result, 2 is car status sent to the listener,
     * and 1 (GPS) and 3 (mileage) are only logged, so their listener gets no callback; other types
     * are ignored.
     */
    private void saveData(CommandBleDbBean bean, String cmdS,int result) {
        if(bean.getType() == 4){
            //控制指令
            parseControlResult(result,cmdS);
        }else if(bean.getType() == 1){
            //GPS
            Logger.e(ZisGpsBean.createBean3(bean.getIdc(), System.currentTimeMillis(), HexUtil.hexStringToByteArray(bean.getData()),9).toString());
        }else if(bean.getType() == 2){
            //状态指令
            if(listener==null){
                return;
            }
            try {
                ZisCarStatusBean carBean = ZisCarStatusBean.CreateBean(bean.getIdc(), System.currentTimeMillis(), HexUtil.hexStringToByteArray(bean.getData()), 8);
                // A null bean and any exception while decoding both end in ERR_FAIL, so the
                // listener always gets one answer here.
                if(carBean!=null){
                    Logger.e(carBean.toString());
                    CarRequireStatus status = ZisCarStatusBean.AnalyticStatusNew(carBean.LightState,carBean.DoorState,carBean.OtherState);
                    Logger.e(status.toString());
                    // The analysed status is wrapped in a ViseResponse and logged before success
                    // is called.
                    Response response = new ViseResponse(status);
                    UShareCar.getInstance().addLog(response.getCarState().toString()+"<br/>");
                    UShareCar.getInstance().addMonitorLog(response.getCarState().toString()+"<br/>");
                    listener.success(response);
                }else{
                    listener.fail(BleResultCode.ERR_FAIL,null);
                }
            }catch (Exception e){
                e.printStackTrace();
                listener.fail(BleResultCode.ERR_FAIL,null);
            }

        }else if(bean.getType() == 3){
            //里程油耗信息
            Logger.e(ZisMileRangeBean.CreateBean(bean.getIdc(), System.currentTimeMillis(), HexUtil.hexStringToByteArray(bean.getData()),8).toString());
        }
    }

    @Override
    public void onNormalCmdSendEnd() {

    }

    @Override
    public void onStartSend() {

    }
    /**
     * 刷新蓝牙GATT缓存
     */

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
    public synchronized boolean refreshDeviceCache() {

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
            return false;
        }

        try {
            Method localMethod = BluetoothGatt.class.getMethod("refresh", new Class[0]);
            if (localMethod != null && bluetoothGatt != null) {
                boolean bool = ((Boolean) localMethod.invoke(bluetoothGatt, new Object[0])).booleanValue();
                Logger.e("Refreshing result: " + bool);
                return bool;
            }
        } catch (Exception localException) {
            Logger.e("An exception occured while refreshing device"+localException);
        }

        return false;

    }

    /**
     * Changes the given command in place and returns the same object, so the builders' result is
     * what gets sent.
     */
    private OrderCmd setOrderCmd(String cmdS,String pwd,boolean isNormal,MsgSendType type,OrderCmd cmd){
        cmd.setType(type);
        cmd.setPwd(pwd);
        cmd.setCmdS(cmdS);
        cmd.setNormalCode(isNormal);
        return cmd;
    }

}
