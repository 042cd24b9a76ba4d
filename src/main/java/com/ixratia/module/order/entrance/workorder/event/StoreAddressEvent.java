/*
 * Carries a store and its address as one event. The store is marked non-null and the address may
 * be null; both are set only through the constructor and read through getters.
 */
package com.ixratia.module.order.entrance.workorder.event;

import androidx.annotation.NonNull;

import com.renbeto.component.bizbase.storelist.model.AddressInfo;
import com.renbeto.component.bizbase.storelist.model.StoreInfo;

/**
 * description：门店/地址事件.
 */
public class StoreAddressEvent {

    @NonNull
    private StoreInfo store;
    private AddressInfo address;

    public StoreAddressEvent(@NonNull StoreInfo store, AddressInfo address) {
        this.store = store;
        this.address = address;
    }

    public AddressInfo getAddress() {
        return address;
    }

    @NonNull
    public StoreInfo getStore() {
        return store;
    }
}
