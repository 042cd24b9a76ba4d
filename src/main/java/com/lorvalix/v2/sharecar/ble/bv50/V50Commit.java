/*
 * Builds the plain 16-byte frame for one command: two command bytes, the data length, the data,
 * the session token from V50DataUtil, then filler. Each instance also carries the sign its reply
 * is expected to have. V50SendManager uses that sign to pair the reply with the waiting listener.
 */
package com.lorvalix.v2.sharecar.ble.bv50;

import com.lorvalix.v2.sharecar.vo.BlueCommit;

/**
 * 蓝牙指令
 * 格式   X1X2LENDATAxx……xx
 * 00.cmd1,01.cmd2,02.len,03…….data…,TOKEN(4),random
 */

public class V50Commit extends BlueCommit {
    public final static int size = 16;
    /**
     * 参数起始字节
     */
    private byte cmd1;
    private byte cmd2;
    private byte len;
    private byte[] data = new byte[len];
    private byte []token = new byte[4];
    private byte[] param=new byte[16];


    /**
     * Sign of the expected reply is cmd1 followed by cmd2 plus one, as decimal text, so commit
     * (5,14) expects "515".
     */
    private String resultTag;

    public V50Commit(int h1,int h2,byte[] data){
        this.cmd1= (byte) h1;
        this.cmd2 = (byte) h2;
        len = (byte)data.length;
        this.data = data;
        token= V50DataUtil.getInstance().getToken();
        resultTag=cmd1+""+(cmd2+1);
    }

    /**
     * Copies data into param at startIndex only when it fits inside source; otherwise nothing is
     * written. Callers pass param as source.
     */
    private void replace(byte[] source,int startIndex,byte[] data){
        if(source.length>0&&startIndex<source.length&&data.length+startIndex<=source.length){
            for(int i=0;i<data.length;i++){
                param[i+startIndex]=data[i];
            }
        }
    }
    public static byte[] subBytes(byte[] src, int begin, int count) {
        byte[] bs = new byte[count];
        System.arraycopy(src, begin, bs, 0, count);
        return bs;
    }

    public byte[] genRandoms(int length){
        byte result[] = new byte[length];
        for(int i=0;i<length;i++) {
            result[i]='0';
        }
        return result;
    }

    @Override
    public byte[] getCommit() {
        token= V50DataUtil.getInstance().getToken();//每次生成指令之前先要获取token

        param[0]=cmd1;
        param[1]=cmd2;
        param[2]=len;
        replace(param,3,data);
        replace(param, 3+len, token);
        // The frame is 3 header bytes, len data bytes, 4 token bytes and 13-len-4 filler bytes,
        // which sum to 16. With len 1, data is at 3, the token at 4..7 and 8 filler bytes at
        // 8..15.
        byte [] randoms=genRandoms(13-len-4);
        replace(param, 3+len+4, randoms);
        return param;
    }


    @Override
    public String getSign() {
        return resultTag;
    }

}
