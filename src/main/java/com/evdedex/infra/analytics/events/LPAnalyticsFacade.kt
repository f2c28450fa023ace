/*
 * Maps SDK API calls such as init, show and hide conversation, push handling, logout and setters
 * to analytics events. Each method chooses an EventName.EvdeDex value, builds EventProperty
 * entries from its arguments and sends one AnalyticsEvent to AnalyticsService.logUserEvent. Most
 * methods first pass the brand id to the service through setBrandId, so the brand id travels
 * outside the event's property list. trackHandlePushMessage also passes the app context. Some
 * methods pick between two event names using a Boolean flag. Three methods build their property
 * list step by step and leave out empty optional values; the others always attach every argument,
 * nulls included.
 */
package com.evdedex.infra.analytics.events

import android.content.Context
import com.evdedex.infra.PushType
import com.evdedex.infra.PushUnregisterType
import com.evdedex.infra.analytics.AnalyticsEvent
import com.evdedex.infra.analytics.AnalyticsService
import com.evdedex.infra.analytics.EventName
import com.evdedex.infra.analytics.EventProperty
import com.evdedex.infra.analytics.LPAPIVersion
import com.evdedex.infra.auth.LPAuthenticationType
import com.evdedex.infra.log.LogLevel

/**
 * The constructor is internal, so instances come from inside this module. Open methods can be
 * overridden by a subclass. The non-open ones, such as trackDisplayConversation, trackInit,
 * trackLogout and trackHandlePushMessage, cannot.
 */
open class LPAnalyticsFacade internal constructor(private val analyticsService: AnalyticsService) {

    /**
     * Each constant is the property key written into the logged event. Renaming a value changes
     * how that property appears in the recorded analytics, so these keys stay stable.
     */
    companion object {
        internal const val AUTH_TYPE = "auth_type"
        internal const val HAS_NOTIFICATION_TOKEN = "has_notification_token"
        internal const val LP_SDK_VERSION = "lp_sdk_version"
        internal const val API_VERSION = "api_version"
        internal const val DEBUGGABLE = "debuggable"
        internal const val PUSH_PLATFORM = "push_platform"
        internal const val FORCE_LOGOUT = "force_logout"
        internal const val HAS_FIRST_NAME = "has_first_name"
        internal const val HAS_LAST_NAME = "has_last_name"
        internal const val HAS_PHONE_NUMBER = "has_phone_number"
        internal const val HAS_APP_ID = "has_app_id"
        internal const val HAS_CALLBACK = "is_callback_listener"
        internal const val HAS_CAMPAIGN_INFO = "has_campaign_info"
        internal const val PUSH_UNREGISTER_TYPE = "push_unregister_type"

        /**
         * This key is attached to nearly every event. Most methods send it even when the error is
         * null. trackHandlePushMessage, trackLogout and trackSetPushNotificationTapped send it
         * only when the error is non-empty.
         */
        internal const val Error = "error"
        internal const val IS_OUTBOUND_CAMPAIGN_PUSH = "is_outbound_campaign_push"
        internal const val BACKEND_SERVICE = "backend_service"
        internal const val DATA_MASKING = "data_masking"
        internal const val EXECUTION_TIME = "execution_time"
        internal const val LOG_LEVEL = "log_level"
        internal const val SHOW_NOTIFICATION = "show_notification"
        internal const val STARTUP_TIME = "startup_time"
        /**
         * The value is the same "richContent" string used by LPAnalyticsConsumerActions, so both
         * classes record this flag under one name.
         */
        internal const val IS_PROACTIVE_RICH_CONTENT = "richContent"
    }

    /**
     * This is the common shape of most methods here. The brand id is handed to the service first,
     * then an event is logged whose only property is the possibly null error.
     */
    open fun trackCheckActiveConversation(brandId: String?, error: String?) {
        analyticsService.setBrandId(brandId)
        analyticsService.logUserEvent(
            AnalyticsEvent(
                EventName.EvdeDex.CHECK_ACTIVE_CONVERSATION,
                EventProperty(Error, error)
            )
        )
    }

