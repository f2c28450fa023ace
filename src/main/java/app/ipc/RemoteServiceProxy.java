/*
 * Binder client proxy that passes its remote binder, descriptor and version unchanged to
 * InterfaceProxy.
 */
package app.ipc;

import android.os.IBinder;

import ipc.support.InterfaceProxy;

public final class RemoteServiceProxy extends InterfaceProxy implements Payload {

    public RemoteServiceProxy(IBinder remote, String descriptor, int version) {
        super(remote, descriptor, version);
    }
}
