/*
 * Parses raw reply bytes into a result object. Pipe-separated replies carry a sign and a success
 * flag. Comma-separated replies carry a hex status word, which is expanded to bits and mapped onto
 * a ResponseCarState. Both checks run on the same text, so one reply can fill both, and isSuccess
 * and getSign read the parsed fields.
 */
package com.lorvalix.v2.sharecar.ble.bj;

import android.text.TextUtils;
import android.util.Log;

import com.lorvalix.common.bean.ResponseCarState;
import com.lorvalix.v2.sharecar.UShareCar;
import com.lorvalix.v2.sharecar.vo.Response;

public class BJResponse extends Response {
    private boolean success;
    private byte[] data;
    private String sign;

    /**
     * dataOrigin must be non-null, because it is decoded at once into a String using the platform
     * default charset.
     */
    public static BJResponse parse(byte[] dataOrigin) {
        BJResponse bjResponse = new BJResponse();

        bjResponse.setData(dataOrigin);

        String result = new String(dataOrigin);
        Log.v("robin", "result=" + result);
        UShareCar.getInstance().addLog("响应数据=" + result + "<br/>");
        if (!TextUtils.isEmpty(result)) {
            if (result.contains("|")) {
                // 这是结果响应
                String[] arr = result.split("\\|");
                // Field 3 is the sign, and the first character of field 4 decides success. For
                // a|b|c|82|0x, the sign is 82 and success is true. With fewer than five fields,
                // success keeps its default of false.
                if (arr != null && arr.length >= 5) {
                    bjResponse.setSign(arr[3]);
                    String suc = String.valueOf(arr[4]);
                    if (suc.length() > 1) {
                        suc = String.valueOf(suc.charAt(0));
                    }
                    bjResponse.setSuccess("0".equalsIgnoreCase(suc));
                }
            } else {
                bjResponse.setSuccess(false);
            }

            if (result.contains(",")) {
                // 车辆状态数据
                String[] arr = result.split(",");
                // The third comma field must be hex of even length with at least 8 digits, giving
                // 32 bits, counted from the left at four bits per digit. For 00001000, digit 4
                // expands to 0001 and puts a 1 at index 19. lockClose is then true, all doors and
                // the trunk read as closed, and accOpen is false.
                if (arr.length >= 3) {
                    String hexString = arr[2];
                    String binaryString = hexString2binaryString(hexString);
                    Log.v("robin", "binaryString=" + binaryString);
                    if (!TextUtils.isEmpty(binaryString)) {
                        char[] chars = binaryString.toCharArray();
                        if (chars.length >= 32) {
                            ResponseCarState responseCarState = new ResponseCarState();
                            // 车锁
                            responseCarState.lockClose = "1".equalsIgnoreCase(String.valueOf(chars[19]));
                            // 右前门
                            responseCarState.rfDoorClose = "0".equalsIgnoreCase(String.valueOf(chars[17]));
                            // 左后门
                            responseCarState.lbDoorClose = "0".equalsIgnoreCase(String.valueOf(chars[16]));
                            // 右后门
                            responseCarState.rbDoorClose = "0".equalsIgnoreCase(String.valueOf(chars[11]));
                            // 左前门
                            responseCarState.lfDoorClose = "0".equalsIgnoreCase(String.valueOf(chars[15]));

                            // doorClose is true only when all four door bits are 0; the trunk bit
                            // is not included.
                            responseCarState.doorClose = responseCarState.rfDoorClose & responseCarState.lbDoorClose & responseCarState.rbDoorClose & responseCarState.lfDoorClose;

                            // 后备箱
                            responseCarState.trunkClose = "0".equalsIgnoreCase(String.valueOf(chars[14]));
                            // ACC
                            int accIndex = 31;
                            int acc2Index = 26;
                            // ACC counts as on when either index 31 or index 26 is 1.
                            responseCarState.accOpen = "1".equalsIgnoreCase(String.valueOf(chars[accIndex])) || "1".equalsIgnoreCase(String.valueOf(chars[acc2Index]));

                            bjResponse.setCarState(responseCarState);
                        }
                    }
                }
            }
        }
        return bjResponse;
    }

    /**
     * Returns null for null or odd-length input. Each hex digit is padded to four bits by
     * prepending 0000 and keeping the last four characters: 5 gives 101, then 0101, and A3 gives
     * 10100011. A non-hex character makes Integer.parseInt throw NumberFormatException, which
     * propagates out of parse.
     */
    public static String hexString2binaryString(String hexString) {
        if (hexString == null || hexString.length() % 2 != 0)
            return null;
        String bString = "", tmp = "";
        for (int i = 0; i < hexString.length(); i++) {
            String intString = "0000" +
                    Integer.toBinaryString(Integer.parseInt(hexString.substring(i, i + 1), 16));
            tmp = intString.substring(intString.length() - 4);
            bString += tmp;
        }
        return bString;
    }


    @Override
    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    @Override
    public byte[] getData() {
        return new byte[0];
    }

    public void setData(byte[] data) {
        this.data = data;
    }

    @Override
    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}
