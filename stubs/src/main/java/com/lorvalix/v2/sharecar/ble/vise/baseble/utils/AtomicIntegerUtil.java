package com.lorvalix.v2.sharecar.ble.vise.baseble.utils;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stand-in for the ViseBle fork's AtomicIntegerUtil (outside code, not served by a registry): the
 * rising serial number of WS frames, two bytes, high byte first.
 */
public class AtomicIntegerUtil {
    private static final AtomicInteger COUNTER = new AtomicInteger();

    public static byte[] getIncrementBytesID() {
        int id = COUNTER.incrementAndGet() & 0xFFFF;
        return new byte[]{(byte) ((id >> 8) & 0xFF), (byte) (id & 0xFF)};
    }
}
