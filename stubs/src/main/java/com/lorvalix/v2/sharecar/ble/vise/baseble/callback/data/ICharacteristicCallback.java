package com.lorvalix.v2.sharecar.ble.vise.baseble.callback.data;

import com.lorvalix.v2.sharecar.ble.vise.baseble.exception.BleException;

/**
 * Stand-in for the ViseBle fork's characteristic callback (outside code, not served by a
 * registry): a write done or a notified value, or a failure.
 */
public interface ICharacteristicCallback {
    void onSuccess(byte[] data);

    void onFailure(BleException exception);
}
