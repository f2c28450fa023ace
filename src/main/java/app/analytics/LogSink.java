/*
 * Contract for receiving one log entry with a tag, code, error, payload bytes and extras.
 */
package app.analytics;

import java.util.Map;

public interface LogSink {
    void log(String tag, int code, Throwable throwable, byte[] data, Map extras);
}
