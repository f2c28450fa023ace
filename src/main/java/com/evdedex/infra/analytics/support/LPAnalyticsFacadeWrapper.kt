/*
 * Forwards SDK API-call tracking to LPAnalytics.EvdeDex through a single shared instance, with one
 * open method per tracked call. Most methods pass their arguments straight through. Some first
 * derive what the tracker takes: the authentication type from optional auth params, a processed
 * execution time from AnalyticsUtils, flags read from a push message, values read from an
 * Activity's intent extras, or a backend service looked up in PushMessagePreferences. The class
 * holds no state of its own, so the methods can be called in any order.
 */
package com.evdedex.infra.analytics.support

import android.app.Activity
import android.content.Context

import com.evdedex.infra.PushType
import com.evdedex.infra.PushUnregisterType
import com.evdedex.infra.analytics.LPAPIVersion
import com.evdedex.infra.analytics.LPAnalytics
import com.evdedex.infra.auth.LPAuthenticationParams
import com.evdedex.infra.auth.LPAuthenticationType
import com.evdedex.infra.log.LogLevel
import com.evdedex.infra.model.PushMessage
import com.evdedex.infra.preferences.PushMessagePreferences
import com.evdedex.infra.utils.AnalyticsUtils

/**
 * [LPAnalyticsFacadeWrapper] Wrap all [LPAnalytics] functions.
 */
open class LPAnalyticsFacadeWrapper private constructor() {

    /**
     * Callers reach the shared object through instance, which lazily reads HOLDER.INSTANCE, so
     * both names always refer to the same single object built by the private constructor.
     */
    companion object {
        val instance: LPAnalyticsFacadeWrapper by lazy {
            HOLDER.INSTANCE
        }
    }

    /**
     * The object is created when HOLDER is first initialized, which happens on first access
     * through instance or through HOLDER directly.
     */
    object HOLDER {
        val INSTANCE = LPAnalyticsFacadeWrapper()
    }

    /**
     * Each method forwards to LPAnalytics.EvdeDex. Where the raw argument is not what the
     * tracker takes, the method derives the needed value first.
     */
    open fun trackSetUserProfile(apiVersion: LPAPIVersion, originMethod: String?, isSuccess: Boolean, isMinShake: Boolean, hasVisitorId: Boolean, hasImage: Boolean, brandId: String?) {
        LPAnalytics.EvdeDex.trackSetUserProfile(apiVersion, originMethod, isSuccess, isMinShake, hasVisitorId, hasImage, brandId)
    }

    open fun trackSetDataMasking(brandId: String?, isMasking: Boolean) {
        LPAnalytics.EvdeDex.trackSetDataMasking(brandId, isMasking)
    }

    /**
     * A null authParams yields a null authType, and the call is still tracked.
     */
    open fun trackReconnect(apiVersion: LPAPIVersion, originMethod: String?, authParams: LPAuthenticationParams?, brandId: String?) {
        val authType = authParams?.authType
        LPAnalytics.EvdeDex.trackReconnect(apiVersion, originMethod, authType, brandId)
    }

    open fun trackRegisterLPPusher(apiVersion: LPAPIVersion, brandId: String, pushType: PushType, authParams: LPAuthenticationParams?, isSuccess: Boolean, originMethod: String?) {
        val authType = authParams?.authType
        LPAnalytics.EvdeDex.trackRegisterLPPusher(apiVersion, brandId, pushType, authType, isSuccess, originMethod)
    }

    open fun trackGetUnreadMessageCount(apiVersion: LPAPIVersion, originMethod: String?, isSuccess: Boolean, authParams: LPAuthenticationParams?, hasMinShake: Boolean, brandId: String?) {
        val authType = authParams?.authType
        LPAnalytics.EvdeDex.trackGetUnreadMessageCount(apiVersion, originMethod, isSuccess, authType, hasMinShake, brandId)
    }

