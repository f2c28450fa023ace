package app.lp.callbacks;

import android.content.Context;

import app.init.InitResultHandler;

/**
 * Holds the {@link Context} and the {@link InitResultHandler} passed to
 * {@link WeakInitListener}.
 *
 * @see InitResultHandler
 * @see WeakInitListener
 */
public final class InitConfig {

    public final Context context;

    /**
     * The result handler that is notified when SDK initialisation
     * succeeds or fails.
     */
    public final InitResultHandler listener;

    /**
     * Constructs a new immutable configuration instance.
     *
     * @param context  the Android context
     * @param listener the initialisation callback
     */
    public InitConfig(Context context, InitResultHandler listener) {
        this.context = context;
        this.listener = listener;
    }

}
