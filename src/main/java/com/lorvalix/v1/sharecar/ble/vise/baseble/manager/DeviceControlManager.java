/*
 * Builds the byte frames sent to the device, wrapping most of them in OrderCmd. Every frame starts
 * from a fresh serial number, appends a body, and goes through ConvertUtil.crcEncrypt with the
 * same two-byte header. Status and info requests add the current time in seconds. Control commands
 * add parameters, a length-prefixed command code and the time, and record a ControlResult in the
 * caller's queue. Fixed-body frames and the normal command with a two-byte type skip the time
 * field.
 */
package com.lorvalix.v1.sharecar.ble.vise.baseble.manager;

import com.lorvalix.v1.sharecar.ble.vise.baseble.bean.ControlResult;
import com.lorvalix.v1.sharecar.ble.vise.baseble.bean.OrderCmd;
import com.lorvalix.v2.sharecar.ble.vise.baseble.utils.AtomicIntegerUtil;
import com.lorvalix.v2.sharecar.ble.vise.baseble.utils.ConvertUtil;
import com.lorvalix.v2.sharecar.ble.vise.baseble.utils.HexUtil;
import com.lorvalix.v2.sharecar.ble.vise.baseble.utils.Logger;
import com.lorvalix.v2.sharecar.ble.vise.baseble.utils.PhoneUtils;

import java.util.concurrent.LinkedBlockingDeque;

public class DeviceControlManager {

    /**
     * Lazily created with double-checked locking; apart from the instance, the class keeps only
     * the constant header.
     */
    private static volatile DeviceControlManager instance;

    private DeviceControlManager() {}

    public static DeviceControlManager getInstance() {
        if (instance == null) {
            synchronized (DeviceControlManager.class) {
                if (instance == null) instance = new DeviceControlManager();
            }
        }
        return instance;
    }

    /**
     * Passed to crcEncrypt for every frame built here.
     */
    private static final byte[] header = new byte[]{0x7e, 0x10};

    /**
     * Each call advances the shared counter, so every frame built consumes one serial number.
     */
    private byte[] getSerialNum() {
        return AtomicIntegerUtil.getIncrementBytesID();
    }

    /**
     * The serial number goes before the body, then crcEncrypt combines the result with the header.
     */
    private byte[] getSimpleCmd(byte[] body) {
        byte[] serialNum = getSerialNum();
        byte[] realBody = ConvertUtil.byteMerger(serialNum, body);
        return ConvertUtil.crcEncrypt(realBody, header);
    }

    //获取设备参数
    public OrderCmd getDeviceCarInfo() {
        byte[] commandBytes = new byte[]{};
        byte[] serialNum = getSerialNum();
        // The current phone time in seconds closes the frame body.
        byte[] timeBytes = ConvertUtil.intToBytes(PhoneUtils.getCurrentTimeSecond(),true);
        byte[] realBody = ConvertUtil.byteMerger(serialNum, commandBytes,timeBytes);
        byte[] sendData = ConvertUtil.crcEncrypt(realBody, header);
        return new OrderCmd(sendData);
    }

    //控制指令
    public OrderCmd getDeviceControlCmd(String commandCode,String parmalistHex,LinkedBlockingDeque<ControlResult> controlResultQueue) {
        Logger.e("cmd:"+commandCode);
        byte[] serialNum = getSerialNum();
        byte[] commandBytes = new byte[]{};
        // Parameters come from a hex string and sit before the command code.
        byte[] parmalistBytes =HexUtil.hexStringToByteArray(parmalistHex);
        byte[] commandCodeBytes = ConvertUtil.stringToBytes(commandCode);
        // One-byte length prefix; the cast keeps only the low eight bits, so a 300-byte code would
        // be written as 44.
        byte[] commandCodeLenthBytes = new byte[]{(byte)commandCodeBytes.length};
        byte[] timeBytes = ConvertUtil.intToBytes(PhoneUtils.getCurrentTimeSecond(),true);
        byte[] realBody = ConvertUtil.byteMerger(serialNum, commandBytes,parmalistBytes,commandCodeLenthBytes,commandCodeBytes,timeBytes);
        byte[] sendData = ConvertUtil.crcEncrypt(realBody, header);
        // Clearing first leaves only this command's result in the caller's queue; the same
        // ControlResult also travels inside the OrderCmd.
        controlResultQueue.clear();
        // Tagged with the current millisecond time as a string and the command code.
        ControlResult controlResult = new ControlResult(String.valueOf(System.currentTimeMillis()),commandCode);
        controlResultQueue.offer(controlResult);
        return new OrderCmd(sendData,controlResult);
    }
    //操作设备  获取状态
    public OrderCmd getDeviceStateCmd() {
        byte[] serialNum = getSerialNum();
        byte[] commandBytes = new byte[]{};
        byte[] timeBytes = ConvertUtil.intToBytes(PhoneUtils.getCurrentTimeSecond(),true);
        byte[] realBody = ConvertUtil.byteMerger(serialNum, commandBytes,timeBytes);
        byte[] sendData = ConvertUtil.crcEncrypt(realBody, header);
        return new OrderCmd(sendData);
    }

    /**
     * Returns raw bytes, not an OrderCmd, built by getSimpleCmd from a fixed two-byte body.
     */
    public byte[] getWakeUpCmd() {
        byte[] body = new byte[]{0x55, 0x55};
        return getSimpleCmd(body);
    }

    /**
     * Fixed two-byte body wrapped by getSimpleCmd, with no time field.
     */
    public OrderCmd getGPSDataCmd() {
        byte[] body = new byte[]{0x02, 0x43};
        return new OrderCmd(getSimpleCmd(body));
    }


    public OrderCmd getNormalCmd(int commandType) {
        // The cast keeps the low 16 bits, so 0x10001 becomes 0x0001.
        byte[] commandTypeBytes = ConvertUtil.shortToBytes((short)commandType,true);
        // A zero length byte, with no command code following it.
        byte[] commandCodeLenthBytes = new byte[]{0x00};
        byte[] serialNum = getSerialNum();
        // Order is serial number, command type, then the length byte; no time is added.
        byte[] body = ConvertUtil.byteMerger(serialNum,new byte[]{},commandTypeBytes,commandCodeLenthBytes);
        byte[] sendData = ConvertUtil.crcEncrypt(body, header);
        return new OrderCmd(sendData);
    }



}