    /**
     * Follows the same brand-then-log pattern, with the error as the only property.
     */
    open fun trackCheckAgentID(brandId: String?, error: String?) {
        analyticsService.setBrandId(brandId)
        analyticsService.logUserEvent(
            AnalyticsEvent(
                EventName.EvdeDex.CHECK_AGENT_ID,
                EventProperty(Error, error)
            )
        )
    }

    /**
     * Follows the same pattern. Only the event name separates it from the other single-error
     * methods.
     */
    open fun trackCheckConversationIsMarkedAsUrgent(brandId: String?, error: String?) {
        analyticsService.setBrandId(brandId)
        analyticsService.logUserEvent(
            AnalyticsEvent(
                EventName.EvdeDex.CHECK_CONVERSATION_MARKED_URGENT,
                EventProperty(Error, error)
            )
        )
    }

    /**
     * Logs CLEAR_HISTORY. trackLoggingClearHistory logs a different event, LOGGING_CLEAR_HISTORY,
     * which carries no properties.
     */
    open fun trackClearHistory(brandId: String?, error: String?) {
        analyticsService.setBrandId(brandId)
        analyticsService.logUserEvent(
            AnalyticsEvent(
                EventName.EvdeDex.CLEAR_HISTORY,
                EventProperty(Error, error)
            )
        )
    }

    /**
     * setBrandId is not called here, so no brand id is passed for this event. apiVersion is logged
     * through its value property rather than as the object.
     */
    fun trackDisplayConversation(
        apiVersion: LPAPIVersion,
        authType: LPAuthenticationType?,
        hasCampaignInfo: Boolean,
        isHostControl: Boolean,
        error: String?
    ) {
        // A true isHostControl logs SHOW_CONVERSATION_HOST_CONTROL; false logs
        // SHOW_CONVERSATION_LP_CONTROL. Both events carry the same properties.
        val eventName = if (isHostControl) {
            EventName.EvdeDex.SHOW_CONVERSATION_HOST_CONTROL
        } else {
            EventName.EvdeDex.SHOW_CONVERSATION_LP_CONTROL
        }

        analyticsService.logUserEvent(
            AnalyticsEvent(
                eventName,
                EventProperty(API_VERSION, apiVersion.value),
                EventProperty(AUTH_TYPE, authType),
                EventProperty(HAS_CAMPAIGN_INFO, hasCampaignInfo),
                EventProperty(Error, error)
            )
        )
    }

    /**
     * A null logLevel results in a null LOG_LEVEL value; otherwise its apiName is recorded. The
     * same holds for the Block and String variants below.
     */
    open fun trackGetLogSnapshot(brandId: String?, logLevel: LogLevel?) {
        analyticsService.setBrandId(brandId)
        analyticsService.logUserEvent(
            AnalyticsEvent(
                EventName.EvdeDex.GET_LOG_SNAPSHOT,
                EventProperty(LOG_LEVEL, logLevel?.apiName)
            )
        )
    }

    open fun trackGetLogSnapshotBlock(brandId: String?, logLevel: LogLevel?) {
        analyticsService.setBrandId(brandId)
        analyticsService.logUserEvent(
            AnalyticsEvent(
                EventName.EvdeDex.GET_LOG_SNAPSHOT_BLOCK,
                EventProperty(LOG_LEVEL, logLevel?.apiName)
            )
        )
    }

    open fun trackGetLogSnapshotString(brandId: String?, logLevel: LogLevel?) {
        analyticsService.setBrandId(brandId)
        analyticsService.logUserEvent(
            AnalyticsEvent(
                EventName.EvdeDex.GET_LOG_SNAPSHOT_STRING,
                EventProperty(LOG_LEVEL, logLevel?.apiName)
            )
        )
    }

    /**
     * The SDK version string is taken from the caller and logged under "lp_sdk_version". Nothing
     * here reads the version itself.
     */
    open fun trackGetSDKVersion(brandId: String?, sdkVersion: String?) {
        analyticsService.setBrandId(brandId)
        analyticsService.logUserEvent(
            AnalyticsEvent(
                EventName.EvdeDex.GET_SDK_VERSION,
                EventProperty(LP_SDK_VERSION, sdkVersion)
            )
        )
    }

