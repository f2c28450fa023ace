package logging2;

/**
 * Priority of a log message, from the most verbose to errors.
 */
public enum LogLevel2 {
    VERBOSE,
    DEBUG,
    INFO,
    WARNING,
    ERROR
}
