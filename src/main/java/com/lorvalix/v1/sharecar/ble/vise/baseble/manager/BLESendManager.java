/*
 * Sends an OrderCmd to a BLE characteristic by splitting its bytes into 20-byte chunks and writing
 * them one after another through a Handler bound to the looper of the thread that first calls
 * getInstance. send(OrderCmd, boolean) arms the overall timeout, keeps the full command for
 * repeats, and queues the chunks. Each write callback runs doNextSend, which posts the next chunk,
 * schedules a repeat of the whole command after three seconds, or at the end reports completion or
 * arms a final wait. setBluetoothGatt and setBluetoothGattCharacteristic must be called before
 * sending; cancleRepeat, cancleTimeOut and reSet stop pending work.
 */
package com.lorvalix.v1.sharecar.ble.vise.baseble.manager;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.os.Handler;
import android.os.Message;

import com.lorvalix.v1.sharecar.UShareCar;
import com.lorvalix.v1.sharecar.ble.vise.baseble.ViseBluetooth;
import com.lorvalix.v1.sharecar.ble.vise.baseble.bean.OrderCmd;
import com.lorvalix.v1.sharecar.ble.vise.baseble.callback.data.ICharacteristicCallback;
import com.lorvalix.v1.sharecar.ble.vise.baseble.exception.BleException;
import com.lorvalix.v1.sharecar.ble.vise.baseble.helper.ICallBackCmd;
import com.lorvalix.v2.sharecar.ble.vise.baseble.utils.ConvertUtil;
import com.lorvalix.v2.sharecar.ble.vise.baseble.utils.HexUtil;
import com.lorvalix.v2.sharecar.ble.vise.baseble.utils.Logger;

import java.util.concurrent.LinkedBlockingQueue;

public class BLESendManager {
    private BluetoothGatt bluetoothGatt;
    private BluetoothGattCharacteristic mCharacteristic;
    /**
     * Chunks still to be written; one is polled per write, and the chain stops when this is empty.
     */
    private LinkedBlockingQueue<byte[]> dataSplitInfoQueue = new LinkedBlockingQueue<>();
    /**
     * Holds the full bytes of the current repeating command, at most one entry because only send
     * offers and it clears first; repeats peek it, and an empty queue both skips a due repeat and
     * suppresses the type-2 timeout.
     */
    private LinkedBlockingQueue<byte[]> dataUnCompleteInfoQueue = new LinkedBlockingQueue<>();
    private Handler handler;
    /**
     * Message codes for the handler: next chunk, whole-command repeat, overall timeout, and the
     * wait after the last repeat.
     */
    private int MSG_NORMAL_SEND = 1;
    private int MSG_REPEAT_SEND = 2;
    private int MSG_TIME_OUT = 3;
    private int MSG_TIME_OUT2 = 4;
    /**
     * Delay in milliseconds between the end of one transmission and its repeat, and before the
     * type-2 timeout fires.
     */
    private final int DEFAULT_INTERVAL_TIME = 3 * 1000;
    private ICallBackCmd callBackCmd;
    private static volatile BLESendManager instance;

    private BLESendManager() {
        // new Handler() binds to the calling thread's Looper and throws if there is none, so the
        // first getInstance call must come from a looper thread; all chunk writes and timeouts
        // then run there.
        handler = new Handler() {
            @Override
            public void handleMessage( Message msg) {
                super.handleMessage(msg);
                if (msg.what == MSG_NORMAL_SEND) {
                    send(msg.arg1, (OrderCmd) msg.obj);
                } else if (msg.what == MSG_REPEAT_SEND) {
                    if (!dataUnCompleteInfoQueue.isEmpty() && dataUnCompleteInfoQueue.peek() != null) {
                        // Logs which repeat this is: with count 4 and arg1 3 it prints 1.
                        Logger.e("send", "" + (((OrderCmd) msg.obj).getType().getCount()-msg.arg1));
                        // Resends the whole stored command, carrying the reduced repeat count.
                        primarySend(dataUnCompleteInfoQueue.peek(), msg.arg1,(OrderCmd) msg.obj);
                    }
                } else if (msg.what == MSG_TIME_OUT) {
                    // reSet removes every pending message, so no repeat or type-2 timeout follows
                    // an overall timeout.
                    reSet();
                    if(callBackCmd!=null){
                        callBackCmd.onTimeOut((OrderCmd) msg.obj,1);
                    }
                }
                else if(msg.what == MSG_TIME_OUT2){
                    // Fires only while the command is still stored; cancleRepeat empties the queue
                    // and also removes this message.
                    if(!dataUnCompleteInfoQueue.isEmpty()){
                        Logger.e("dataCompleteInfoQueue_size", "" + dataUnCompleteInfoQueue.size());
                        reSet();
                        if(callBackCmd!=null){
                            callBackCmd.onTimeOut((OrderCmd) msg.obj,2);
                        }
                    }
                }
            }
        };

    }

    /**
     * Double-checked locking on the volatile field creates one shared instance.
     */
    public static BLESendManager getInstance() {
        if (instance == null) {
            synchronized (BLESendManager.class) {
                if (instance == null)
                    instance = new BLESendManager();
            }
        }
        return instance;
    }

    /**
     * Reuses a pooled Message; arg1 carries the remaining repeat count and obj the command.
     */
    private Message obtainMessage(int type, int repeatCount,OrderCmd orderCmd){
        Message  message = Message.obtain();
        message.what = type;
        message.arg1 = repeatCount;
        message.obj = orderCmd;
        return message;
    }

    private void primarySend(byte[] command, int count,OrderCmd orderCmd) {
        // Appends rather than replaces, so chunks still queued from an earlier command are written
        // first.
        dataSplitInfoQueue.addAll(ConvertUtil.splitPacketFor20Byte(command));
        handler.sendMessage(obtainMessage(MSG_NORMAL_SEND, count,orderCmd));
    }