    /**
     * Two Booleans report only whether an app id and a callback listener were supplied, not their
     * values. The properties are sent in a different order from the parameter list.
     */
    fun trackGetUnreadMessageCount(
        apiVersion: LPAPIVersion,
        brandId: String?,
        hasAppId: Boolean,
        authType: LPAuthenticationType?,
        isCallbackListener: Boolean,
        error: String?
    ) {
        analyticsService.setBrandId(brandId)
        analyticsService.logUserEvent(
            AnalyticsEvent(
                EventName.EvdeDex.GET_UNREAD_MESSAGES_COUNT,
                EventProperty(API_VERSION, apiVersion.value),
                EventProperty(AUTH_TYPE, authType),
                EventProperty(HAS_CALLBACK, isCallbackListener),
                EventProperty(HAS_APP_ID, hasAppId),
                EventProperty(Error, error)
            )
        )
    }

    /**
     * This is the only method that also hands an app context to the service, and the context may
     * be null. Optional values are filtered out before the event is built.
     */
    fun trackHandlePushMessage(
        apiVersion: LPAPIVersion,
        appContext: Context?,
        brandId: String?,
        showNotification: Boolean,
        isOutboundCampaignPush: Boolean,
        backendService: String?,
        error: String?,
        isProactiveRichContent: Boolean
    ) {
        // The properties are collected in a mutable list so the optional entries can be left out.
        // The list order becomes the property order of the event.
        val eventProps  = mutableListOf<EventProperty>()

        // The brand id and the app context are both given to the service before logUserEvent, so
        // they are already set when the event is logged.
        analyticsService.setBrandId(brandId)
        analyticsService.setAppContext(appContext)

        eventProps.add(EventProperty(IS_OUTBOUND_CAMPAIGN_PUSH, isOutboundCampaignPush))
        eventProps.add(EventProperty(API_VERSION, apiVersion.value))
        eventProps.add(EventProperty(SHOW_NOTIFICATION, showNotification))
        eventProps.add(EventProperty(IS_PROACTIVE_RICH_CONTENT, isProactiveRichContent))
        // Both checks skip null and empty strings. For example, backendService "" and error null
        // produce four properties; backendService "fcm" and error "timeout" produce six.
        if (!backendService.isNullOrEmpty()) {
            eventProps.add(EventProperty(BACKEND_SERVICE, backendService))
        }
        if (!error.isNullOrEmpty()) {
            eventProps.add(
                EventProperty(Error, error)
            )
        }

        // The spread operator passes the collected list into AnalyticsEvent's vararg parameter.
        analyticsService.logUserEvent(
            AnalyticsEvent(
                EventName.EvdeDex.HANDLE_PUSH,
                *eventProps.toTypedArray()
            )
        )
    }

    open fun trackHideConversation(
        apiVersion: LPAPIVersion,
        authType: LPAuthenticationType?,
        brandId: String?,
        error: String?
    ) {
        analyticsService.setBrandId(brandId)
        analyticsService.logUserEvent(
            AnalyticsEvent(
                EventName.EvdeDex.HIDE_CONVERSATION,
                EventProperty(API_VERSION, apiVersion.value),
                EventProperty(AUTH_TYPE, authType),
                EventProperty(Error, error)
            )
        )
    }

    /**
     * No brand id is set here. startupTime is logged as the raw Long it receives, under the same
     * "startup_time" key that trackShutdown uses.
     */
    fun trackInit(apiVersion: LPAPIVersion, startupTime: Long, error: String?) {
        analyticsService.logUserEvent(
            AnalyticsEvent(
                EventName.EvdeDex.INITIALIZE,
                EventProperty(API_VERSION, apiVersion.value),
                EventProperty(STARTUP_TIME, startupTime),
                EventProperty(Error, error)
            )
        )
    }

