package com.evdedex.infra.network;

/**
 * A back-off policy: works out the wait before the next retry and counts the retries.
 */
public interface BackOff {

    void calculateNextBackOffMillis();

    long getNextBackOffMillis();

    int getRetryNumber();

    void reset();
}
