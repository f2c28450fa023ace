package com.evdedex.monitoring.sdk.callbacks;

/**
 * Common type of the monitoring callbacks.
 *
 * @param <R> the response of a success
 * @param <E> the exception of a failure
 */
public interface IMonitoringCallback<R, E> {
}
