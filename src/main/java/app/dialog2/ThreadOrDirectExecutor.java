/*
 * Runs each task on a new thread when kind is 0, and for any other kind runs it directly on the
 * calling thread before returning.
 */
package app.dialog2;

public final class ThreadOrDirectExecutor implements java.util.concurrent.Executor {

    public final int kind;

    public ThreadOrDirectExecutor (int kind) {
        this.kind = kind;
    }

    @Override
    public final void execute(final java.lang.Runnable r) {
        switch (kind) {
            case 0:
                new java.lang.Thread(r).start();
                return;
            default:
                r.run();
        }
    }
}
