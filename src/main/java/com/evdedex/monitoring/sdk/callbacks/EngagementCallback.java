/*
 * Receives the result of an engagement request: onSuccess gets the response, and onError gets a
 * MonitoringErrorType and the exception.
 */
package com.evdedex.monitoring.sdk.callbacks;

import com.evdedex.monitoring.sdk.responses.LPEngagementResponse;

/**
 * Result of an engagement request.
 */
public interface EngagementCallback extends IMonitoringCallback<LPEngagementResponse, Exception> {

    void onSuccess(LPEngagementResponse response);

    void onError(MonitoringErrorType type, Exception exception);
}
