package com.evdedex.monitoring.sdk.responses

/**
 * Answer to sending SDEs: the monitoring session and the visitor it belongs to.
 */
open class LPSdeResponse {
    var sessionId: String? = null
    var visitorId: String? = null
}
