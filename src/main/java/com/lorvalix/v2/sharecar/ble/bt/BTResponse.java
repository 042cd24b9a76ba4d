/*
 * Parses a decrypted 16-byte reply into cmd1, cmd2, length and payload. When the reply is a
 * successful car-state reply, it also decodes the status bits into a ResponseCarState. getSign
 * joins cmd1 and cmd2, which lines up with BTCommit's tag of cmd1 and cmd2 + 1. Confirm frames,
 * marked by a 0xcb first byte, are checked separately against the sent command and a key status
 * byte.
 */
package com.lorvalix.v2.sharecar.ble.bt;

import android.text.TextUtils;
import android.util.Log;

import com.lorvalix.common.bean.ResponseCarState;
import com.lorvalix.v2.sharecar.vo.Response;

/**
 * 获取蓝牙响应结果
 */
public class BTResponse extends Response {

    private static final int size = 16;
    private static final byte headTag = (byte) 0xcb;

    private byte[] result = new byte[size];
    private byte cmd1;
    private byte cmd2;
    private byte len;
    private byte[] data;

    public static BTResponse parse(byte[] values) {
        BTResponse response = new BTResponse();
        response.result = values;
        response.cmd1 = values[0];
        response.cmd2 = values[1];
        response.len = values[2];
        // len is a signed byte, so a value below 0 or larger than the bytes after the header gives
        // an empty payload. For example, len 20 in a 16-byte frame yields data of length 0.
        int dataLen = (response.len >= 0 && response.len <= values.length - 3) ? response.len : 0;
        response.data = new byte[dataLen];
        System.arraycopy(values, 3, response.data, 0, dataLen);
        //获取车辆状态成功
        if (response.isSuccess() && response.getData().length > 0 && TextUtils.equals(response.getSign(), BTCommitHelper.getInstance().getCarState(BTDataUtil.getInstance().getPassword()).getSign())) {
            // Reached only for a non-empty, successful reply whose sign equals the car-state
            // command's sign "22". The command is built here only to read that sign.
            Log.v("ShareCar", response.getSign());
            ResponseCarState responseCarState = new ResponseCarState();
            // Bits 7 to 2 of the first byte are taken as they are. Bits 1 and 0 are inverted, so a
            // set bit means that door is open.
            byte b1 = response.getData()[0];
            //封装车辆状态
            responseCarState.lockClose = getBit(b1, 7);
            responseCarState.lfDoorClose = getBit(b1, 6);
            responseCarState.accOpen = getBit(b1, 5);
            responseCarState.oilClose = getBit(b1, 4);
            responseCarState.controlEff = getBit(b1, 3);
            responseCarState.block = getBit(b1, 2);
            responseCarState.lbDoorClose = !getBit(b1, 1);
            responseCarState.rfDoorClose = !getBit(b1, 0);
            if (response.getData().length > 1) {
                // The second byte carries the remaining doors, the windows and the trunk, all
                // inverted. doorClose is set only when this byte is present, and is otherwise left
                // at its default.
                byte b2 = response.getData()[1];
                responseCarState.rbDoorClose = !getBit(b2, 7);
                responseCarState.lfWindowClose = !getBit(b2, 6);
                responseCarState.lbWindowClose = !getBit(b2, 5);
                responseCarState.rfWindowClose = !getBit(b2, 4);
                responseCarState.rbWindowClose = !getBit(b2, 3);
                responseCarState.trunkClose = !getBit(b2, 2);

                //车门关闭标志
                responseCarState.doorClose = responseCarState.lbDoorClose
                        && responseCarState.lfDoorClose
                        && responseCarState.rbDoorClose
                        && responseCarState.rfDoorClose;
            }
            responseCarState.setResult(response.result);
            response.setCarState(responseCarState);
        }

        return response;
    }

    /**
     * 获取字节对应的bit值
     */
    private static boolean getBit(byte txRfid, int bit) {
        // Shifting a negative byte sign-extends, but the 0x01 mask keeps only the target bit. For
        // example, 0xA0 gives true for bit 7 and false for bit 6.
        return ((txRfid >> bit) & 0x01) == 1 ? true : false;
    }

    @Override
    public byte[] getData() {
        return data;
    }

    /**
     * 返回 cmd1 和 cmd2
     */
    @Override
    public String getSign() {
        // A reply with cmd1 5 and cmd2 2 gives "52", the same as the tag of command (5, 1).
        return "" + cmd1 + cmd2;
    }

    /**
     * 根据 values[0] == 0xcb 判断确认
     */
    public boolean isConfirmResult() {
        // result[0] is the raw first byte, the same byte read as cmd1.
        return result[0] == headTag;
    }

    /**
     * 判断秘钥是否正确
     */
    public boolean isSecretKeyCorrect(BTCommit sendCom) {
        String sign = sendCom.getSign();
        // Confirm frames are shifted by one byte, so the echoed command is read from indexes 1 and
        // 2 and rebuilt the way BTCommit builds its tag. A zero at index 4 is required as well.
        // For example, [0xcb, 5, 1, x, 0, ...] matches command (5, 1).
        String resultSign = "" + result[1] + (result[2] + 1);
        byte b = result[4];
        return TextUtils.equals(sign, resultSign) && b == 0;
    }

    /**
     * 查看响应结果
     */
    @Override
    public boolean isSuccess() {
        byte[] data = getData();
        // Fails only for a 1-byte payload equal to 1 or 0xff; any other length or value counts as
        // success. With len 1, parse has already copied one byte, so data[0] exists.
        return !(len == 1 && (data[0] == 1 || data[0] == (byte) 0xff));
    }


}
