/*
 * Offers two singleton entry points, EvdeDex and ConsumerAction, both wrapping the one analytics
 * service taken from Infra.instance.
 */
package com.evdedex.infra.analytics

import com.evdedex.infra.Infra
import com.evdedex.infra.analytics.events.LPAnalyticsConsumerActions
import com.evdedex.infra.analytics.events.LPAnalyticsFacade

internal sealed class LPAnalytics {

    companion object {
        private val analyticsService = Infra.instance.analyticsService
    }

    object EvdeDex : LPAnalyticsFacade(analyticsService)

    object ConsumerAction : LPAnalyticsConsumerActions(analyticsService)
}
