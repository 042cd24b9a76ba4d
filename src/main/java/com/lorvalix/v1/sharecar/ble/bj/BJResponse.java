/*
 * Turns the raw bytes of a reply into a result. The text is split on '|' to read the echoed sign
 * and a success code, and separately on ',' to decode a hexadecimal status field into door, lock,
 * trunk and ACC flags. BJSendManager calls parse once a complete reply has been collected and uses
 * isSuccess and getSign to decide the outcome.
 */
package com.lorvalix.v1.sharecar.ble.bj;

import android.text.TextUtils;
import android.util.Log;

import com.lorvalix.common.bean.ResponseCarState;
import com.lorvalix.v1.sharecar.UShareCar;
import com.lorvalix.v1.sharecar.vo.Response;

/**
 * 蓝牙请求后响应结果
 */
public class BJResponse extends Response {

    /** 原始数据 */
    private byte[] data;

    /** 响应结果是否成功 */
    private boolean success;

    /** 通信上的令牌 */
    private String sign;

    /**
     * 16进制字符串转成2进制字符串
     * 
     * @param hexString 十六进制字符串
     * @return 二进制字符串
     */
    public static String hexString2binaryString(String hexString) {
        // Null or odd-length input returns null, which parse treats as having no car state; a
        // non-hex character makes Integer.parseInt throw.
        if (hexString == null || hexString.length() % 2 != 0) {
            return null;
        }
        String bString = "", tmp;
        for (int i = 0; i < hexString.length(); i++) {
            // Each digit becomes exactly four bits: the binary value is prefixed with four zeros
            // and only the last four characters are kept, so "A5" gives "1010" + "0101" =
            // "10100101".
            tmp = "0000" + Integer.toBinaryString(Integer.parseInt(hexString.substring(i, i + 1),
                    16));
            bString += tmp.substring(tmp.length() - 4);
        }
        return bString;
    }

    /**
     * 通过请求得到的原始数据来生成响应结果类
     * @param resultBytes 请求得到的原始数据
     */
    public static BJResponse parse(byte[] resultBytes) {

        BJResponse success = new BJResponse();
        success.setData(resultBytes);
        String result = new String(resultBytes);
        Log.v("tracy", "result=" + result);
        UShareCar.getInstance().addLog("响应数据=" + result + "<br/>");
        UShareCar.getInstance().addMonitorLog("响应数据=" + result + "<br/>");
        if (!TextUtils.isEmpty(result)) {
            // When '|' is present but there are fewer than five fields, success keeps its default
            // of false and no sign is set.
            if (result.contains("|")) {
                String[] dataArr = result.split("\\|");
                if (dataArr != null && dataArr.length >= 5) {
                    success.setSign(dataArr[3]);
                    String code = String.valueOf(dataArr[4]);
                    // Only the first character of field 4 counts, so "0" or "0A" mean success and
                    // "1" does not. Example: "x|y|z|82|0" gives sign "82" and success true.
                    if (code.length() > 1) {
                        code = String.valueOf(code.charAt(0));
                    }
                    success.setSuccess("0".equalsIgnoreCase(code));
                }
            } else {
                success.setSuccess(false);
            }

            if (result.contains(",")) {
                String[] array = result.split(",");
                if (array.length >= 3) {
                    // The third comma-separated field holds the status; at least 8 hex digits are
                    // needed to give the 32 bits read below.
                    String binaryString = hexString2binaryString(array[2]);
                    Log.v("tracy", "binaryString=" + binaryString);
                    if (!TextUtils.isEmpty(binaryString)) {
                        char[] chars = binaryString.toCharArray();
                        // 下面读取到第31位
                        if (chars.length >= 32) {
                            ResponseCarState state = new ResponseCarState();
                            // Bits are indexed from the left of the binary string, most
                            // significant first. The lock is reported closed when bit 19 is 1, and
                            // each door and the trunk when its bit is 0.
                            state.lockClose = "1".equalsIgnoreCase(String.valueOf(chars[19]));
                            state.rfDoorClose = "0".equalsIgnoreCase(String.valueOf(chars[17]));
                            state.lbDoorClose = "0".equalsIgnoreCase(String.valueOf(chars[16]));

                            state.rbDoorClose = "0".equalsIgnoreCase(String.valueOf(chars[11]));
                            state.lfDoorClose = "0".equalsIgnoreCase(String.valueOf(chars[15]));

                            state.doorClose = state.rfDoorClose & state.lbDoorClose & state.rbDoorClose & state.lfDoorClose;

                            state.trunkClose = "0".equalsIgnoreCase(String.valueOf(chars[14]));
                            // ACC counts as on when either bit 31 or bit 26 is 1.
                            state.accOpen = "1".equalsIgnoreCase(String.valueOf(chars[31])) || "1".equalsIgnoreCase(String.valueOf(chars[26]));

                            success.setCarState(state);
                        }
                    }
                }
            }
        }

        return success;
    }

    public void setData(byte[] data) {
        this.data = data;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    @Override
    public byte[] getData() {
        return new byte[0];
    }

    @Override
    public String getSign() {
        return sign;
    }

    @Override
    public boolean isSuccess() {
        return success;
    }
}
