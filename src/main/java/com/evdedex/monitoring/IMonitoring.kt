/*
 * Declares the internal contract of the monitoring module: fetch an engagement, send data for a
 * set of identities, query initialization and log out. The two request methods return nothing, so
 * implementations report their outcome only through the callback they are given.
 */
package com.evdedex.monitoring

import android.content.Context
import com.evdedex.infra.auth.LPAuthenticationParams
import com.evdedex.monitoring.model.LPMonitoringIdentity
import com.evdedex.monitoring.sdk.MonitoringParams
import com.evdedex.monitoring.sdk.callbacks.EngagementCallback
import com.evdedex.monitoring.sdk.callbacks.SdeCallback

internal interface IMonitoring {

    fun getEngagement(
        context: Context,
        lpMonitoringIdentity: List<LPMonitoringIdentity>?,
        engagementAttributesMap: MonitoringParams?,
        authenticationParams: LPAuthenticationParams?,
        callback: EngagementCallback,
        canCreateNewSession: Boolean
    )

    fun isInitialized(): Boolean

    fun logout(): Boolean

    fun sendSde(
        context: Context,
        lpMonitoringIdentity: List<LPMonitoringIdentity>?,
        engagementAttributesMap: MonitoringParams?,
        callback: SdeCallback
    )
}
