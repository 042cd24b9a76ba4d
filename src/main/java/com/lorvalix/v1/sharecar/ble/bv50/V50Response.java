/*
 * Decodes a decrypted V50 reply into command bytes, a bounds-checked parameter slice and, for
 * six-byte car-state replies, a ResponseCarState. V50SendManager uses getSign to find the waiting
 * listener and isSuccess to choose between success and failure. The frame needs at least three
 * bytes for the header reads.
 */
package com.lorvalix.v1.sharecar.ble.bv50;

import android.text.TextUtils;
import android.util.Log;

import com.lorvalix.common.bean.ResponseCarState;
import com.lorvalix.v1.sharecar.vo.Response;

public class V50Response extends Response {
    private static final int size = 16;//本次服务端传输过来的数据大小

    private byte cmd1; //命令码1
    private byte cmd2; //命令码2
    private byte len; //长度
    private byte[] data; //参数
    private byte[] result = new byte[size]; //蓝牙连接状态返回 传递结果

    public static V50Response parse(byte[] response) {
        V50Response resp = new V50Response();
        byte[] result = response;

        byte cmd1 = response[0];
        byte cmd2 = response[1];
        byte len = response[2];
        // Clamps a negative or too-large length to zero so the copy stays inside the frame. In a
        // 16-byte frame only 0..13 is kept.
        if (len < 0 || len > response.length - 3) {
            len = 0;
        }
        byte[] data = new byte[len];
        System.arraycopy(response, 3, data, 0, len);
        // Keeps the caller's array as the raw result; it is also handed to the car state.
        resp.result = result;
        resp.cmd1 = cmd1;
        resp.cmd2 = cmd2;
        resp.len = len;
        resp.data = data;


        if (len == 6) {
            // Only a reply signed "515", command 5 and 15 answering the car-state request 5 and
            // 14, is decoded as car state. Any other six-byte reply leaves carState unset.
            if (TextUtils.equals(resp.getSign(), V50CommitHelper.getInstance().getCarState(V50DataUtil.getInstance().getPassword()).getSign())) {
                Log.v("ShareCar", "" + resp.getSign());
                ResponseCarState carState = new ResponseCarState();
                data = resp.getData();
                carState.lockClose = data[0] == 1;
                carState.lfDoorClose = data[1] == 1;
                carState.rfDoorClose = data[2] == 1;
                carState.lbDoorClose = data[3] == 1;
                carState.rbDoorClose = data[4] == 1;
                carState.trunkClose = data[5] == 1;
                // doorClose covers the four doors only, not the lock or the trunk.
                carState.doorClose = carState.lfDoorClose && carState.rfDoorClose && carState.lbDoorClose && carState.rbDoorClose;
                carState.setResult(result);
                resp.setCarState(carState);
            }
        }


        return resp;
    }

    @Override
    public byte[] getData() {
        return data;
    }

    @Override
    public String getSign() {
        return cmd1 + "" + cmd2;
    }

    @Override
    public boolean isSuccess() {
        // One parameter byte is a status in which 0 means success. Two or more bytes count as
        // success. Zero bytes, including a clamped length, count as failure.
        if (len == 1) {
            if (data[0] == 0) {
                return true;
            }
            return false;
        } else if (len > 1) {
            return true;
        }
        return false;
    }
}
