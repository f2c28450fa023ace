/*
 * Client-side Binder stubs that each pack a request, send it with a fixed transaction code and
 * unwrap the returned binder as a Payload. Every call writes the delegate interface first and the
 * package name second, then its own values, so the receiving side must read them in that same
 * order. The constructor only hands the binder, tag and timeout to InterfaceProxy, and every
 * request goes through the inherited newRequestParcel and transactReply.
 */
package app.remote;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import ipc.parcel.ParcelUtils;
import ipc.support.InterfaceProxy;
import ipc.wrapper.ConfirmTransferDataHolder;
import ipc.wrapper.Payload;

public final class ClientProxy extends InterfaceProxy {

    public ClientProxy(IBinder binder, String tag, int timeoutMs) {
        super(binder, tag, timeoutMs);
    }

    public final Payload queryLocal(ConfirmTransferDataHolder delegate, String packageName, int uid) throws RemoteException {
        Parcel data = newRequestParcel();
        ParcelUtils.writeInterface(data, delegate);
        data.writeString(packageName);
        data.writeInt(uid);
        // Transaction code 2; the strong binder is read from the reply before the reply is
        // recycled, since a recycled Parcel must not be read again.
        Parcel reply = transactReply(data, 2);
        Payload result = ConfirmTransferDataHolder.fromBinder(reply.readStrongBinder());
        // The binder has already been taken out, so recycling here leaves result intact.
        reply.recycle();
        return result;
    }

    public final Payload queryTimed(ConfirmTransferDataHolder delegate, String packageName, boolean flag, long timeMillis) throws RemoteException {
        Parcel data = newRequestParcel();
        ParcelUtils.writeInterface(data, delegate);
        data.writeString(packageName);
        // The boolean travels as an int, 1 for true and 0 for false.
        data.writeInt(flag ? 1 : 0);
        data.writeLong(timeMillis);
        // Code 7 carries the long after the flag, so the argument order must match the receiver
        // exactly.
        Parcel reply = transactReply(data, 7);
        Payload result = ConfirmTransferDataHolder.fromBinder(reply.readStrongBinder());
        reply.recycle();
        return result;
    }

    public final Payload queryByIndex(ConfirmTransferDataHolder delegate, String packageName, int index) throws RemoteException {
        Parcel data = newRequestParcel();
        ParcelUtils.writeInterface(data, delegate);
        data.writeString(packageName);
        data.writeInt(index);
        Parcel reply = transactReply(data, 4);
        Payload result = ConfirmTransferDataHolder.fromBinder(reply.readStrongBinder());
        reply.recycle();
        return result;
    }

    public final Payload queryWithTarget(ConfirmTransferDataHolder delegate, String packageName, int index, ConfirmTransferDataHolder target) throws RemoteException {
        Parcel data = newRequestParcel();
        ParcelUtils.writeInterface(data, delegate);
        data.writeString(packageName);
        data.writeInt(index);
        // The second interface goes last, after the index, for transaction code 8.
        ParcelUtils.writeInterface(data, target);
        Parcel reply = transactReply(data, 8);
        Payload result = ConfirmTransferDataHolder.fromBinder(reply.readStrongBinder());
        reply.recycle();
        return result;
    }
}
