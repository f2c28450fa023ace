/*
 * Exposes one process-wide Monitoring instance through IMonitoring, forwarding every interface
 * call to it with the same arguments. initMonitoring must succeed before getEngagement or sendSde
 * do any work. MonitoringParamsCache reads applicationContext from this same instance, so the code
 * depends on this singleton being the one that init configures.
 */
package com.evdedex.monitoring

import android.content.Context
import com.evdedex.infra.auth.LPAuthenticationParams
import com.evdedex.monitoring.model.LPMonitoringIdentity
import com.evdedex.monitoring.sdk.MonitoringInternalInitParams
import com.evdedex.monitoring.sdk.MonitoringParams
import com.evdedex.monitoring.sdk.callbacks.EngagementCallback
import com.evdedex.monitoring.sdk.callbacks.SdeCallback

internal object MonitoringFactory : IMonitoring {

    /**
     * Created when the object is first accessed and shared by every caller, so all state lives
     * here.
     */
    val monitoring: Monitoring = Monitoring()

    /**
     * Returns init's result; false means the brand id was empty or no cache was built, and the
     * module stays uninitialized.
     */
    fun initMonitoring(monitoringInternalInitParams: MonitoringInternalInitParams): Boolean {
        return monitoring.init(monitoringInternalInitParams)
    }

    override fun getEngagement(
        context: Context,
        lpMonitoringIdentity: List<LPMonitoringIdentity>?,
        engagementAttributesMap: MonitoringParams?,
        authenticationParams: LPAuthenticationParams?,
        callback: EngagementCallback,
        canCreateNewSession: Boolean
    ) {
        monitoring.getEngagement(
            context,
            lpMonitoringIdentity,
            engagementAttributesMap,
            authenticationParams,
            callback,
            canCreateNewSession
        )
    }

    override fun isInitialized(): Boolean = monitoring.isInitialized()

    override fun logout(): Boolean = monitoring.logout()

    override fun sendSde(
        context: Context,
        lpMonitoringIdentity: List<LPMonitoringIdentity>?,
        engagementAttributesMap: MonitoringParams?,
        callback: SdeCallback
    ) {
        monitoring.sendSde(context, lpMonitoringIdentity, engagementAttributesMap, callback)
    }
}
