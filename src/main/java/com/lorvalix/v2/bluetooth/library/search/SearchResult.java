/*
 * Holds one scan hit: the device, its signal value, the raw advertising bytes and an address taken
 * from those bytes or from the device. When the three-argument constructor gets a non-null record,
 * it picks the address and registers the device under it in the shared UBluetoothAdapter map, so a
 * later getRemoteDevice with that address returns this device. Equality and hashing depend only on
 * the device. writeToParcel and the Parcel constructor must keep the same field order: device,
 * rssi, address, record.
 */
package com.lorvalix.v2.bluetooth.library.search;

import android.bluetooth.BluetoothDevice;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.lorvalix.v2.bluetooth.library.search.uble.UBluetoothAdapter;
import com.lorvalix.v2.bluetooth.library.utils.BluetoothUtils;

/**
 * 搜索的结果
 *
 */
public class SearchResult implements Parcelable {

    final static char[] hexArray = "0123456789ABCDEF".toCharArray();

    public SearchResult() {
    }

    /**
     * 字节数组转16进制
     * @param bytes 字节数组
     * @return 16进制字串
     */
    public static String bytesToHex(byte[] bytes) {
        // Each byte becomes two upper-case characters, high nibble first. Masking with 0xFF keeps
        // negative bytes in 0 to 255, so both indexes stay in 0 to 15. Example: {0x0A, (byte)
        // 0xFF} gives v = 10, then 255, so "0A" + "FF" = "0AFF". An empty array gives an empty
        // string.
        char[] hexChars = new char[bytes.length * 2];
        for ( int j = 0; j < bytes.length; j++ ) {
            int v = bytes[j] & 0xFF;
            hexChars[j * 2] = hexArray[v >>> 4];
            hexChars[j * 2 + 1] = hexArray[v & 0x0F];
        }
        return new String(hexChars);
    }

    /**
     * 格式化蓝牙设备的 mac 地址
     * @param mac 蓝牙设备的原始的 mac 地址
     * @return 格式化后的 mac 地址，如： 11:22:33:44:55:66
     */
    public static String formatMac(String mac) {
        String macAddress = "";
        // Null or empty input returns an empty string.
        if (TextUtils.isEmpty(mac)) return macAddress;
        char[] m = mac.toCharArray();
        StringBuffer s = new StringBuffer();
        if (m == null) return macAddress;
        int count = m.length;
        // Copies characters two at a time and expects an even length, such as the output of
        // bytesToHex. For "112233445566" (count 12), a colon follows each pair while i < 10,
        // giving 11:22:33:44:55:66.
        for (int i = 0; i < count; i += 2) {
            s.append(m[i]);
            s.append(m[i + 1]);
            if (i < count - 2) {
                s.append(":");
            }
        }
        macAddress = s.toString();
        return macAddress;

    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || SearchResult.class != o.getClass()) return false;
        SearchResult that = (SearchResult) o;
        // Compares devices only, so results that differ in rssi, record or address are still
        // equal; hashCode follows the same rule.
        return device.equals(that.device);
    }

    public BluetoothDevice device;			//蓝牙连接ble设备
    public int rssi;						//ble设备广播的可连接信号信息值
    public byte[] scanRecord;

    public String localAddress;

    /**
     * Passes a null record, so no address is resolved, localAddress stays null and nothing is
     * registered in the adapter map.
     */
    public SearchResult(BluetoothDevice device) {
        this(device, 0, null);
    }

    public SearchResult(BluetoothDevice device, int rssi, byte[] scanRecord) {
        this.device = device;
        this.rssi = rssi;
        this.scanRecord = scanRecord;

        if (scanRecord != null) {
            UBluetoothAdapter bluetoothAdapter = BluetoothUtils.getBluetoothAdapter();
            // 广播数据中带有 mac 地址时，取第 7 位起的 6 个字节作为地址
            if (scanRecord.length >= 13
                    && ((scanRecord[5] == 0x48 && scanRecord[6] == 0x4D)
                    || (scanRecord[5] == 0x1 && scanRecord[6] == 0x2))) {
                // Reached only when there are at least 13 bytes and one of the two marker pairs
                // sits at indices 5 and 6. Bytes 7 to 12 then become the colon-separated address.
                byte[] localBytes = new byte[6];
                System.arraycopy(scanRecord, 7, localBytes, 0, 6);
                this.localAddress = formatMac(bytesToHex(localBytes));
            } else {
                this.localAddress = device.getAddress();
            }

            // Falls back to the platform address when the decoded value is empty.
            if (this.localAddress == null || TextUtils.isEmpty(localAddress)) {
                this.localAddress = device.getAddress();
            }
            setLocalAddress(localAddress);
            // Overwrites any device already registered under the same address.
            bluetoothAdapter.setLocalDevice(localAddress, device);
        }
    }

    public void setLocalAddress(String localAddress) {
        this.localAddress = localAddress;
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

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.device, 0);
        dest.writeInt(this.rssi);
        dest.writeString(this.localAddress);
        dest.writeByteArray(this.scanRecord);
    }

    public SearchResult(Parcel in) {
        this.device = in.readParcelable(BluetoothDevice.class.getClassLoader());
        this.rssi = in.readInt();
        this.localAddress = in.readString();
        this.scanRecord = in.createByteArray();
    }

    public static final Creator<SearchResult> CREATOR = new Creator<SearchResult>() {
        @Override
        public SearchResult createFromParcel(Parcel source) {
            return new SearchResult(source);
        }

        @Override
        public SearchResult[] newArray(int size) {
            return new SearchResult[size];
        }
    };

    @Override
    public String toString() {
        String str = "";
        str += ", mac = " + getAddress();
        return str;
    }
}
