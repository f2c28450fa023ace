/*
 * Queues submitted tasks and passes them to the wrapped executor one per scheduleNext call:
 * execute queues a wrapped task under the lock, and scheduleNext polls the next task, records it
 * as active and hands it on.
 */
package app.dialog2;

public final class SerialExecutor implements java.util.concurrent.Executor {
    public final java.util.concurrent.Executor executor;
    public final java.util.ArrayDeque queue = new java.util.ArrayDeque();
    public java.lang.Runnable active;
    public final java.lang.Object lock = new java.lang.Object();

    public SerialExecutor(ThreadOrDirectExecutor executor) {
        this.executor = executor;
    }

    @Override
    public final void execute(final java.lang.Runnable r) {
        synchronized (this.lock) {
            this.queue.add(new androidx.activity.s_2(1, this, r));
            // Only an idle executor starts work here; otherwise the task waits until scheduleNext
            // runs again.
            if (this.active == null) {
                scheduleNext();
            }
        }
    }

    public final void scheduleNext() {
        synchronized (this.lock) {
            java.lang.Runnable runnable = (java.lang.Runnable) this.queue.poll();
            this.active = runnable;
            if (runnable != null) {
                this.executor.execute(runnable);
            }
        }
    }
}
