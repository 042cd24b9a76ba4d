/*
 * Decodes a decrypted 16-byte reply into command bytes, length and data. When the reply is a
 * car-state reply, it also fills a ResponseCarState. V50SendManager matches the reply's sign
 * against V50Commit signs to find the waiting listener.
 */
package com.lorvalix.v2.sharecar.ble.bv50;

import android.text.TextUtils;
import android.util.Log;

import com.lorvalix.common.bean.ResponseCarState;
import com.lorvalix.v2.sharecar.vo.Response;

public class V50Response extends Response {
    private final static int size=16;
    private static byte[] result = new byte[size];
    private byte cmd1;
    private byte cmd2;
    private byte len;
    private byte[] data;

    public static V50Response parse(byte[] result) {
        V50Response response = new V50Response();
        V50Response.result = result;
        response.cmd1 = result[0];
        response.cmd2 = result[1];
        response.len = result[2];
        // A length below zero, or longer than the bytes after the header, becomes 0 so that
        // arraycopy stays in bounds. For example, a 16-byte frame declaring len 20 yields empty
        // data.
        if (response.len < 0 || response.len > result.length - 3) {
            response.len = 0;
        }
        response.data = new byte[response.len];
        System.arraycopy(result, 3, response.data, 0, response.len);
        // Car state is decoded only when there are exactly 6 data bytes and the sign matches that
        // of getCarState's commit, "515".
        if (response.len == 6&&TextUtils.equals(response.getSign(), V50CommitHelper.getInstance().getCarState(V50DataUtil.getInstance().getPassword()).getSign())) {//车辆状态
            Log.v("ShareCar",response.getSign());
            ResponseCarState ok = new ResponseCarState();
            byte[] carStateByte = response.getData();
            //锁车门 ，左前车门, 右前车门, 左后车门, 右后车门, 后备箱
            ok.lockClose = carStateByte[0] == 0x01 ? true : false;
            ok.lfDoorClose = carStateByte[1] == 0x01 ? true : false;
            ok.rfDoorClose = carStateByte[2] == 0x01 ? true : false;
            ok.lbDoorClose = carStateByte[3] == 0x01 ? true : false;
            ok.rbDoorClose = carStateByte[4] == 0x01 ? true : false;
            ok.trunkClose = carStateByte[5] == 0x01 ? true : false;
            // doorClose covers the four doors only; the lock and trunk flags do not affect it.
            ok.doorClose = ok.lfDoorClose && ok.rfDoorClose && ok.lbDoorClose && ok.rbDoorClose ? true : false;
            ok.setResult(result);
            response.setCarState(ok);
        }
        return response;
    }


    @Override
    public byte[] getData() {
        return data;
    }

    /**
     * 为返回报文的命令标签
     * @return String
     */
    @Override
    public String getSign() {
        // Bytes are widened as signed values, so commands 5 and 15 give "515", and a byte 0xFF
        // gives "-1".
        return "" + (int)cmd1 + (int)cmd2;
    }

    @Override
    public boolean isSuccess() {
        // A single data byte is a status code where 0 means success. Longer data counts as
        // success, and empty data as failure.
        if (len == 1) {
            return data[0] == 0x00;
        }
        return len > 1;
    }

}