    open fun trackIsDebuggable(brandId: String?, debuggable: Boolean) {
        analyticsService.setBrandId(brandId)
        analyticsService.logUserEvent(
            AnalyticsEvent(
                EventName.EvdeDex.IS_DEBUGGABLE,
                EventProperty(DEBUGGABLE, debuggable)
            )
        )
    }

    open fun trackIsPusherRegistered(
        authType: LPAuthenticationType?,
        hasNotificationToken: Boolean,
        brandId: String?,
        error: String?
    ) {
        analyticsService.setBrandId(brandId)
        analyticsService.logUserEvent(
            AnalyticsEvent(
                EventName.EvdeDex.IS_PUSHER_REGISTERED,
                EventProperty(AUTH_TYPE, authType),
                EventProperty(HAS_NOTIFICATION_TOKEN, hasNotificationToken),
                EventProperty(Error, error)
            )
        )
    }

    /**
     * The event carries no properties at all; only the brand id is passed beforehand.
     */
    open fun trackLoggingClearHistory(brandId: String?) {
        analyticsService.setBrandId(brandId)
        analyticsService.logUserEvent(
            AnalyticsEvent(
                EventName.EvdeDex.LOGGING_CLEAR_HISTORY
            )
        )
    }

    /**
     * The four always-present properties come first. The unregister type and the error are
     * appended only when they carry text.
     */
    fun trackLogout(
        apiVersion: LPAPIVersion,
        brandId: String?,
        executionTime: Long,
        hasAppId: Boolean,
        forceLogout: Boolean,
        pushUnregisterType: PushUnregisterType?,
        error: String?
    ) {
        val eventProps = mutableListOf<EventProperty>()
        analyticsService.setBrandId(brandId)
        eventProps.add(EventProperty(API_VERSION, apiVersion.value))
        eventProps.add(EventProperty(EXECUTION_TIME, executionTime))
        eventProps.add(EventProperty(HAS_APP_ID, hasAppId))
        eventProps.add(EventProperty(FORCE_LOGOUT, forceLogout))
        // The property is added only when pushUnregisterType is non-null and its name is
        // non-empty. The value logged is the name string, not the object.
        if (pushUnregisterType?.name.isNullOrEmpty().not()) {
            eventProps.add(EventProperty(PUSH_UNREGISTER_TYPE, pushUnregisterType?.name))
        }
        // An empty error string is treated like null and is left out.
        if(!error.isNullOrEmpty()) {
            eventProps.add(EventProperty(Error, error))
        }
        analyticsService.logUserEvent(
            AnalyticsEvent(
                EventName.EvdeDex.LOGOUT,
                *eventProps.toTypedArray()
            )
        )
    }

    /**
     * isUrgent selects MARK_CONVERSATION_URGENT or MARK_CONVERSATION_NORMAL. Both branches attach
     * only the error.
     */
    open fun trackMarkConversation(isUrgent: Boolean, brandId: String?, error: String?) {
        analyticsService.setBrandId(brandId)
        if (isUrgent) {
            analyticsService.logUserEvent(
                AnalyticsEvent(
                    EventName.EvdeDex.MARK_CONVERSATION_URGENT,
                    EventProperty(Error, error)
                )
            )
        } else {
            analyticsService.logUserEvent(
                AnalyticsEvent(
                    EventName.EvdeDex.MARK_CONVERSATION_NORMAL,
                    EventProperty(Error, error)
                )
            )
        }
    }

    fun trackReconnect(
        apiVersion: LPAPIVersion,
        brandId: String?,
        authType: LPAuthenticationType?,
        error: String?
    ) {
        analyticsService.setBrandId(brandId)
        analyticsService.logUserEvent(
            AnalyticsEvent(
                EventName.EvdeDex.RECONNECT,
                EventProperty(API_VERSION, apiVersion.value),
                EventProperty(AUTH_TYPE, authType),
                EventProperty(Error, error)
            )
        )
    }