    /**
     * A null pushMessage yields a null backend service, false for the outbound-campaign flag and
     * false for hasContentEvent. A null context yields a null application context. The tracker is
     * given the application context, not the context that was passed in.
     */
    open fun trackHandlePushMessage(apiVersion: LPAPIVersion, context: Context?, originMethod: String?, isSuccess: Boolean, pushMessage: PushMessage?, brandId: String?) {
        val backendServices = pushMessage?.backendService
        val applicationContext = context?.applicationContext
        // Missing campaign info counts as not outbound, so the Boolean is never null.
        val isOutboundCampaign = pushMessage?.campaignInfo?.isOutboundCampaign ?: false
        val hasContentEvent = pushMessage?.messageEvent != null
        LPAnalytics.EvdeDex.trackHandlePushMessage(apiVersion, applicationContext, originMethod, isSuccess, isOutboundCampaign, backendServices, brandId, hasContentEvent)
    }

    /**
     * executionTime goes through AnalyticsUtils.calculateExecutionTime before tracking, while
     * hasGoodExecutionTime is forwarded unchanged, so the caller decides it separately.
     */
    open fun trackLogout(apiVersion: LPAPIVersion, originMethod: String?, executionTime: Long, isSuccess: Boolean, hasGoodExecutionTime: Boolean, pushUnregisterType: PushUnregisterType?, brandId: String?) {
        val executionTime1 = AnalyticsUtils.calculateExecutionTime(executionTime)
        LPAnalytics.EvdeDex.trackLogout(apiVersion, originMethod, executionTime1, isSuccess, hasGoodExecutionTime, pushUnregisterType, brandId)
    }

    /**
     * As in trackLogout, the tracker receives the value from
     * AnalyticsUtils.calculateExecutionTime, not the raw executionTime.
     */
    open fun trackInit(apiVersion: LPAPIVersion, executionTime: Long, brandId: String?) {
        val executionTime1 = AnalyticsUtils.calculateExecutionTime(executionTime)
        LPAnalytics.EvdeDex.trackInit(apiVersion, executionTime1, brandId)
    }

    open fun trackGetLogSnapshotBlock(originMethod: String?, logLevel: LogLevel?) {
        LPAnalytics.EvdeDex.trackGetLogSnapshotBlock(originMethod, logLevel)
    }

    open fun trackSetLogLevel(originMethod: String?, logLevel: LogLevel?, isSuccess: Boolean) {
        LPAnalytics.EvdeDex.trackSetLogLevel(originMethod, logLevel, isSuccess)
    }

    open fun trackSetImageServiceUploadNotificationBuilder(originMethod: String?, brandId: String?) {
        LPAnalytics.EvdeDex.trackSetImageServiceUploadNotificationBuilder(originMethod, brandId)
    }

    open fun trackSetImageServiceDownloadNotificationBuilder(originMethod: String?, brandId: String?) {
        LPAnalytics.EvdeDex.trackSetImageServiceDownloadNotificationBuilder(originMethod, brandId)
    }

    open fun trackIsDebuggable(originMethod: String?, isDebuggable: Boolean) {
        LPAnalytics.EvdeDex.trackIsDebuggable(originMethod, isDebuggable)
    }

    open fun trackGetLogSnapshot(originMethod: String?, logLevel: LogLevel?) {
        LPAnalytics.EvdeDex.trackGetLogSnapshot(originMethod, logLevel)
    }

    open fun trackSetImageServicePendingIntent(originMethod: String?, brandId: String?) {
        LPAnalytics.EvdeDex.trackSetImageServicePendingIntent(originMethod, brandId)
    }

    open fun trackGetLogSnapshotString(originMethod: String?, logLevel: LogLevel?) {
        LPAnalytics.EvdeDex.trackGetLogSnapshotString(originMethod, logLevel)
    }

    /**
     * The auth type and the original brand id come from the activity's intent extras under
     * "auth_key" and "brand_id". Both the original brand id and the given brandId are tracked. A
     * null activity, or a missing extra, gives null for that value.
     */
    open fun trackHideConversation(apiVersion: LPAPIVersion, activity: Activity?, brandId: String?) {
        val lpIntentExtras = activity?.intent?.getParcelableExtra<LPAuthenticationParams>("auth_key")
        val originalBrandId = activity?.intent?.getStringExtra("brand_id")
        val authenticationType = lpIntentExtras?.authType
        LPAnalytics.EvdeDex.trackHideConversation(apiVersion, authenticationType, originalBrandId, brandId)
    }

    /**
     * isJwt is a separate flag from the caller and is not derived from the auth params.
     */
    open fun trackDisplayConversation(apiVersion: LPAPIVersion, authenticationParams: LPAuthenticationParams?, isSuccess: Boolean, isJwt: Boolean, brandId: String?) {
        val authType = authenticationParams?.authType
        LPAnalytics.EvdeDex.trackDisplayConversation(apiVersion, authType, isSuccess, isJwt, brandId)
    }

