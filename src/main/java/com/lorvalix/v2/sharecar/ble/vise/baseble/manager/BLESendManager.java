/*
 * Sends an OrderCmd over one GATT characteristic as packets written one at a time, and repeats the
 * whole command until the unacknowledged queue is cleared or the repeats run out. send marks the
 * bytes as unacknowledged, arms an overall timeout and hands the packets to a Handler. Each write
 * callback calls doNextSend, which posts the next packet, schedules a repeat 3 s later, or ends
 * the chain. The two queues and the pending Handler messages are the shared state that
 * cancleRepeat, cancleTimeOut and reSet clear. Writes use the gatt and characteristic given to the
 * setters.
 */
package com.lorvalix.v2.sharecar.ble.vise.baseble.manager;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.os.Handler;
import android.os.Message;

import com.lorvalix.v2.sharecar.UShareCar;
import com.lorvalix.v2.sharecar.ble.vise.baseble.ViseBluetooth;
import com.lorvalix.v2.sharecar.ble.vise.baseble.bean.OrderCmd;
import com.lorvalix.v2.sharecar.ble.vise.baseble.callback.data.ICharacteristicCallback;
import com.lorvalix.v2.sharecar.ble.vise.baseble.exception.BleException;
import com.lorvalix.v2.sharecar.ble.vise.baseble.helper.ICallBackCmd;
import com.lorvalix.v2.sharecar.ble.vise.baseble.utils.ConvertUtil;
import com.lorvalix.v2.sharecar.ble.vise.baseble.utils.HexUtil;
import com.lorvalix.v2.sharecar.ble.vise.baseble.utils.Logger;

import java.util.concurrent.LinkedBlockingQueue;

public class BLESendManager {

    //指令信息分片队列
    private LinkedBlockingQueue<byte[]> dataSplitInfoQueue = new LinkedBlockingQueue<>();
    //待应答指令队列，用于重复发送
    private LinkedBlockingQueue<byte[]> dataUnCompleteInfoQueue = new LinkedBlockingQueue<>();
    /**
     * Every call site checks this for null before calling it.
     */
    private ICallBackCmd callBackCmd;

    /**
     * Volatile so that the double-checked locking in getInstance publishes a fully built instance.
     */
    private volatile static BLESendManager instance;

    /**
     * Message codes: 1 writes the next packet, 2 starts a repeat, 3 is the overall timeout, and 4
     * is the check after the final repeat.
     */
    private int MSG_NORMAL_SEND=1;
    private int MSG_REPEAT_SEND=2;
    private int MSG_TIME_OUT=3;
    private int MSG_TIME_OUT2=4;

    /**
     * Wait in milliseconds between the end of one transmission and the next repeat, and before the
     * final check.
     */
    private final int DEFAULT_INTERVAL_TIME = 3*1000;

    private Handler handler;

