/*
 * Binder proxy typed as a FailureEventFactory that adds no members and passes remote, descriptor
 * and flags to InterfaceProxy.
 */
package app.connect;

import android.os.IBinder;

import ipc.support.InterfaceProxy;

public final class RemoteProxy extends InterfaceProxy implements FailureEventFactory {

    public RemoteProxy(IBinder remote, String descriptor, int flags) {
        super(remote, descriptor, flags);
    }
}
