/*
 * Client-side proxy for ServiceApi that sends calls over the wrapped binder through
 * InterfaceProxy's request and reply helpers.
 */
package app.connect;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import ipc.support.InterfaceProxy;
import ipc.util.ParcelUtils;

public final class ServiceClient extends InterfaceProxy  implements ServiceApi {

    public final boolean isEnabled() throws RemoteException {
        Parcel newRequestParcel = newRequestParcel();
        // Transaction code 7 carries no arguments beyond what newRequestParcel writes.
        Parcel transactReply = transactReply(newRequestParcel, 7);
        int i = ParcelUtils.marker;
        // Any nonzero int in the reply means enabled; the reply is recycled only after the value
        // is read.
        boolean z = transactReply.readInt() != 0;
        transactReply.recycle();
        return z;
    }

    public ServiceClient(IBinder binder, String descriptor, int i) {
        super(binder, descriptor, i);
    }
}
