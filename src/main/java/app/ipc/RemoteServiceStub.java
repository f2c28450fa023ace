/*
 * Abstract base for Payload binder services, built by passing null and 0 to BinderStub.
 */
package app.ipc;

import ipc.binder.BinderStub;

public abstract class RemoteServiceStub extends BinderStub implements Payload {

    public static final int DEFAULT_FLAGS = 0;

    protected RemoteServiceStub() {
        super(null, 0);
    }
}
