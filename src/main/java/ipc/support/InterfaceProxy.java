/*
 * Base class for Binder client proxies, holding the remote IBinder and the interface descriptor. A
 * call starts with newRequestParcel, which obtains a Parcel carrying the interface token. The
 * caller then writes its arguments and passes the parcel to one of the transact methods, which
 * send it synchronously with flags 0 and rethrow any exception the remote side wrote into the
 * reply. The transact methods always recycle the request parcel, and the caller must recycle any
 * reply parcel it gets back.
 */
package ipc.support;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class InterfaceProxy implements IInterface {
    public final int version;
    /**
     * Written as the interface token of every request so the receiving side can check it with
     * enforceInterface.
     */
    public final String descriptor;
    public final IBinder remote;

    public InterfaceProxy(IBinder iBinder, String str, int i) {
        this.version = i;
        this.remote = iBinder;
        this.descriptor = str;
    }

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }

    /**
     * Every version value produces the same parcel, and ownership passes to the transact method
     * that receives it.
     */
    public final Parcel newRequestParcel() {
        switch (version) {
            case 2:
                Parcel iParcelObtain_0 = Parcel.obtain();
                String stringExtra_0 = descriptor;
                iParcelObtain_0.writeInterfaceToken(stringExtra_0);
                return iParcelObtain_0;
            case 1:
                Parcel iParcelObtain_1 = Parcel.obtain();
                String stringExtra_1 = descriptor;
                iParcelObtain_1.writeInterfaceToken(stringExtra_1);
                return iParcelObtain_1;
            default:
                Parcel iParcelObtain_2 = Parcel.obtain();
                String stringExtra_2 = descriptor;
                iParcelObtain_2.writeInterfaceToken(stringExtra_2);
                return iParcelObtain_2;
        }
    }

    /**
     * readException rethrows an exception recorded in the reply by the remote side. On a
     * RuntimeException the reply is recycled before rethrowing, and the request is recycled in
     * every case. The caller owns the returned reply.
     */
    public final Parcel transactReply(Parcel iParcel, int i) throws RemoteException {
        Parcel iParcelObtain = Parcel.obtain();
        try {
            remote.transact(i, iParcel, iParcelObtain, 0);
            iParcelObtain.readException();
            return iParcelObtain;
        } catch (RuntimeException e) {
            iParcelObtain.recycle();
            throw e;
        } finally {
            iParcel.recycle();
        }
    }

    /**
     * Performs the same steps as transactReply and gives callers a separate entry point with
     * identical behaviour.
     */
    public final Parcel transactReplyCopy(Parcel iParcel, int i) throws RemoteException {
        Parcel iParcelObtain = Parcel.obtain();
        try {
            remote.transact(i, iParcel, iParcelObtain, 0);
            iParcelObtain.readException();
            return iParcelObtain;
        } catch (RuntimeException e) {
            iParcelObtain.recycle();
            throw e;
        } finally {
            iParcel.recycle();
        }
    }

    /**
     * Also identical to transactReply: the request is recycled and the reply is returned to the
     * caller to recycle.
     */
    public final Parcel transactReplyExtra(Parcel iParcel, int i) throws RemoteException {
        Parcel iParcelObtain = Parcel.obtain();
        try {
            remote.transact(i, iParcel, iParcelObtain, 0);
            iParcelObtain.readException();
            return iParcelObtain;
        } catch (RuntimeException e) {
            iParcelObtain.recycle();
            throw e;
        } finally {
            iParcel.recycle();
        }
    }

    /**
     * Flags 0 make the call wait for the reply, which is checked for a remote exception and then
     * discarded. Both parcels are recycled in the finally blocks, on success and on failure alike,
     * whatever the version.
     */
    public final void transactOneway(Parcel iParcel, int i) throws RemoteException {
        switch (version) {
            case 2:
                Parcel iParcelObtain = Parcel.obtain();
                try {
                    remote.transact(i, iParcel, iParcelObtain, 0);
                    iParcelObtain.readException();
                    break;
                } finally {
                    iParcel.recycle();
                    iParcelObtain.recycle();
                }
            default:
                Parcel iParcelObtain_0 = Parcel.obtain();
                try {
                    remote.transact(i, iParcel, iParcelObtain_0, 0);
                    iParcelObtain_0.readException();
                    break;
                } finally {
                    iParcel.recycle();
                    iParcelObtain_0.recycle();
                }
        }
    }
}
