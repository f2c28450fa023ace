/*
 * Reports a throwable at ERROR level through the logger held by LoggerHolder, using its message as
 * the log text.
 */
package logging;

import app.reflect2.ByteStreams;
import app.reflect2.SeedProvider;
import app.util3.Objects2;
import logging2.CompositeLogger;
import logging2.LogLevel2;

public final class ErrorReporter {
    public static final ErrorReporter INSTANCE = new ErrorReporter();

    public static void logError(Throwable th) {
        int seed = SeedProvider.seed();
        int seed2 = SeedProvider.seed();
        Objects2.checkNotNullArg(th,
                ByteStreams.decode("", (short) (~4423 & seed | ~seed & 0x1147), (short) ((seed2 | 0x4a81) & (~seed2 | ~19073))));
        // Throws IllegalStateException if no logger has been stored yet.
        CompositeLogger logger = LoggerHolder.INSTANCE.getLogger();
        LogLevel2 logLevel2 = LogLevel2.ERROR;
        String message = th.getMessage();
        // A throwable without a message is logged with an empty string instead of null.
        if (message == null) {
            message = "";
        }
        logger.log(logLevel2, message, th);
    }
}
