package com.lorvalix.v2.sharecar.ble.vise.baseble.utils;

/**
 * Stand-in for the ViseBle fork's ConvertHelper (outside code, not served by a registry): byte and
 * hex conversions used by the WS reply beans.
 */
public class ConvertHelper {

    /**
     * Big-endian: b1 is the highest byte.
     */
    public static int bytesToInt(byte b1, byte b2, byte b3, byte b4) {
        return ((b1 & 0xFF) << 24) | ((b2 & 0xFF) << 16) | ((b3 & 0xFF) << 8) | (b4 & 0xFF);
    }

    public static String byteArrayToHexString(byte[] data, int offset, int length) {
        StringBuilder sb = new StringBuilder();
        for (int i = offset; i < offset + length && i < data.length; i++) {
            sb.append(String.format("%02X", data[i] & 0xFF));
        }
        return sb.toString();
    }

    public static byte[] hexStringToByteArray(String hex) {
        return HexUtil.hexStringToByteArray(hex);
    }
}
