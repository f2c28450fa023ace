/*
 * Callable that yields a new StatusResult whose flag depends on mode: false for 0 and true for any
 * other value. Both branches of call delegate to createStatus, so each call returns a fresh
 * object.
 */
package app.error;

import app.analytics3.UseCase;
import java.util.concurrent.Callable;

public final class StatusCallable implements Callable {
    public final UseCase holder;
    public final int mode;

    public StatusCallable(UseCase useCase, int mode) {
        this.mode = mode;
        this.holder = useCase;
    }

    public final StatusResult createStatus() {
        switch (this.mode) {
            default:
                return new StatusResult(true);
            case 0:
                return new StatusResult(false);
        }
    }

    @Override
    public final Object call() {
        switch (this.mode) {
            default:
                return createStatus();
            case 0:
                return createStatus();
        }
    }
}
