package com.evdedex.monitoring.model

/**
 * One engagement offered to the consumer: its campaign, engagement and context IDs.
 */
class EngagementDetails {
    var campaignId: String? = null
    var engagementId: String? = null
    var contextId: String? = null
}
