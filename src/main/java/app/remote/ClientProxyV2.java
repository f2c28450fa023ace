/*
 * Binder client with two calls that send the same argument layout (delegate interface, package
 * name, uid, target interface) and differ only in the transaction code, 2 or 3. Each call reads
 * one strong binder from the reply, wraps it as a Payload through
 * ConfirmTransferDataHolder.fromBinder and recycles the reply.
 */
package app.remote;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import ipc.parcel.ParcelUtils;
import ipc.support.InterfaceProxy;
import ipc.wrapper.ConfirmTransferDataHolder;
import ipc.wrapper.Payload;

public final class ClientProxyV2 extends InterfaceProxy {

    public ClientProxyV2(IBinder binder, String tag, int timeoutMs) {
        super(binder, tag, timeoutMs);
    }

    public final Payload queryPrimary(ConfirmTransferDataHolder delegate, String packageName, int uid, ConfirmTransferDataHolder target) throws RemoteException {
        Parcel data = newRequestParcel();
        ParcelUtils.writeInterface(data, delegate);
        data.writeString(packageName);
        data.writeInt(uid);
        ParcelUtils.writeInterface(data, target);
        // Only this code separates the call from querySecondary, which writes the same fields in
        // the same order.
        Parcel reply = transactReply(data, 2);
        Payload result = ConfirmTransferDataHolder.fromBinder(reply.readStrongBinder());
        reply.recycle();
        return result;
    }

    public final Payload querySecondary(ConfirmTransferDataHolder delegate, String packageName, int uid, ConfirmTransferDataHolder target) throws RemoteException {
        Parcel data = newRequestParcel();
        ParcelUtils.writeInterface(data, delegate);
        data.writeString(packageName);
        data.writeInt(uid);
        ParcelUtils.writeInterface(data, target);
        Parcel reply = transactReply(data, 3);
        Payload result = ConfirmTransferDataHolder.fromBinder(reply.readStrongBinder());
        reply.recycle();
        return result;
    }
}
