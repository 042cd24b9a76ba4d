/*
 * Binder IPC contract that lets another process ask the push side whether it is connected and for
 * its device id. The serving side subclasses Stub, whose onTransact decodes incoming calls, while
 * asInterface gives clients either the local object or a Proxy that encodes each call into a
 * Parcel. Both sides must agree on the descriptor and on the two transaction codes. The order of
 * writes in each Proxy method must match the reads in onTransact.
 */
package com.lorvalix.push;

public interface AIDLPushService extends android.os.IInterface {
    /**
     * Local-side IPC implementation stub class.
     */
    public static abstract class Stub extends android.os.Binder implements com.lorvalix.push.AIDLPushService {
        /**
         * The Proxy writes this descriptor as the interface token, and enforceInterface in
         * onTransact checks it; if only one side changes it, every call is rejected.
         */
        private static final java.lang.String DESCRIPTOR = "com.lorvalix.push.AIDLPushService";

        /**
         * Construct the stub at attach it to the interface.
         */
        public Stub() {
            // Registering this object under the descriptor lets queryLocalInterface in asInterface
            // return it directly to same-process callers, skipping Parcel marshalling.
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Cast an IBinder object into an com.lorvalix.push.AIDLPushService interface,
         * generating a proxy if needed.
         */
        public static com.lorvalix.push.AIDLPushService asInterface(android.os.IBinder obj) {
            if ((obj == null)) {
                return null;
            }
            // A non-null local interface means the binder lives in this process, so it is returned
            // as is. Otherwise a Proxy wraps the remote binder.
            android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (((iin != null) && (iin instanceof com.lorvalix.push.AIDLPushService))) {
                return ((com.lorvalix.push.AIDLPushService) iin);
            }
            return new com.lorvalix.push.AIDLPushService.Stub.Proxy(obj);
        }

        @Override
        public android.os.IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags) throws android.os.RemoteException {
            switch (code) {
                // INTERFACE_TRANSACTION is the framework's descriptor query; replying with the
                // descriptor lets a client check which interface the binder implements.
                case INTERFACE_TRANSACTION: {
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
                case TRANSACTION_isConnected: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean _result = this.isConnected();
                    // The no-exception marker must precede the payload because the Proxy calls
                    // readException before reading the result.
                    reply.writeNoException();
                    // A boolean travels as an int, 1 for true and 0 for false; the Proxy treats
                    // any nonzero value as true.
                    reply.writeInt(((_result) ? (1) : (0)));
                    return true;
                }
                case TRANSACTION_getDeviceId: {
                    data.enforceInterface(DESCRIPTOR);
                    java.lang.String _result = this.getDeviceId();
                    reply.writeNoException();
                    reply.writeString(_result);
                    return true;
                }
            }
            // Codes other than the two calls and the descriptor query go to Binder's default
            // handling.
            return super.onTransact(code, data, reply, flags);
        }

        private static class Proxy implements com.lorvalix.push.AIDLPushService {
            private android.os.IBinder mRemote;

            Proxy(android.os.IBinder remote) {
                mRemote = remote;
            }

            @Override
            public android.os.IBinder asBinder() {
                return mRemote;
            }

            public java.lang.String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            @Override
            public boolean isConnected() throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                boolean _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Flag 0 makes this a blocking two-way call, so the reply Parcel is filled
                    // before transact returns.
                    mRemote.transact(Stub.TRANSACTION_isConnected, _data, _reply, 0);
                    // readException rethrows an exception the remote side wrote; otherwise it
                    // consumes the no-exception marker so readInt reads the result.
                    _reply.readException();
                    _result = (0 != _reply.readInt());
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public java.lang.String getDeviceId() throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                java.lang.String _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_getDeviceId, _data, _reply, 0);
                    _reply.readException();
                    _result = _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }
        }

        /**
         * Codes start at FIRST_CALL_TRANSACTION, the first value for user calls: isConnected is
         * offset 0 and getDeviceId offset 1. Stub and Proxy share these constants.
         */
        static final int TRANSACTION_isConnected = (android.os.IBinder.FIRST_CALL_TRANSACTION + 0);
        static final int TRANSACTION_getDeviceId = (android.os.IBinder.FIRST_CALL_TRANSACTION + 1);
    }

    //定义两个方法
    public boolean isConnected() throws android.os.RemoteException;

    public java.lang.String getDeviceId() throws android.os.RemoteException;
}
