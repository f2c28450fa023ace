/*
 * Adapts a Source2 executor to the dispatcher interface. dispatch runs a task on the executor at
 * once, while scheduleDelayed and scheduleResume post work after a delay in milliseconds and keep
 * the Disposable from schedule so the pending work can be disposed. Equality and hashing follow
 * the identity of the wrapped executor.
 */
package app.events2;

import app.compose.util.ConnectionRunnable;
import app.compose.util.DelayHandle;
import app.compose.util.StyleHolder;
import app.compose.util.MenuItemHolder;

import app.reactive.Source2;

import app.disposable.Disposable;

import coroutines.FailureEventFactory;

import app.codec8.LambdaDispatcher;

import java.util.concurrent.TimeUnit;

public final class HandlerDispatcher extends StyleHolder implements ConnectionRunnable {
    public static final /* synthetic */ int $r8$clinit = 0;
    public final Source2 executor;

    public HandlerDispatcher(Source2 executor) {
        this.executor = executor;
    }

    @Override
    public final DelayHandle scheduleDelayed(long j, Runnable runnable, FailureEventFactory failureEventFactory) {
        Disposable job = this.executor.schedule(runnable, j, TimeUnit.MILLISECONDS);
        // The returned handle only forwards to dispose on the scheduled job; the failure context
        // argument is not used.
        return () -> {
            job.dispose();
        };
    }

    @Override
    public final void dispatch (FailureEventFactory failureEventFactory, Runnable runnable) {
        this.executor.execute (runnable);
    }

    @Override
    public final boolean equals(Object obj) {
        // Two dispatchers are equal only when they wrap the same executor instance, which matches
        // the identityHashCode used in hashCode.
        return (obj instanceof HandlerDispatcher) && ((HandlerDispatcher) obj).executor == this.executor;
    }

    @Override
    public final int hashCode() {
        return System.identityHashCode(this.executor);
    }

    @Override
    public final String toString() {
        return this.executor.toString();
    }

    @Override
    public final void scheduleResume(long j, MenuItemHolder menuItemHolder) {
        // The task built from the holder and this dispatcher runs after j milliseconds. Its
        // Disposable is handed back to the holder through registerHandler, wrapped in a
        // LambdaDispatcher.
        io.sentry.cache.g_2 task = new io.sentry.cache.g_2(5, menuItemHolder, this);
        TimeUnit unit = TimeUnit.MILLISECONDS;
        Disposable handle = this.executor.schedule(task, j, unit);
        menuItemHolder.registerHandler(new LambdaDispatcher(29, handle));
    }
}
