/*
 * Defines a one-method Binder callback that carries an int action and an optional Bundle between
 * processes. Stub is the receiving side: onTransact unpacks an incoming parcel and calls
 * onResponse on the local implementation. asInterface gives callers either that local object
 * directly or a ResponseProxy, which packs the same arguments into a parcel and sends it through
 * transact. Both sides must write and read in the same order: interface token, the int, a 0/1
 * presence flag, then the Bundle.
 */
package com.lorvalix.bluetooth.library;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IResponse extends IInterface {
    void onResponse(int action, Bundle bundle) throws RemoteException;

    public static abstract class Stub extends Binder implements IResponse {

        private static final String DESCRIPTOR = "com.lorvalix.bluetooth.library.IResponse";
        /**
         * The proxy's transact call and the stub's switch both use this code, so the two must
         * match for the call to reach onResponse.
         */
        static final int TRANSACTION_onResponse = 1;

        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Returns null for a null binder. A same-process binder that the Stub constructor
         * registered is returned as it is, so its calls skip parceling.
         */
        public static IResponse asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iface = obj.queryLocalInterface(DESCRIPTOR);
            if (iface != null && iface instanceof IResponse) {
                return (IResponse) iface;
            }
            return new ResponseProxy(obj);
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                case TRANSACTION_onResponse:
                    // Rejects a parcel whose leading token is not DESCRIPTOR, which is the token
                    // the proxy writes with writeInterfaceToken.
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0 = data.readInt();
                    Bundle _arg1 = null;
                    if (0 != data.readInt()) {
                        _arg1 = Bundle.CREATOR.createFromParcel(data);
                    }
                    this.onResponse(_arg0, _arg1);
                    reply.writeNoException();
                    // The Bundle is written back after onResponse with flag 1, so the proxy can
                    // copy changes made by the receiver into the caller's Bundle.
                    if (_arg1 != null) {
                        reply.writeInt(1);
                        _arg1.writeToParcel(reply, 1);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        private static class ResponseProxy implements IResponse {
            private IBinder binder;

            ResponseProxy(IBinder binder) {
                this.binder = binder;
            }

            @Override
            public IBinder asBinder() {
                return binder;
            }

            @Override
            public void onResponse(int cmd, Bundle _bundle) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(cmd);
                    if (_bundle != null) {
                        _data.writeInt(1);
                        _bundle.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }

                    // Flags 0 makes this a blocking call that waits for the reply. readException
                    // rethrows a failure reported by the remote side before the payload is read.
                    this.binder.transact(Stub.TRANSACTION_onResponse, _data, _reply, 0);
                    _reply.readException();
                    if (0 != _reply.readInt()) {
                        _bundle.readFromParcel(_reply);
                    }
                } finally {
                    // Both parcels come from a pool and are returned here even when transact or
                    // readException throws.
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }
    }
}