    open fun trackClearHistory(originMethod: String?, brandId: String?) {
        LPAnalytics.EvdeDex.trackClearHistory(originMethod, brandId)
    }

    open fun trackUpdateTokenInBackground(authenticationParams: LPAuthenticationParams?, originMethod: String?, brandId: String?) {
        val authType = authenticationParams?.authType
        LPAnalytics.EvdeDex.trackUpdateTokenInBackground(authType, originMethod, brandId)
    }

    open fun trackMarkConversation(isSuccess: Boolean, originMethod: String?, brandId: String?) {
        LPAnalytics.EvdeDex.trackMarkConversation(isSuccess, originMethod, brandId)
    }

    /**
     * Unlike the other auth-related methods, this one takes the authentication type directly
     * rather than deriving it from LPAuthenticationParams.
     */
    open fun trackIsPusherRegistered(authType: LPAuthenticationType?, isSuccess: Boolean, originMethod: String?, brandId: String?) {
        LPAnalytics.EvdeDex.trackIsPusherRegistered(authType, isSuccess, originMethod, brandId)
    }

    open fun trackCheckConversationIsMarkedAsUrgent(originMethod: String?, brandId: String?) {
        LPAnalytics.EvdeDex.trackCheckConversationIsMarkedAsUrgent(originMethod, brandId)
    }

    /**
     * executionTime is forwarded raw here, unlike trackLogout and trackInit, which process it
     * through AnalyticsUtils first.
     */
    open fun trackShutdown(apiVersion: LPAPIVersion, executionTime: Long, originMethod: String?, brandId: String?) {
        LPAnalytics.EvdeDex.trackShutdown(apiVersion, executionTime, originMethod, brandId)
    }

    open fun trackGetSDKVersion(originMethod: String?, brandId: String?) {
        LPAnalytics.EvdeDex.trackGetSDKVersion(originMethod, brandId)
    }

    /**
     * brandId is used only for the lookup and is not forwarded to the tracker.
     */
    open fun trackSetPushNotificationTapped(apiVersion: LPAPIVersion, pushMessageId: String?, brandId: String?, originMethod: String?) {
        // The stored backend service is looked up only when both brandId and pushMessageId are
        // non-null, otherwise it stays null.
        val backendService = brandId?.let { pushMessageId?.let { PushMessagePreferences.getBackendService(brandId, it) } }
        // isAutomated is true only when the lookup returns a non-empty string. For example, a null
        // brandId gives a null service, so the flag is false, and an empty stored string also
        // gives false.
        val isAutomated = backendService.isNullOrEmpty().not()
        LPAnalytics.EvdeDex.trackSetPushNotificationTapped(apiVersion, pushMessageId, isAutomated, backendService, originMethod)
    }

    open fun trackUnRegisterPusher(apiVersion: LPAPIVersion, originMethod: String?, isSuccess: Boolean, brandId: String?) {
        LPAnalytics.EvdeDex.trackUnRegisterPusher(apiVersion, originMethod, isSuccess, brandId)
    }

    open fun trackCheckAgentID(originMethod: String?, brandId: String?) {
        LPAnalytics.EvdeDex.trackCheckAgentID(originMethod, brandId)
    }

    /**
     * This forwards to trackSetCallback, so the tracked event name differs from this method's
     * name.
     */
    open fun trackCallback(callback: String?, allowToSetMoreThanOne: Boolean, oldCallbackValue: String?, isSuccess: Boolean) {
        LPAnalytics.EvdeDex.trackSetCallback(callback, allowToSetMoreThanOne, oldCallbackValue, isSuccess)
    }

    open fun trackResolveConversation(originMethod: String?, brandId: String?) {
        LPAnalytics.EvdeDex.trackResolveConversation(originMethod, brandId)
    }

    open fun trackCheckActiveConversation(brandId: String?, originMethod: String?) {
        LPAnalytics.EvdeDex.trackCheckActiveConversation(brandId, originMethod)
    }

    open fun trackLoggingClearHistory(originMethod: String?) {
        LPAnalytics.EvdeDex.trackLoggingClearHistory(originMethod)
    }
}
