/*
 * Client-side proxy that uses the same transaction codes as AbstractStub. getAccountHandle sends
 * code 1 and turns the returned binder into an AccountHandle through HandleFactory. getSessionId
 * sends code 2 and reads an int.
 */
package app.connect;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import app.aidl.AccountHandle;
import app.aidl.HandleFactory;
import ipc.support.InterfaceProxy;

public final class AccountProxy extends InterfaceProxy implements ConnectionInfoProvider {

    public AccountProxy(IBinder binder, String descriptor, int transaction) {
        super(binder, descriptor, transaction);
    }

    @Override
    public final AccountHandle getAccountHandle() throws RemoteException {
        Parcel obtain = newRequestParcel();
        // transactReply hands back the reply parcel. The value must be read from it before recycle
        // returns the parcel to the pool.
        Parcel obtain2 = transactReply(obtain, 1);
        AccountHandle fromBinder = HandleFactory.fromBinder(obtain2.readStrongBinder());
        obtain2.recycle();
        return fromBinder;
    }

    @Override
    public final int getSessionId() throws RemoteException {
        Parcel obtain = newRequestParcel();
        Parcel obtain2 = transactReply(obtain, 2);
        int sessionId = obtain2.readInt();
        obtain2.recycle();
        return sessionId;
    }
}
