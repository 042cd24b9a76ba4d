/*
 * Parses one decrypted frame into command bytes, a clamped payload and a success flag, and decodes
 * car-state replies into a ResponseCarState. BTSendManager first tests isConfirmResult, applies
 * isSecretKeyCorrect to confirm frames, and otherwise compares getSign with the command's sign.
 */
package com.lorvalix.v1.sharecar.ble.bt;

import android.text.TextUtils;
import android.util.Log;

import com.lorvalix.common.bean.ResponseCarState;
import com.lorvalix.v1.sharecar.UShareCar;
import com.lorvalix.v1.sharecar.vo.Response;

public class BTResponse extends Response {

    private static final int size = 16;
    private static final byte headTag = (byte) 0XCB;

    private byte cmd1;
    private byte cmd2;
    private byte len;
    private byte[] data;
    private byte[] result = new byte[size];

    public BTResponse() {

    }

    public static BTResponse parse(byte[] data) {
        BTResponse response = new BTResponse();
        response.result = data;
        response.cmd1 = data[0];
        response.cmd2 = data[1];
        // Clamps the declared length, a signed byte, to the bytes present: 20 in a 16-byte frame
        // gives 13, a negative value gives 0. Needs at least three input bytes.
        response.len = (byte) Math.max(0, Math.min(data[2], data.length - 3));
        response.data = new byte[response.len];
        System.arraycopy(data, 3, response.data, 0, response.len);
        // Only replies that pass isSuccess, carry a payload and have the car-state sign "22" are
        // decoded.
        if (response.isSuccess()) {
            //车辆状态相关信息
            if (response.getData().length > 0 && TextUtils.equals(response.getSign(), BTCommitHelper.getInstance().getCarState(BTDataUtil.getInstance().getPassword()).getSign())) {
                Log.v("ShareCar", response.getSign());
                ResponseCarState vo = new ResponseCarState();
                byte b1 = response.getData()[0];
                vo.lockClose = getBit(b1, 7);
                vo.lfDoorClose = getBit(b1, 6);
                vo.accOpen = getBit(b1, 5);
                vo.oilClose = getBit(b1, 4);
                vo.controlEff = getBit(b1, 3);
                vo.block = getBit(b1, 2);
                // In the first byte, bits 7 to 2 are taken as read and bits 1 and 0 are inverted;
                // in the second byte, bits 7 to 2 are all inverted.
                vo.lbDoorClose = !getBit(b1, 1);
                vo.rfDoorClose = !getBit(b1, 0);
                if (response.getData().length > 1) {
                    byte b2 = response.getData()[1];
                    vo.rbDoorClose = !getBit(b2, 7);
                    vo.lfWindowClose = !getBit(b2, 6);
                    vo.lbWindowClose = !getBit(b2, 5);
                    vo.rfWindowClose = !getBit(b2, 4);
                    vo.rbWindowClose = !getBit(b2, 3);
                    vo.trunkClose = !getBit(b2, 2);
                    // doorClose is set only when a second payload byte exists.
                    vo.doorClose = vo.lbDoorClose && vo.lfDoorClose && vo.rbDoorClose && vo.rfDoorClose;
                }
                vo.setResult(data);
                response.setCarState(vo);
                UShareCar.getInstance().addMonitorLog("car state=" + vo.toString() + "<br/>");
            }
        }
        return response;
    }

    /*
     * 确认应答中的密钥是否一致
     * true 成功   false失败
     * */
    public boolean isSecretKeyCorrect(BTCommit commit) {
        boolean re = true;
        String cmdSign = commit.getSign();
        // Bytes 1 and 2 of a confirm frame echo the command; token command 6,1 gives "6" + "2",
        // matching its sign "62", and byte 4 must then be zero.
        String confirmSign = result[1] + "" + (result[2] + 1);
        byte errorResult = result[4];
        if (TextUtils.equals(cmdSign, confirmSign)) {
            if (errorResult != 0x00) {
                re = false;
            }
        } else {
            re = false;
        }

        return re;
    }


    /*
     * 是确认应答
     * */
    public boolean isConfirmResult() {
        boolean re = false;
        if (result[0] == BTResponse.headTag) {
            re = true;
        }
        return re;
    }

    ///=========================成员方法===============================

    /**
     * 获取sign
     */
    @Override
    public String getSign() {
        return cmd1 + "" + cmd2;
    }

    @Override
    public byte[] getData() {
        return data;
    }

    @Override
    public boolean isSuccess() {
        boolean result = true;
        byte[] data = this.getData();
        // Only a one-byte payload of 0x01 or 0xFF counts as failure; an empty payload counts as
        // success.
        if (len == 1 && (data[0] == 0x01 || data[0] == (byte) 0xFF)) {
            result = false;
        }
        return result;
    }

    /**
     * 判断是0还是1
     */
    private static boolean getBit(byte b, int pos) {
        // The shift keeps the sign, but masking with 1 still yields the requested bit; e.g. bit 7
        // of 0x80 is true.
        return (((b >> pos) & 1) == 1);
    }
}
