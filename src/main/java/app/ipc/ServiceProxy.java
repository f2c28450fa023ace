/*
 * Binder client proxy for GmsClient that passes its binder, descriptor and version to
 * InterfaceProxy unchanged.
 */
package app.ipc;

import android.os.IBinder;

import ipc.support.InterfaceProxy;

public final class ServiceProxy extends InterfaceProxy implements GmsClient {

    public ServiceProxy(IBinder remote, String descriptor, int version) {
        super(remote, descriptor, version);
    }
}
