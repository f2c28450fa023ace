/*
 * A shared cancellation exception that captures no stack trace, so throwing INSTANCE costs no
 * stack walk.
 */
package app.dispatch6;

import java.util.concurrent.CancellationException;

public final class NoStackCancellation extends CancellationException {
    public static final NoStackCancellation INSTANCE = new NoStackCancellation();

    @Override
    public Throwable fillInStackTrace() {
        // An empty trace replaces the captured frames, and returning this keeps the exception
        // itself as the result.
        setStackTrace(new StackTraceElement[0]);
        return this;
    }
}
