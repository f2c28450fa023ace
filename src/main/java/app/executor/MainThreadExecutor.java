/*
 * Runs work on the main thread through one process-wide instance created on first use. Each
 * Runnable is posted to the AppExecutor's main-looper Handler.
 */
package app.executor;

import android.os.Looper;

import app.ui.screens.AccountScreensKt;

public final class MainThreadExecutor extends AccountScreensKt {

    public static volatile MainThreadExecutor instance;

    public final AppExecutor executor;

    /**
     * Once the instance exists, the volatile read skips the lock. The second check inside the lock
     * stops two racing threads from both creating one.
     */
    public static MainThreadExecutor getInstance() {
        MainThreadExecutor main = instance;
        if (main != null) return main;
        synchronized (MainThreadExecutor.class) {
            if (instance == null) {
                instance = new MainThreadExecutor();
            }
            return instance;
        }
    }

    public MainThreadExecutor() {
        this.executor = new AppExecutor();
    }

    public void post(Runnable work) {
        AppExecutor executor = this.executor;
        // The same double check under the executor's lock ensures that only one Handler is
        // created.
        if (executor.handler == null) {
            synchronized (executor.lock) {
                if (executor.handler == null) {
                    executor.handler = AppExecutor.createHandler(Looper.getMainLooper());
                }
            }
        }
        executor.handler.post(work);
    }

}
