package com.evdedex.infra.utils;

import android.os.Handler;
import android.os.HandlerThread;

/**
 * A named background thread that runs posted runnables in order, now or after a delay.
 */
public class DispatchQueue {

    private final HandlerThread thread;
    private final Handler handler;

    public DispatchQueue(String name) {
        thread = new HandlerThread(name);
        thread.start();
        handler = new Handler(thread.getLooper());
    }

    public boolean isAlive() {
        return thread.isAlive();
    }

    public void postRunnable(Runnable runnable) {
        handler.post(runnable);
    }

    public void postRunnable(Runnable runnable, long delayMillis) {
        handler.postDelayed(runnable, delayMillis);
    }

    public void removeRunnable(Runnable runnable) {
        handler.removeCallbacks(runnable);
    }

    /** Stops the thread; runnables still waiting are dropped. */
    public void dispose() {
        thread.quit();
    }
}
