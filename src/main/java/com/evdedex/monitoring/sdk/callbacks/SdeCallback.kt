/*
 * Receives an LPSdeResponse through onSuccess, or a MonitoringErrorType and its Exception through
 * onError.
 */
package com.evdedex.monitoring.sdk.callbacks

import com.evdedex.monitoring.sdk.responses.LPSdeResponse

interface SdeCallback: IMonitoringCallback<LPSdeResponse, Exception> {
    fun onError(type: MonitoringErrorType, exception: Exception)
    fun onSuccess(response: LPSdeResponse)
}
