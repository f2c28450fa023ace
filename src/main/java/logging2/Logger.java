/*
 * Single-method sink receiving a level, message and throwable; CompositeLogger implements it to
 * forward calls to many loggers.
 */
package logging2;

public interface Logger {

    void log(LogLevel2 level, String message, Throwable throwable);
}
