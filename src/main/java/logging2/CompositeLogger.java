/*
 * Fans one log call out to each logger in the list, in list order. An exception thrown by one
 * logger stops the loop and skips the loggers after it.
 */
package logging2;

import java.util.List;

public final class CompositeLogger implements Logger {

    public final List loggers;

    public CompositeLogger(List loggers) {
        this.loggers = loggers;
    }

    @Override
    public final void log(LogLevel2 level, String message, Throwable throwable) {
        for (Logger logger : (List<Logger>) this.loggers) {
            logger.log(level, message, throwable);
        }
    }
}
