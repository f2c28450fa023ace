/*
 * Abstract binder stub implementing ServiceApi, constructed with a null first argument and flags
 * 0.
 */
package app.connect;

import ipc.util.BinderStub;

public abstract class BaseStub extends BinderStub  implements ServiceApi {
    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
    }

    protected BaseStub() {
        super(null, DEFAULT_FLAGS);
    }
}
