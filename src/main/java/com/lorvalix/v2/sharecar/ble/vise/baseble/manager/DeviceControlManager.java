/*
 * Builds the byte frames sent to the device and wraps most of them in OrderCmd. Each frame starts
 * with a fresh serial number from AtomicIntegerUtil, so every build uses up one. The body follows,
 * and ConvertUtil.crcEncrypt combines the result with the fixed header. Frames with a timestamp
 * end with the phone's current time in seconds, converted by ConvertUtil.intToBytes.
 * getDeviceControlCmd also records the command in the caller's deque.
 */
package com.lorvalix.v2.sharecar.ble.vise.baseble.manager;

import com.lorvalix.v2.sharecar.ble.vise.baseble.bean.ControlResult;
import com.lorvalix.v2.sharecar.ble.vise.baseble.bean.OrderCmd;
import com.lorvalix.v2.sharecar.ble.vise.baseble.utils.AtomicIntegerUtil;
import com.lorvalix.v2.sharecar.ble.vise.baseble.utils.ConvertUtil;
import com.lorvalix.v2.sharecar.ble.vise.baseble.utils.HexUtil;
import com.lorvalix.v2.sharecar.ble.vise.baseble.utils.Logger;
import com.lorvalix.v2.sharecar.ble.vise.baseble.utils.PhoneUtils;

import java.util.concurrent.LinkedBlockingDeque;

public class DeviceControlManager {

        //指令头，与包体一起做CRC编码
        private static final byte[] header = {0x7E, 0x10};

        /**
         * Volatile for the double-checked locking in getInstance.
         */
        private static volatile DeviceControlManager instance;

        private DeviceControlManager() {

        }

        public static  DeviceControlManager getInstance() {
            if (instance == null) {
                synchronized (DeviceControlManager.class) {
                    if (instance == null) {
                        instance = new DeviceControlManager();
                    }
                }
            }
            return instance;
        }

        /**
         * Each call advances the shared counter, so a frame should take exactly one serial number.
         */
        private  byte[] getSerialNum() {
            return AtomicIntegerUtil.getIncrementBytesID();
        }

        /**
         * Puts a new serial number in front of the given body and runs crcEncrypt with the header;
         * the fixed two-byte commands below use it.
         */
        private  byte[] getSimpleCmd(byte[] unHeaderCmd) {
            return ConvertUtil.crcEncrypt(ConvertUtil.byteMerger(getSerialNum(), unHeaderCmd), header);
        }

        /**
         * 获取车辆信息指令
         * @return
         */
        public OrderCmd getDeviceCarInfo() {
            // Layout: serial number, the empty shortLength array, then the current time in
            // seconds; getDeviceStateCmd builds the same layout.
            byte[] serialNum = getSerialNum();
            byte[] shortLength = new byte[]{};
            byte[] shortBleTime = ConvertUtil.intToBytes(PhoneUtils.getCurrentTimeSecond(), true);


            byte[] payload = ConvertUtil.byteMerger(serialNum, shortLength, shortBleTime);
            return new OrderCmd(ConvertUtil.crcEncrypt(payload, header));
        }

        /**
         * 获取设备控制指令
         * @return
         */
        public OrderCmd getDeviceControlCmd(String cmd, String  Port ,LinkedBlockingDeque<ControlResult> controlResultDeque ) {
            Logger.e("cmd:" + cmd);
            byte[] serialNum = getSerialNum();


            // Port is parsed as a hex string into the bytes named version, which are placed after
            // the serial number.
            byte[] version = HexUtil.hexStringToByteArray(Port);

            byte[] cmdBytes = ConvertUtil.stringToBytes(cmd);
            // The length is cast to one byte: 200 bytes becomes -56, and any length above 255
            // keeps only its low 8 bits, so 300 becomes 44.
            byte[] cmdSize = new byte[]{(byte) cmdBytes.length};

            byte[] shortBleTime = ConvertUtil.intToBytes(PhoneUtils.getCurrentTimeSecond(), true);

            // Order: serial number, an empty array, version, length byte, command bytes, then
            // time.
            byte[] payload = ConvertUtil.byteMerger(serialNum,
                    new byte[]{}, version, cmdSize, cmdBytes, shortBleTime);
            byte[] crcEncrypt = ConvertUtil.crcEncrypt(payload, header);
            // The deque must not be null; clearing it first leaves only this command's
            // ControlResult in it.
            controlResultDeque.clear();

            // Stores the current time in milliseconds, as a string, with the command; the same
            // object is attached to the returned OrderCmd.
            ControlResult controlResult = new ControlResult(String.valueOf(System.currentTimeMillis()), cmd);
            controlResultDeque.offer(controlResult);
            return new OrderCmd(crcEncrypt, controlResult);
        }

        //获取设备状态指令
        public OrderCmd getDeviceStateCmd() {

            byte[] serialNum = getSerialNum();
            byte[] shortLength = new byte[]{};
            byte[] shortBleTime = ConvertUtil.intToBytes(PhoneUtils.getCurrentTimeSecond(), true);


            byte[] payload = ConvertUtil.byteMerger(serialNum, shortLength, shortBleTime);
            return new OrderCmd(ConvertUtil.crcEncrypt(payload, header));

        }

        public OrderCmd getGPSDataCmd() {
            // Fixed body sent through getSimpleCmd, so only the serial number differs between
            // calls.
            return new OrderCmd(getSimpleCmd(new byte[]{0x02, 0x43}));
        }

        //获取普通指令
        public OrderCmd getNormalCmd(int type) {
            byte[] serialNum = getSerialNum();
            // The int is narrowed to a short before encoding, so only its low 16 bits remain; for
            // example, 70000 becomes 4464.
            byte[] shortLength = ConvertUtil.shortToBytes((short) type, true);
            // A single zero byte follows the type.
            byte[] normalLength =new byte[]{(byte) 0x00};

            byte[] payload = ConvertUtil.byteMerger(serialNum, new byte[]{}, shortLength,normalLength);
            return new OrderCmd(ConvertUtil.crcEncrypt(payload, header));
        }

        /**
         * 唤醒指令
         *
         * @return
         */
        public byte[] getWakeUpCmd() {
            // Returns the raw frame bytes rather than an OrderCmd.
            return getSimpleCmd(new byte[]{0x55, 0x55});
        }
    }