    /**
     * Handler() binds to the Looper of the thread that first calls getInstance, so that thread
     * needs a Looper, and every message below runs on it.
     */
    private BLESendManager() {
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if(msg.what==MSG_NORMAL_SEND){
                    // arg1 is the number of repeats still left and obj is the command being sent.
                    send(msg.arg1, (OrderCmd) msg.obj);
                }else if(msg.what==MSG_REPEAT_SEND){
                    //重复发送阶段
                    if(!dataUnCompleteInfoQueue.isEmpty()&&dataUnCompleteInfoQueue.peek()!=null){
                        // Logs how many repeats have been used so far; for example, count 4 with
                        // arg1 3 logs 1.
                        Logger.e("send",""+(((OrderCmd)msg.obj).getType().getCount()-msg.arg1));
                        // Re-splits the unacknowledged bytes and restarts the packet writes with
                        // the lowered count; if the queue is empty, this is skipped and the chain
                        // ends.
                        primarySend(dataUnCompleteInfoQueue.peek(),msg.arg1,(OrderCmd) msg.obj);
                    }
                }else if(msg.what==MSG_TIME_OUT){
                    // On the overall timeout, drops the queued packets, the unacknowledged bytes
                    // and every pending message, then reports type 1.
                    reSet();
                    if(callBackCmd!=null)
                    callBackCmd.onTimeOut((OrderCmd) msg.obj,1);
                }else if(msg.what==MSG_TIME_OUT2){
                    // An empty queue means it was cleared, for example by cancleRepeat, or was
                    // never filled because count was 0, so nothing is reported.
                    if(dataUnCompleteInfoQueue.isEmpty()){
                        //已经收到消息了
                    }else{
                        Logger.e("dataCompleteInfoQueue_size", ""+dataUnCompleteInfoQueue.size());
                        // The command is still unacknowledged after its last repeat, so everything
                        // is reset before type 2 is reported.
                        reSet();
                        if(callBackCmd!=null)
                        callBackCmd.onTimeOut((OrderCmd) msg.obj,2);
                    }
                }
            }
        };
    }

    private BluetoothGatt bluetoothGatt;

    private BluetoothGattCharacteristic mCharacteristic;

    /**
     * Runs after every packet write, whether it succeeded or failed, so a failed packet is not
     * retried on its own. Example with count 4: packets keep posting MSG_NORMAL_SEND(4), and after
     * the last packet a repeat with count 3 is posted 3 s later, and so on down to 0, which gives
     * five transmissions in all.
     */
    private void doNextSend(final int count, final OrderCmd cmd) {
        if(dataSplitInfoQueue.peek()!=null){
            handler.sendMessage(obtainMessage(MSG_NORMAL_SEND,count,cmd));
        }else{
            if(count>0){
                handler.sendMessageDelayed(obtainMessage(MSG_REPEAT_SEND,count-1,cmd),DEFAULT_INTERVAL_TIME);
            }else{
                 // At count 0, a normal code ends at once; any other code waits 3 s more before
                 // the unacknowledged check.
                 if(cmd.isNormalCode()){
                     if(callBackCmd!=null)
                     callBackCmd.onNormalCmdSendEnd();
                 }else{
                     handler.sendMessageDelayed(obtainMessage(MSG_TIME_OUT2,count,cmd),DEFAULT_INTERVAL_TIME);
                 }
            }
        }
    }

    /**
     * Creates the single instance lazily under a class lock, so the first caller's thread decides
     * the Handler's Looper.
     */
    public static BLESendManager getInstance() {
        if (instance == null) {
            synchronized (BLESendManager.class) {
                if (instance == null) {
                    instance = new BLESendManager();
                }
            }
        }
        return instance;
    }

    /**
     * Message.obtain reuses pooled Message objects; what, arg1 and obj carry the code, the
     * remaining count and the command.
     */
    private Message obtainMessage(int what, int count, OrderCmd orderCmd){
        Message msg = Message.obtain();
        msg.what = what;
        msg.arg1 = count;
        msg.obj = orderCmd;
        return msg;
    }

    /**
     * Empties the unacknowledged queue and removes pending repeats and the final check, but leaves
     * MSG_TIME_OUT armed and any queued packets in place.
     */
    public void cancleRepeat(){
        if(!dataUnCompleteInfoQueue.isEmpty())
             dataUnCompleteInfoQueue.clear();
        handler.removeMessages(MSG_REPEAT_SEND);
        handler.removeMessages(MSG_TIME_OUT2);
    }
    /**
     * Removes the overall timeout and the final check without touching the queues; repeats already
     * scheduled still run and can post a new final check at count 0.
     */
    public void cancleTimeOut(){
        handler.removeMessages(MSG_TIME_OUT);
        handler.removeMessages(MSG_TIME_OUT2);
    }

    /**
     * 重置
     */
    public void reSet() {
        if (!dataSplitInfoQueue.isEmpty())
            dataSplitInfoQueue.clear();
        if (!dataUnCompleteInfoQueue.isEmpty())
            dataUnCompleteInfoQueue.clear();
        // Passing null removes every pending message of this Handler, including packet writes that
        // are already posted.
        handler.removeCallbacksAndMessages(null);

    }

    /**
     * 发送数据
     */
    public synchronized void send(OrderCmd cmd) {
        UShareCar.getInstance().addLog("");
        // This overload never fires onStartSend.
        send(cmd,false);
    }

    /**
     * 设置gatt对象
     *
     * @param gatt
     */
    public void setBluetoothGatt(BluetoothGatt gatt) {
        bluetoothGatt = gatt;
    }

    public void setBluetoothGattCharacteristic(BluetoothGattCharacteristic server) {
        // A null characteristic throws a RuntimeException instead of being stored.
        if (server == null)
            throw new RuntimeException("");
        mCharacteristic = server;
    }

    public void setCallBackCmd(ICallBackCmd callBackCmd) {
        // Null throws, so once a callback is set it can be replaced but not removed.
        if (callBackCmd == null)
            throw new RuntimeException("");
        this.callBackCmd = callBackCmd;
    }

    /**
     * 发送数据
     */
    public synchronized void send(OrderCmd cmd,boolean needCallback) {
        // onStartSend fires only when the caller asks for it and a callback is set.
        if(callBackCmd!=null&&needCallback){
            callBackCmd.onStartSend();
        }
        // Only one command is tracked for repeating at a time, so the previous one is dropped
        // here.
        dataUnCompleteInfoQueue.clear();
        // For example, MSG_CONTROL arms MSG_TIME_OUT after 40000 ms and keeps its bytes for up to
        // 4 repeats.
        if(cmd.getType().getCount()!=0){
            handler.sendMessageDelayed(obtainMessage(MSG_TIME_OUT,0,cmd),cmd.getType().getValue());
            dataUnCompleteInfoQueue.offer(cmd.getCmd());
        }
        // The first transmission passes the full count as the repeats left.
        primarySend(cmd.getCmd(),cmd.getType().getCount(),cmd);
    }

    private void primarySend(byte[] bytes, int count, final OrderCmd cmd){
        // New packets are appended behind any already queued, because the queue is not cleared
        // here.
        dataSplitInfoQueue.addAll(ConvertUtil.splitPacketFor20Byte(bytes));
        handler.sendMessage(obtainMessage(MSG_NORMAL_SEND,count,cmd));
    }

    private void send(final int count, final OrderCmd cmd) {
        // With no packet queued this returns without writing, which ends the chain with no
        // callback.
        if (dataSplitInfoQueue == null || dataSplitInfoQueue.isEmpty() || dataSplitInfoQueue.peek() == null)
            return;
        // Writes one packet; the next step starts only from this write's callback, so packets go
        // out strictly one after another.
        ViseBluetooth.getInstance().writeCharacteristic(bluetoothGatt, mCharacteristic,
                dataSplitInfoQueue.poll(), new ICharacteristicCallback() {
                    @Override
                    public void onSuccess(final byte[] data) {
                        Logger.e("Send onSuccess!-----" + HexUtil.encodeHexStr(data));
                        doNextSend(count,cmd);
                    }
                    @Override
                    public void onFailure(BleException exception) {
                        Logger.e("Send onFail!");
                        doNextSend(count,cmd);
                    }
                });
    }

}