    /**
     * Stops further repeats and the type-2 timeout but leaves the overall timeout and any chunks
     * already queued.
     */
    public void cancleRepeat() {
        if (!dataUnCompleteInfoQueue.isEmpty()) {
            dataUnCompleteInfoQueue.clear();
        }
        handler.removeMessages(MSG_REPEAT_SEND);
        handler.removeMessages(MSG_TIME_OUT2);
    }
    /**
     * Cancels both timeouts while queued chunks and scheduled repeats continue.
     */
    public void cancleTimeOut() {
        handler.removeMessages(MSG_TIME_OUT);
        handler.removeMessages(MSG_TIME_OUT2);
    }
    /**
     * Drops pending chunks, the stored command and every queued handler message, including
     * timeouts and repeats.
     */
    public void reSet(){
        if (!dataSplitInfoQueue.isEmpty()) {
            dataSplitInfoQueue.clear();
        }
        if (!dataUnCompleteInfoQueue.isEmpty()) {
            dataUnCompleteInfoQueue.clear();
        }
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * Sends without calling onStartSend; both synchronized overloads share the instance lock, so
     * the nested call re-enters it.
     */
    public synchronized void send(OrderCmd orderCmd) {
        UShareCar.getInstance().addLog("");
        UShareCar.getInstance().addMonitorLog("");
        send(orderCmd,false);
    }

    public void setBluetoothGatt(BluetoothGatt bluetoothGatt) {
        this.bluetoothGatt = bluetoothGatt;
    }

    /**
     * Null is rejected with an unchecked exception, unlike setBluetoothGatt, which accepts
     * anything.
     */
    public void setBluetoothGattCharacteristic(BluetoothGattCharacteristic values) {
        if(values==null){
            throw new RuntimeException("");
        }
        mCharacteristic = values;
    }

    /**
     * Rejects null; the null checks before each callback matter only until this is first called.
     */
    public void setCallBackCmd(ICallBackCmd callBackCmd) {
        if(callBackCmd==null){
            throw new RuntimeException("");
        }
        this.callBackCmd = callBackCmd;

    }

    /**
     * Starts a transmission; the overall timeout counts from here, not from the last chunk
     * written.
     */
    public synchronized void send(OrderCmd orderCmd,boolean isStart) {
        if(this.callBackCmd!=null&&isStart){
            this.callBackCmd.onStartSend();
        }
        // Clears any previous command so a later repeat resends this one.
        dataUnCompleteInfoQueue.clear();
        // Types with count zero, such as MSG_NORMAL, get no timeout and are not stored, so they go
        // out once.
        if(orderCmd.getType().getCount()!=0){
            // MSG_CONTROL's 40000 ms outlasts four 3000 ms repeat gaps; for the 5000 ms types the
            // timeout fires before the second repeat, which needs at least 6000 ms, and its reSet
            // drops the rest.
            handler.sendMessageDelayed(obtainMessage(MSG_TIME_OUT,0,orderCmd),orderCmd.getType().getValue());
            dataUnCompleteInfoQueue.offer(orderCmd.getCmd());
        }
        // The first transmission carries the full repeat count; doNextSend lowers it on each
        // repeat.
        primarySend(orderCmd.getCmd(), orderCmd.getType().getCount(),orderCmd);
    }

    private void send( int count,OrderCmd orderCmd) {
        // With no chunk queued nothing is written and no callback runs, so the chain ends here.
        if (dataSplitInfoQueue != null && !dataSplitInfoQueue.isEmpty()&&dataSplitInfoQueue.peek()!=null) {
            // Writes exactly one chunk; the next is posted only from this write's callback, which
            // keeps writes in order.
            ViseBluetooth.getInstance().writeCharacteristic(bluetoothGatt, mCharacteristic,dataSplitInfoQueue.poll(), new ICharacteristicCallback() {
                @Override
                public void onSuccess(byte[] characteristicValue) {
                    Logger.e("Send onSuccess!" + "-----" + (HexUtil.encodeHexStr(characteristicValue)));
                    doNextSend(count,orderCmd);
                }

                @Override
                public void onFailure(BleException exception) {
                    Logger.e("Send onFail!");
                    // A failed write still moves on, so a lost chunk is sent again only if the
                    // whole command repeats.
                    doNextSend(count,orderCmd);
                }
            });
        }
    }
    /**
     * Chooses the step after each chunk write: more chunks, a repeat, or the end of the command.
     */
    private void doNextSend(int count,OrderCmd orderCmd){
        if (dataSplitInfoQueue.peek()!=null) {
            // Posting rather than writing directly moves the next write back onto the handler's
            // thread.
            handler.sendMessage(obtainMessage(MSG_NORMAL_SEND,count,orderCmd));
        } else {
            //2.1 命令未读取，需要重试
            if (count > 0) {
                // Example: count 4 schedules repeats with 3, 2, 1 and 0, giving five transmissions
                // if nothing cancels them.
                handler.sendMessageDelayed(obtainMessage(MSG_REPEAT_SEND,(count - 1),orderCmd),DEFAULT_INTERVAL_TIME);
            } else {
                //2.3 看是正常最后一帧数据还是超时最后一帧数据
                if (orderCmd.isNormalCode()) {
                    // Reports completion without arming any further timeout.
                    if(callBackCmd!=null){
                        callBackCmd.onNormalCmdSendEnd();
                    }

                } else {
                    //发送超时后等待接收数据位置
                    handler.sendMessageDelayed(obtainMessage(MSG_TIME_OUT2,count,orderCmd),DEFAULT_INTERVAL_TIME);

                }
            }
        }
    }

}
