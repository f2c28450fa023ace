package app.identity;

import java.util.concurrent.Executor;

/**
 * Executor that executes tasks in the current thread and returns.
 */
public final class DirectExecutor implements Executor {
    public static final DirectExecutor INSTANCE = new DirectExecutor();

    @Override
    public final void execute(final Runnable command) {
        command.run();
    }
}