    /**
     * The push platform comes from pushType.platform. pushType is non-null here, unlike authType,
     * which may be null.
     */
    fun trackRegisterLPPusher(
        apiVersion: LPAPIVersion,
        brandId: String?,
        pushType: PushType,
        authType: LPAuthenticationType?,
        hasNotificationToken: Boolean,
        error: String?
    ) {
        analyticsService.setBrandId(brandId)
        analyticsService.logUserEvent(
            AnalyticsEvent(
                EventName.EvdeDex.REGISTER_PUSHER,
                EventProperty(API_VERSION, apiVersion.value),
                EventProperty(AUTH_TYPE, authType),
                EventProperty(PUSH_PLATFORM, pushType.platform),
                EventProperty(HAS_NOTIFICATION_TOKEN, hasNotificationToken),
                EventProperty(Error, error)
            )
        )
    }

    open fun trackResolveConversation(brandId: String?, error: String?) {
        analyticsService.setBrandId(brandId)
        analyticsService.logUserEvent(
            AnalyticsEvent(
                EventName.EvdeDex.RESOLVE_CONVERSATION,
                EventProperty(Error, error)
            )
        )
    }

    /**
     * isSet selects the event. A true value logs SET_CALLBACK with the listener flag and the
     * error. A false value logs REMOVE_CALLBACK with only the error, so isCallbackListener is
     * ignored on that path.
     */
    open fun trackSetCallback(
        brandId: String?,
        isCallbackListener: Boolean,
        error: String?,
        isSet: Boolean
    ) {
        analyticsService.setBrandId(brandId)
        if (isSet) {
            analyticsService.logUserEvent(
                AnalyticsEvent(
                    EventName.EvdeDex.SET_CALLBACK,
                    EventProperty(HAS_CALLBACK, isCallbackListener),
                    EventProperty(Error, error)
                )
            )
        } else {
            analyticsService.logUserEvent(
                AnalyticsEvent(
                    EventName.EvdeDex.REMOVE_CALLBACK,
                    EventProperty(Error, error)
                )
            )
        }
    }

    open fun trackSetDataMasking(brandId: String?, value: Boolean) {
        analyticsService.setBrandId(brandId)
        analyticsService.logUserEvent(
            AnalyticsEvent(
                EventName.EvdeDex.SET_DATA_MASKING,
                EventProperty(DATA_MASKING, value)
            )
        )
    }

    /**
     * Follows the single-error pattern. The two image-service methods below differ from it only in
     * their event names.
     */
    open fun trackSetImageServiceDownloadNotificationBuilder(brandId: String?, error: String?) {
        analyticsService.setBrandId(brandId)
        analyticsService.logUserEvent(
            AnalyticsEvent(
                EventName.EvdeDex.SET_IMAGE_SERVICE_DOWNLOAD_NOTIFICATION_BUILDER,
                EventProperty(Error, error)
            )
        )
    }

    open fun trackSetImageServicePendingIntent(brandId: String?, error: String?) {
        analyticsService.setBrandId(brandId)
        analyticsService.logUserEvent(
            AnalyticsEvent(
                EventName.EvdeDex.SET_IMAGE_SERVICE_PENDING_INTENT,
                EventProperty(Error, error)
            )
        )
    }

    open fun trackSetImageServiceUploadNotificationBuilder(brandId: String?, error: String?) {
        analyticsService.setBrandId(brandId)
        analyticsService.logUserEvent(
            AnalyticsEvent(
                EventName.EvdeDex.SET_IMAGE_SERVICE_UPLOPAD_NOTIFICATION_BUILDER,
                EventProperty(Error, error)
            )
        )
    }

    /**
     * Getter and setter calls share this method. isGetter true logs GET_LOG_LEVEL and false logs
     * SET_LOG_LEVEL, each with the log level's apiName or null.
     */
    open fun trackSetLogLevel(brandId: String?, logLevel: LogLevel?, isGetter: Boolean) {
        analyticsService.setBrandId(brandId)
        if (isGetter) {
            analyticsService.logUserEvent(
                AnalyticsEvent(
                    EventName.EvdeDex.GET_LOG_LEVEL,
                    EventProperty(LOG_LEVEL, logLevel?.apiName)
                )
            )
        } else {
            analyticsService.logUserEvent(
                AnalyticsEvent(
                    EventName.EvdeDex.SET_LOG_LEVEL,
                    EventProperty(LOG_LEVEL, logLevel?.apiName)
                )
            )
        }
    }

