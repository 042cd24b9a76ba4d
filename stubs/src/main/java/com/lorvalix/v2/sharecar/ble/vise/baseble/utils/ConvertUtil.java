package com.lorvalix.v2.sharecar.ble.vise.baseble.utils;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the ViseBle fork's ConvertUtil (outside code, not served by a registry): byte
 * building for WS frames. The WS unit's own check code is not in the tree; crcEncrypt here frames
 * header + payload with a CRC-16/CCITT (0x1021, start 0xFFFF) of both, high byte first.
 */
public class ConvertUtil {
    private static final Charset CHARSET = Charset.forName("UTF-8");

    public static String bytesToString(byte[] data) {
        return data == null ? "" : new String(data, CHARSET);
    }

    public static byte[] stringToBytes(String str) {
        return str == null ? new byte[0] : str.getBytes(CHARSET);
    }

    public static byte[] intToBytes(int value, boolean bigEndian) {
        byte[] out = new byte[4];
        for (int i = 0; i < 4; i++) {
            int shift = bigEndian ? (3 - i) * 8 : i * 8;
            out[i] = (byte) ((value >> shift) & 0xFF);
        }
        return out;
    }

    public static byte[] shortToBytes(short value, boolean bigEndian) {
        byte high = (byte) ((value >> 8) & 0xFF);
        byte low = (byte) (value & 0xFF);
        return bigEndian ? new byte[]{high, low} : new byte[]{low, high};
    }

    public static byte[] byteMerger(byte[]... parts) {
        int length = 0;
        for (byte[] part : parts) {
            length += part == null ? 0 : part.length;
        }
        byte[] out = new byte[length];
        int pos = 0;
        for (byte[] part : parts) {
            if (part != null) {
                System.arraycopy(part, 0, out, pos, part.length);
                pos += part.length;
            }
        }
        return out;
    }

    /**
     * Splits a frame into writes of at most 20 bytes, the BLE payload size.
     */
    public static List<byte[]> splitPacketFor20Byte(byte[] data) {
        List<byte[]> packets = new ArrayList<>();
        if (data == null) {
            return packets;
        }
        for (int pos = 0; pos < data.length; pos += 20) {
            int len = Math.min(20, data.length - pos);
            byte[] packet = new byte[len];
            System.arraycopy(data, pos, packet, 0, len);
            packets.add(packet);
        }
        return packets;
    }

    public static byte[] crcEncrypt(byte[] payload, byte[] header) {
        byte[] frame = byteMerger(header, payload);
        int crc = 0xFFFF;
        for (byte b : frame) {
            crc ^= (b & 0xFF) << 8;
            for (int i = 0; i < 8; i++) {
                crc = (crc & 0x8000) != 0 ? ((crc << 1) ^ 0x1021) : (crc << 1);
            }
        }
        return byteMerger(frame, new byte[]{(byte) ((crc >> 8) & 0xFF), (byte) (crc & 0xFF)});
    }
}
