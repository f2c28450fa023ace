/*
 * Logger and factory that discards everything. Every logging method has an empty body, and
 * isEnabled always reports false, so callers that test it first can skip building messages.
 */
package app.logging2;

public final class NopLogger implements Logger, LoggerFactory {
    public static final NopLogger logger;
    /**
     * A second instance kept apart from logger; getLogger never returns it.
     */
    public static final NopLogger alternateLogger;

    static {
        logger = new NopLogger();
        alternateLogger = new NopLogger();
    }

    @Override
    public boolean isEnabled(Level level) {
        return false;
    }

    @Override
    public void log(Level level, String message, Object first, Object second) {
    }

    @Override
    public void warn(Level level, String message, Object argument) {
    }

    @Override
    public Logger getLogger(String name) {
        // Ignores the name, so every lookup gets the same static instance.
        return NopLogger.logger;
    }

    @Override
    public void logValue(Level level, Object value) {
    }

    @Override
    public void logArray(Level level, String message, Object... arguments) {
    }
}
