/*
 * Logging contract in which every call takes a Level, with overloads for one argument, two
 * arguments, a single value or many arguments.
 */
package app.logging2;

public interface Logger {
    void warn(Level level, String message, Object argument);

    boolean isEnabled(Level level);

    void log(Level level, String message, Object first, Object second);

    void logValue(Level level, Object value);

    void logArray(Level level, String message, Object... arguments);
}
