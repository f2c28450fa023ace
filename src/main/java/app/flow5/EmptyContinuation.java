/*
 * A singleton continuation whose context is Dispatcher.EMPTY and whose resumeWith ignores what it
 * receives.
 */
package app.flow5;

import kotlin.coroutines.Continuation;
import app.coroutines.CoroutineContext;
import app.coroutines.Dispatcher;

public final class EmptyContinuation implements Continuation {
    public static final EmptyContinuation INSTANCE = new EmptyContinuation();

    @Override
    public final CoroutineContext getContext() {
        return Dispatcher.EMPTY;
    }

    /**
     * Results and failures passed here are discarded.
     */
    @Override
    public final void resumeWith(Object obj) {
    }
}
