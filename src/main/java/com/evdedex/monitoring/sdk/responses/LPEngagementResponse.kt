package com.evdedex.monitoring.sdk.responses

import com.evdedex.monitoring.model.EngagementDetails

/**
 * Answer to an engagement request: the session fields plus the engagements offered.
 */
class LPEngagementResponse : LPSdeResponse() {
    var engagementDetailsList: List<EngagementDetails>? = null
}
