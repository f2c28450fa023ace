/*
 * Sends one request over a raw IBinder by writing parcels by hand and issuing transaction code 46.
 * The descriptor is decoded per call and written as the interface token, then the request binder
 * and a presence marker followed by the callback. Both parcels are recycled in a finally block,
 * and any failure, including a checked RemoteException, is rethrown unchecked through sneakyThrow.
 */
package app.connect;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import app.reflect2.NetProbe;
import app.reflect2.SeedSourceD;

public final class ServiceProxy implements IInterface {
    public final IBinder remote;

    public ServiceProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }

    public final void sendRequest(ItemClickAction request, CardStateHolder callback) {
        try {
            Parcel _data = Parcel.obtain();
            Parcel _reply = Parcel.obtain();
            String descriptor = NetProbe.decodeText("", (short) (SeedSourceD.nextInt() ^ (-30242)));
            try {
                _data.writeInterfaceToken(descriptor);
                _data.writeStrongBinder(request);
                // The 1 marks that a callback value follows, ahead of WalletViewModel.writeTo
                // serializing it.
                _data.writeInt(1);
                WalletViewModel.writeTo(callback, _data, 0);
                this.remote.transact(46, _data, _reply, 0);
                // readException rethrows any exception the remote side wrote into the reply before
                // the parcels are released.
                _reply.readException();
            } finally {
                _reply.recycle();
                _data.recycle();
            }
        } catch (Throwable thrown) {
            // sneakyThrow always throws, so the throw keyword here only satisfies the compiler's
            // flow analysis.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
