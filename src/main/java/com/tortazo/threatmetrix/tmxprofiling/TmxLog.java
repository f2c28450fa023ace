package com.tortazo.threatmetrix.tmxprofiling;

import android.util.Log;

/**
 * Logging of the profiling code: a tag for each class and its warning and error lines.
 */
public final class TmxLog {

    private TmxLog() {
    }

    /** The log tag of a class: its simple name. */
    public static String tagFor(Class<?> cls) {
        return cls.getSimpleName();
    }

    public static void logError(String tag, String message) {
        Log.e(tag, message);
    }

    /**
     * Lines below error level.
     */
    public static final class Logger {

        private Logger() {
        }

        public static void warn(String tag, String message) {
            Log.w(tag, message);
        }
    }
}
