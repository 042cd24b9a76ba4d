/*
 * Builds the fixed 16-byte command frame sent to the car. The frame holds two command bytes, the
 * payload length, the payload, the cached 4-byte token and filler bytes. The constructor fixes the
 * command and payload and precomputes the reply tag. getCommit reads the token from BTDataUtil
 * again on every call, writes all fields into the one param buffer and returns that buffer.
 */
package com.lorvalix.v2.sharecar.ble.bt;

import com.lorvalix.v2.sharecar.vo.BlueCommit;

import java.util.Random;

public class BTCommit extends BlueCommit {
    public static final int size = 16;
    public static final String TAG_COM_FIND_CAR = "510";
    private byte cmd1;
    private byte cmd2;
    private byte len;
    /**
     * len is still 0 when this initializer runs, so this is an empty array until the constructor
     * assigns the caller's payload.
     */
    private byte[] data = new byte[len];
    private byte[] token = new byte[4];
    private String resultTag;
    private byte[] param = new byte[size];

    public BTCommit(int cmd1, int cmd2, byte[] data) {
        super();
        this.cmd1 = (byte) cmd1;
        this.cmd2 = (byte) cmd2;
        this.len = (byte) data.length;
        this.data = data;
        this.token = BTDataUtil.getInstance().getToken();
        // cmd2 + 1 is int addition done before concatenation, so commands (5, 1) give the tag
        // "52", which matches a reply whose cmd1 is 5 and cmd2 is 2.
        resultTag = "" + this.cmd1 + (this.cmd2 + 1);
    }

    public static BTCommit getTokenCom() {
        return new BTCommit(6, 1, new byte[]{(byte) 1});
    }

    /**
     * Bounds are checked against org but bytes are written into param; getCommit only ever passes
     * param, so the two coincide. A source that would run past the end is skipped silently.
     */
    private void replace(byte[] org, int startIndex, byte[] replaceSrc) {
        if (org.length <= 0) {
            return;
        }
        if (startIndex >= org.length) {
            return;
        }
        if (startIndex + replaceSrc.length > org.length) {
            return;
        }

        for (int i = 0; i < replaceSrc.length; i++) {
            param[i + startIndex] = replaceSrc[i];
        }
    }

    public static byte[] subBytes(byte[] src, int begin, int count) {
        byte[] bs = new byte[count];
        System.arraycopy(src, begin, bs, 0, count);
        return bs;
    }

    public byte[] genRandoms(int len) {
        Random random = new Random();
        byte[] random_bytes = new byte[len];
        for (int i = 0; i < len; i++) {
            random_bytes[i] = (byte) 0x30;
        }
        return random_bytes;
    }

    /**
     * 协议规则指定
     */
    @Override
    public byte[] getCommit() {
        token = BTDataUtil.getInstance().getToken();
        param[0] = cmd1;
        param[1] = cmd2;
        param[2] = len;
        replace(param, 3, data);
        replace(param, 3 + len, token);
        //填充字节
        byte[] random_bs = genRandoms((13 - len - 4));
        replace(param, 3 + len + 4, random_bs);
        return param;
    }

    @Override
    public String getSign() {
        return resultTag;
    }
}
