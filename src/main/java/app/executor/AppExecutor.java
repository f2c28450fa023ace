/*
 * Holds a main-thread Handler slot that is filled lazily under the lock object. It also provides a
 * factory for Handlers whose messages are asynchronous where possible. MainThreadExecutor reads
 * and fills these fields.
 */
package app.executor;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.InvocationTargetException;
import java.util.concurrent.Executors;

import app.ui.screens.AccountScreensKt;

public final class AppExecutor extends AccountScreensKt {

    public final Object lock;

    public volatile Handler handler;

    public static Handler createHandler(Looper looper) {
        // From API 28 the work goes to HandlerApi28.createAsync. Below that, the three-argument
        // constructor is looked up reflectively with async set to true. Any reflection failure
        // falls back to a plain Handler.
        if (Build.VERSION.SDK_INT >= 28) {
            return HandlerApi28.createAsync(looper);
        }
        else {
            try {
                return Handler.class
                        .getDeclaredConstructor(Looper.class, Handler.Callback.class, boolean.class)
                        .newInstance(looper, null, true);
            } catch (IllegalAccessException | InstantiationException | NoSuchMethodException ignore) {
                return new Handler(looper);
            } catch (InvocationTargetException ignore) {
                return new Handler(looper);
            }
        }
    }

    public AppExecutor() {
        lock = new Object();
        Executors.newFixedThreadPool(
                4,
                new NamedThreadFactory(this)
        );
    }

}
