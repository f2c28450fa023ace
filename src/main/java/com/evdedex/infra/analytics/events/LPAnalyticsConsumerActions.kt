/*
 * Turns consumer interactions inside a conversation into analytics events: clicks on structured
 * content, failed structured-content image loads, conversation requests, proactive welcome
 * messages and new-conversation attempts. Each method builds a single AnalyticsEvent from a fixed
 * EventName.ConsumerAction value plus named properties, then passes it to the injected
 * AnalyticsService through logUserEvent. No method sets a brand id or app context on the service.
 * There is no state beyond the service reference and the constant property keys, so the calls can
 * come in any order.
 */
package com.evdedex.infra.analytics.events

import com.evdedex.infra.analytics.AnalyticsEvent
import com.evdedex.infra.analytics.AnalyticsService
import com.evdedex.infra.analytics.EventName
import com.evdedex.infra.analytics.EventProperty
import com.evdedex.infra.auth.LPAuthenticationType

/**
 * Only this module can construct it, because the constructor is internal, but the class is open
 * and can be subclassed. Its methods are not open, so a subclass cannot override them.
 */
open class LPAnalyticsConsumerActions internal constructor(private val analyticsService: AnalyticsService) {

    /**
     * These strings become the property names recorded with each event, so changing one renames
     * that property in the logged data. AUTH_TYPE, ERROR and IS_PROACTIVE_RICH_CONTENT hold the
     * same strings as the matching keys in LPAnalyticsFacade.
     */
    companion object {
        internal const val LANGUAGE = "language"
        internal const val SC_ACTION_TYPE = "action"
        internal const val ERROR_START_CONVO = "error_message"
        internal const val AUTH_TYPE = "auth_type"
        internal const val IS_OUTBOUND_CAMPAIGN_CONVERSATION = "isOutBoundCampaignConversation"
        internal const val IS_PROACTIVE_RICH_CONTENT = "richContent"
        internal const val TRANSACTION_ID = "transaction_id"
        internal const val CONVERSATION_ID = "conversation_id"
        internal const val ERROR = "error"
        internal const val IS_SUCCESS = "isSuccessRequest"
        internal const val IMAGE_URL = "url"
    }

    /**
     * The four properties are always sent in this order. A null authType is passed on as a null
     * property value and is not dropped.
     */
    fun trackClickStructuredContent(authType: LPAuthenticationType?, language: String, isProactiveRichContent: Boolean, scActionType: String) {
        analyticsService.logUserEvent(
            AnalyticsEvent(
                EventName.ConsumerAction.CLICK_STRUCTURED_CONTENT,
                EventProperty(AUTH_TYPE, authType),
                EventProperty(LANGUAGE, language),
                EventProperty(IS_PROACTIVE_RICH_CONTENT, isProactiveRichContent),
                EventProperty(SC_ACTION_TYPE, scActionType)
            )
        )
    }

    /**
     * The error uses the generic "error" key, unlike trackStartNewConversation, which uses
     * "error_message". A null error is still attached as a property.
     */
    fun trackLoadSCImageFailed(authType: LPAuthenticationType?, language: String,  imageUrl: String, error:String?) {
        analyticsService.logUserEvent(
            AnalyticsEvent(
                EventName.ConsumerAction.LOAD_SC_IMAGE_FAILED,
                EventProperty(AUTH_TYPE, authType),
                EventProperty(LANGUAGE, language),
                EventProperty(IMAGE_URL, imageUrl),
                EventProperty(ERROR, error)
            )
        )
    }

    /**
     * transactionId is nullable and is always attached, even when it is null, so every
     * REQUEST_CONVERSATION event carries all five keys.
     */
    fun trackRequestConversation(authType: LPAuthenticationType?, language: String, isOutBoundCampaignConversation: Boolean, isProactiveRichContent: Boolean, transactionId: String?) {
        analyticsService.logUserEvent(
            AnalyticsEvent(
                EventName.ConsumerAction.REQUEST_CONVERSATION,
                EventProperty(AUTH_TYPE, authType),
                EventProperty(LANGUAGE, language),
                EventProperty(IS_OUTBOUND_CAMPAIGN_CONVERSATION, isOutBoundCampaignConversation),
                EventProperty(IS_PROACTIVE_RICH_CONTENT, isProactiveRichContent),
                EventProperty(TRANSACTION_ID, transactionId)
            )
        )
    }

    /**
     * This method logs SHOW_PROACTIVE_MESSAGE_IN_CONVERSATION even though its name mentions a
     * welcome message. It sends the same properties as trackRequestConversation except the
     * outbound-campaign flag.
     */
    fun trackShowProactiveAsWelcomeMessage(authType: LPAuthenticationType?, language: String, isProactiveRichContent: Boolean, transactionId: String?) {
        analyticsService.logUserEvent(
            AnalyticsEvent(
                EventName.ConsumerAction.SHOW_PROACTIVE_MESSAGE_IN_CONVERSATION,
                EventProperty(AUTH_TYPE, authType),
                EventProperty(LANGUAGE, language),
                EventProperty(IS_PROACTIVE_RICH_CONTENT, isProactiveRichContent),
                EventProperty(TRANSACTION_ID, transactionId)
            )
        )
    }

    /**
     * conversationId must not be null, while transactionId and the error may be. A failed request
     * is still logged, with isSuccessRequest false and the failure text under "error_message".
     */
    fun trackStartNewConversation(authType: LPAuthenticationType?, language: String, isSuccessRequest: Boolean, conversationId: String, transactionId: String?, errorStartConversation: String?) {
        analyticsService.logUserEvent(
            AnalyticsEvent(
                EventName.ConsumerAction.START_NEW_CONVERSATION,
                EventProperty(AUTH_TYPE, authType),
                EventProperty(LANGUAGE, language),
                EventProperty(IS_SUCCESS, isSuccessRequest),
                EventProperty(CONVERSATION_ID, conversationId),
                EventProperty(TRANSACTION_ID, transactionId),
                EventProperty(ERROR_START_CONVO, errorStartConversation)
            )
        )
    }

}
