package com.evdedex.monitoring.sdk.callbacks;

/**
 * Why a monitoring call failed before or during its request.
 */
public enum MonitoringErrorType {
    NOT_INITIALIZED,
    NO_NETWORK,
    PARAMETER_MISSING
}
