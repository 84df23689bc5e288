// Stand-in for the ads service's binder proxy base: sends a call's parcel to the remote binder and hands back the reply.
package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class BaseProxy implements IInterface {
    private final IBinder binder;
    private final String descriptor;

    public BaseProxy(IBinder binder, String descriptor) {
        this.binder = binder;
        this.descriptor = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return binder;
    }

    public final Parcel obtainRequest() {
        Parcel in = Parcel.obtain();
        in.writeInterfaceToken(descriptor);
        return in;
    }

    public final Parcel transactForReply(Parcel in, int code) throws RemoteException {
        Parcel out = Parcel.obtain();
        try {
            binder.transact(code, in, out, 0);
            out.readException();
        } finally {
            in.recycle();
        }
        return out;
    }

    public final void transactIgnoringReply(Parcel in, int code) throws RemoteException {
        transactForReply(in, code).recycle();
    }
}
