/*
 * Binder interface exposing an account handle and a session id, both of which may fail with
 * RemoteException.
 */
package app.connect;

import android.os.IInterface;
import android.os.RemoteException;

import app.account.AccountHandle;

public interface ConnectionInfoProvider extends IInterface {
    AccountHandle getAccountHandle() throws RemoteException;

    int getSessionId() throws RemoteException;
}