    /**
     * This method works like trackHandlePushMessage without the context, notification and
     * rich-content properties. The backend service and the error are added only when non-empty, so
     * the event carries two to four properties.
     */
    open fun trackSetPushNotificationTapped(
        apiVersion: LPAPIVersion,
        brandId: String?,
        isOutboundCampaignPush: Boolean,
        backendService: String?,
        error: String?
    ) {
        val eventProps = mutableListOf<EventProperty>()
        analyticsService.setBrandId(brandId)

        eventProps.add(EventProperty(IS_OUTBOUND_CAMPAIGN_PUSH, isOutboundCampaignPush))
        eventProps.add(EventProperty(API_VERSION, apiVersion.value))
        if (!backendService.isNullOrEmpty()) {
            eventProps.add(EventProperty(BACKEND_SERVICE, backendService))
        }
        if (!error.isNullOrEmpty()) {
            eventProps.add(
                EventProperty(Error, error)
            )
        }
        analyticsService.logUserEvent(
            AnalyticsEvent(
                EventName.EvdeDex.SET_PUSH_NOTIFICATIOM_TAPPED,
                *eventProps.toTypedArray()
            )
        )
    }

    /**
     * Only Booleans for the presence of the profile fields are logged, never the names or the
     * phone number themselves.
     */
    open fun trackSetUserProfile(
        apiVersion: LPAPIVersion,
        brandId: String?,
        hasAppId: Boolean,
        hasFirstName: Boolean,
        hasLastName: Boolean,
        hasPhoneNumber: Boolean,
        error: String?
    ) {
        analyticsService.setBrandId(brandId)
        analyticsService.logUserEvent(
            AnalyticsEvent(
                EventName.EvdeDex.SET_USER_PROFILE,
                EventProperty(API_VERSION, apiVersion.value),
                EventProperty(HAS_APP_ID, hasAppId),
                EventProperty(HAS_FIRST_NAME, hasFirstName),
                EventProperty(HAS_LAST_NAME, hasLastName),
                EventProperty(HAS_PHONE_NUMBER, hasPhoneNumber),
                EventProperty(Error, error)
            )
        )
    }

    /**
     * Like trackInit, this records API version, startup time and error, but it also sets the brand
     * id first.
     */
    open fun trackShutdown(
        apiVersion: LPAPIVersion,
        startupTime: Long,
        brandId: String?,
        error: String?
    ) {
        analyticsService.setBrandId(brandId)
        analyticsService.logUserEvent(
            AnalyticsEvent(
                EventName.EvdeDex.SHUTDOWN,
                EventProperty(API_VERSION, apiVersion.value),
                EventProperty(STARTUP_TIME, startupTime),
                EventProperty(Error, error)
            )
        )
    }

    /**
     * Records only whether an app id was present, together with the API version and the error.
     */
    open fun trackUnRegisterPusher(
        apiVersion: LPAPIVersion,
        brandId: String?,
        hasAppId: Boolean,
        error: String?
    ) {
        analyticsService.setBrandId(brandId)
        analyticsService.logUserEvent(
            AnalyticsEvent(
                EventName.EvdeDex.UNREGISTER_PUSHER,
                EventProperty(API_VERSION, apiVersion.value),
                EventProperty(HAS_APP_ID, hasAppId),
                EventProperty(Error, error)
            )
        )
    }

    /**
     * authType may be null and is still attached. The error is always sent, even when null.
     */
    open fun trackUpdateTokenInBackground(
        authType: LPAuthenticationType?,
        brandId: String?,
        error: String?
    ) {
        analyticsService.setBrandId(brandId)
        analyticsService.logUserEvent(
            AnalyticsEvent(
                EventName.EvdeDex.UPDATE_TOKEN_IN_BACKGROUND,
                EventProperty(AUTH_TYPE, authType),
                EventProperty(Error, error)
            )
        )
    }

}
