package app.archive2;

import app.compose.util.DispatcherProvider;

/**
 * Holds a shared coroutine dispatcher.
 */
public abstract class DispatcherDefaults {
    /**
     * The shared dispatcher.
     */

    public static final kotlinx.coroutines.scheduling.c_2 IO_DISPATCHER = DispatcherProvider.IO;
}
