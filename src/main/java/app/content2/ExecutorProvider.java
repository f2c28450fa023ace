/*
 * Returns the main-thread Executor of a Context through Context.getMainExecutor.
 */
package app.content2;

import android.content.Context;

import java.util.concurrent.Executor;

public abstract class ExecutorProvider {
    public static Executor mainExecutor(Context context) {
        return context.getMainExecutor();
    }
}
