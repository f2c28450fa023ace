/*
 * Holds fixed strings that LPTelemetryManager writes into the exported resource's service and SDK
 * attributes.
 */
package com.evdedex.infra.otel

object LPTelemetryConstants {
    // OpenTelemetry Config
    const val INSTRUMENTATION_SCOPE_NAME = "android.mobile.traces"
    const val INSTRUMENTATION_SCOPE_VERSION = "1.0.0"
    const val SERVICE_NAME = "android.com.evdedex.lpmessagingsdk"
    const val SDK_LANGUAGE = "Kotlin"
}
