/*
 * Builds one 16-byte plaintext frame per command. The constructor stores the two command bytes,
 * the payload and a reply sign. getCommit writes command bytes, payload length, payload, the
 * shared BTDataUtil token and 0x30 filler into the reusable param buffer. getSign gives the sign a
 * matching BTResponse must carry, which is the second command byte plus one.
 */
package com.lorvalix.v1.sharecar.ble.bt;

import com.lorvalix.v1.sharecar.vo.BlueCommit;

import java.util.Random;

public class BTCommit extends BlueCommit {
    public static final int size = 16;
    private byte cmd1;
    private byte cmd2;
    private byte len;
    private byte[] data = new byte[len];
    private byte[] token = new byte[4];
    private byte[] param = new byte[16];
    private String resultTag;

    public BTCommit(int cmd1, int cmd2, byte[] data) {
        this.cmd1 = (byte) cmd1;
        this.cmd2 = (byte) cmd2;
        this.len = (byte) data.length;
        this.data = data;
        this.token = BTDataUtil.getInstance().getToken();
        // Example: command 5,1 gives "5" + "2" = "52"; bytes are signed, so values above 0x7F
        // print as negative numbers.
        resultTag = this.cmd1 + "" + (this.cmd2 + 1);
    }

    /**
     * Equals the sign of the 5,9 find-car command: "5" + "10".
     */
    public static final String TAG_COM_FIND_CAR = "510";


    public static byte[] subBytes(byte[] src, int begin, int count) {
        byte[] bs = new byte[count];
        System.arraycopy(src, begin, bs, 0, count);
        return bs;
    }


    public static BTCommit getTokenCom() {
        return new BTCommit(6, 1, new byte[]{0x01});
    }

    /**
     * Copies only when src fits entirely from begin onward; otherwise nothing is written.
     */
    private void replace(byte[] dest, int begin, byte[] src) {
        if (dest.length > 0 && begin < dest.length && begin + src.length <= dest.length) {
            for (int i = 0; i < src.length; i++) {
                param[i + begin] = src[i];
            }
        }
    }

    public byte[] genRandoms(int len) {
        Random r = new Random();
        byte[] ba = new byte[len];
        for (int i = 0; i < len; i++) {
            ba[i] = 0x30;
        }
        return ba;
    }

    @Override
    public byte[] getCommit() {
        // Read again here, so a token stored after construction, for example by connect, is the
        // one sent.
        this.token = BTDataUtil.getInstance().getToken();
        param[0] = this.cmd1;
        param[1] = this.cmd2;
        param[2] = this.len;
        replace(param, 3, data);
        replace(param, 3 + this.len, token);
        // A filler length of 9 - len makes the frame end at index 15; e.g. len 1 puts data at 3,
        // the token at 4-7 and eight filler bytes at 8-15.
        byte[] r = genRandoms(13 - this.len - 4);
        replace(param, 3 + this.len + 4, r);
        return param;
    }

    @Override
    public String getSign() {
        return resultTag;
    }
}
