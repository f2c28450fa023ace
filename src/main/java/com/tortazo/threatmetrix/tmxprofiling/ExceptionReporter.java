package com.tortazo.threatmetrix.tmxprofiling;

/**
 * Reports exceptions that the profiling code catches, as error lines of the log.
 */
public final class ExceptionReporter {

    private static final String LOG_TAG = TmxLog.tagFor(ExceptionReporter.class);

    private ExceptionReporter() {
    }

    public static void report(Throwable throwable) {
        TmxLog.logError(LOG_TAG, String.valueOf(throwable));
    }
}
