package com.evdedex.infra.log;

/**
 * Receives the lines that LPLog lets through, one method a level.
 */
public interface LoggingDelegate {

    void v(String tag, String message, Throwable tr);

    void d(String tag, String message, Throwable tr);

    void i(String tag, String message, Throwable tr);

    void w(String tag, String message, Throwable tr);

    void e(String tag, String message, Throwable tr);

    void wtf(String tag, String message, Throwable tr);
}
