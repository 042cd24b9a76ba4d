/*
 * Wraps one scan hit: a BluetoothDevice, its rssi, the raw advertisement bytes and a display
 * address taken from those bytes. The scan-record constructor picks the address. It takes six
 * bytes at a fixed offset of the record when two marker bytes match, and otherwise the device's
 * own address. It then stores the pair in the shared UBluetoothAdapter device map, so later
 * lookups by that address find the device. Results cross components as Parcelables, and equality
 * goes by device alone.
 */
package com.lorvalix.v1.bluetooth.library.search;

import android.bluetooth.BluetoothDevice;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.lorvalix.v1.bluetooth.library.search.uble.UBluetoothAdapter;
import com.lorvalix.v1.bluetooth.library.utils.BluetoothUtils;

/**
 * 封装一次搜索到得结果
 */
public class SearchResult implements Parcelable {
    public BluetoothDevice device;
    public int rssi;
    public byte[] scanRecord;
    /**
     * Stays null when built without a scan record; the Parcel constructor restores it but does not
     * add anything to the device map.
     */
    public String localAddress;

    static final char[] hexArray = "0123456789ABCDEF".toCharArray();

    public SearchResult() {
    }


    public SearchResult(BluetoothDevice device) {
        this(device, 0, null);
    }

    public SearchResult(BluetoothDevice device, int rssi, byte[] scanRecord) {
        this.device = device;
        this.rssi = rssi;
        this.scanRecord = scanRecord;

        if (scanRecord != null) {
            UBluetoothAdapter uBluetoothAdapter = BluetoothUtils.getBluetoothAdapter();
            // 广播数据中带有MAC地址时，从第7字节起取6字节作为地址
            if (scanRecord.length >= 13
                    && ((scanRecord[5] == 0x48 && scanRecord[6] == 0x4D)
                    || (scanRecord[5] == 0x01 && scanRecord[6] == 0x02))
                    ) {
                // The length check of at least 13 is needed because the copy reads indices 7
                // through 12; bytes 12 34 56 78 9A BC there give "12:34:56:78:9A:BC".
                byte[] macs = new byte[6];
                System.arraycopy(scanRecord, 7, macs, 0, 6);
                localAddress = formatMac(bytesToHex(macs));
            } else {
                localAddress = device.getAddress();
            }

            if (localAddress == null || TextUtils.isEmpty(localAddress)) {
                localAddress = device.getAddress();
            }

            setLocalAddress(localAddress);

            // A later result with the same address replaces the earlier device in the shared map.
            uBluetoothAdapter.setLocalDevice(localAddress, device);
        }
    }


    /**
     * Masking with 0xFF keeps negative bytes in 0 to 255 for indexing; 0xA5 gives 165, its high
     * nibble 10 maps to 'A' and its low nibble 5 to '5', so the output is "A5".
     */
    public static String bytesToHex(byte[] bytes) {
        char[] hexChars = new char[bytes.length * 2];
        for (int j = 0; j < bytes.length; j++) {
            int v = bytes[j] & 0xFF;
            hexChars[j * 2] = hexArray[v >>> 4];
            hexChars[j * 2 + 1] = hexArray[v & 0x0F];
        }
        return new String(hexChars);
    }


    /**
     * 格式化Mac地址
     *
     * @param macStr
     */
    public static String formatMac(String macStr) {
        // Puts a colon after each pair of characters except the last, so "A1B2C3" becomes
        // "A1:B2:C3"; null or empty input returns an empty string.
        if (!TextUtils.isEmpty(macStr)) {
            char[] macChars = macStr.toCharArray();
            StringBuffer buffer = new StringBuffer();

            if (macChars != null) {
                int length = macChars.length;
                for (int i = 0; i < length; i += 2) {
                    buffer.append(macChars[i]);
                    buffer.append(macChars[i + 1]);
                    if (i < length - 2) {
                        buffer.append(":");
                    }
                }
            }
            return buffer.toString();
        } else {
            return "";
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || SearchResult.class != o.getClass()) return false;

        SearchResult that = (SearchResult) o;

        // Only the device is compared, so results for one device with different rssi or scan
        // records are equal; hashCode uses the same rule.
        return device.equals(that.device);
    }


    public String getAddress() {
        return localAddress;
    }

    public String getName() {
        return device.getName();
    }

    @Override
    public int hashCode() {
        return device.hashCode();
    }


    public void setLocalAddress(String localAddress) {
        this.localAddress = localAddress;
    }


    @Override
    public String toString() {
        String content = "";

        content += ", mac = " + getAddress();

        return content;
    }

    public static final Creator<SearchResult> CREATOR = new Creator<SearchResult>() {
        @Override
        public SearchResult createFromParcel(Parcel in) {
            return new SearchResult(in);
        }

        @Override
        public SearchResult[] newArray(int size) {
            return new SearchResult[size];
        }
    };


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel constructor reads in this order: device, rssi, localAddress, scanRecord.
        dest.writeParcelable(device, 0);
        dest.writeInt(rssi);
        dest.writeString(localAddress);
        dest.writeByteArray(scanRecord);
    }


    public SearchResult(Parcel in) {
        device = in.readParcelable(BluetoothDevice.class.getClassLoader());
        rssi = in.readInt();
        localAddress = in.readString();
        scanRecord = in.createByteArray();
    }
}
