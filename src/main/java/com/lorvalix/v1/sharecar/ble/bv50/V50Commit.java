/*
 * Builds the 16-byte plaintext frame for one V50 command: command codes, length, parameter bytes,
 * the current four-byte token from V50DataUtil, then '0' filler to fill 16 bytes. getSign gives
 * the key under which V50SendManager waits for the reply. It is cmd1 followed by cmd2 plus one.
 */
package com.lorvalix.v1.sharecar.ble.bv50;

import com.lorvalix.v1.sharecar.vo.BlueCommit;

public class V50Commit extends BlueCommit {
    // 命令格式：命令码、长度、参数、Token、随机数据。
    public static final int size = 16;

    private byte cmd1; //命令码1
    private byte cmd2; //命令码2
    private byte len; //长度
    private byte[] data = new byte[len]; //参数
    private byte[] token = new byte[4]; //Token
    private byte[] param = new byte[16]; //蓝牙租车命令统一格式

    private String resultTag; //标记


    public V50Commit(int cmd1, int cmd2, byte[] params) {
        this.cmd1 = (byte) cmd1;
        this.cmd2 = (byte) cmd2;
        this.len = (byte) params.length;
        this.data = params;

        this.token = V50DataUtil.getInstance().getToken();

        // Decimal string concatenation: cmd1 5 and cmd2 0x0E give "5" + "15" = "515". That equals
        // V50Response.getSign for a reply whose command bytes are 5 and 15.
        resultTag = this.cmd1 + "" + (this.cmd2 + 1);
    }

    private void replace(byte[] data, int start, byte[] params) {
        if (data.length > 0 && start < data.length) {
            if ((start + params.length) <= data.length) {
                for (int i = 0; i < params.length; i++) {
                    this.param[i + start] = params[i];
                }
            }
        }
    }

    public static byte[] subBytes(byte[] src, int start, int count) {
        byte[] bs = new byte[count];
        System.arraycopy(src, start, bs, 0, count);
        return bs;
    }

    public byte[] genRandoms(int len) {
        byte[] data = new byte[len];
        for (int i = 0; i < len; i++) {
            data[i] = '0';
        }
        return data;
    }

    @Override
    public byte[] getCommit() {
        // Read again here so that a token stored after this object was built, such as the one
        // saved by V50SendManager.connect, goes into the frame.
        token = V50DataUtil.getInstance().getToken();
        param[0] = cmd1;
        param[1] = cmd2;
        param[2] = len;
        replace(param, 3, data);
        replace(param, 3 + len, token);
        // The filler length is 9 minus len. For len 1, bytes 3, 4..7 and 8..15 hold data, token
        // and eight '0' bytes. A parameter longer than nine bytes makes this length negative.
        byte[] rand = genRandoms(13 - len - 4);
        replace(param, 3 + len + 4, rand);
        // Returns the param field itself, so each call rewrites and returns the same array.
        return param;
    }

    @Override
    public String getSign() {
        return resultTag;
    }
}
