/*
 * Abstract base for GmsClient binder services, built by passing null and 0 to BinderStub.
 */
package app.ipc;

import ipc.binder.BinderStub;

public abstract class ServiceStub extends BinderStub implements GmsClient {

    public static final int DEFAULT_FLAGS = 0;

    protected ServiceStub() {
        super(null, 0);
    }
}
