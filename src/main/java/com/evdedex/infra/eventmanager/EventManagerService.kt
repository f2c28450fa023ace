package com.evdedex.infra.eventmanager

import android.content.Context
import com.evdedex.infra.ICallback
import com.evdedex.infra.callbacks.AuthStateSubscription
import com.evdedex.infra.errors.ErrorCode
import com.evdedex.infra.log.LPLog
import com.evdedex.infra.managers.ConsumerManager
import com.evdedex.infra.managers.PreferenceManager
import com.evdedex.infra.model.Consumer
import com.evdedex.infra.preferences.EventManagerPreferences
import org.json.JSONObject

/**
 * Caches events per brand in EventManagerPreferences and sends them to Event Manager once a token
 * and a domain are known. Failures are logged and never thrown to callers.
 */
internal open class EventManagerService {

    companion object {
        const val REPORTER = "mobile_sdk_android"
        const val CHANNEL = "inapp"
        const val VERSION = "1.0"

        const val KEY_EVENT_TYPE = "eventType"
        const val KEY_TIMESTAMP = "timestamp"
        const val KEY_ACCOUNT_ID = "accountId"
        const val KEY_TRANSACTION_ID = "transactionId"
        const val KEY_CHANNEL = "channel"
        const val KEY_CONVERSATION_ID = "conversationId"
        const val KEY_VERSION = "v"
        const val KEY_REPORTER = "reporter"
        const val KEY_VALUE = "value"
        const val KEY_OUTBOUND_NUMBER = "outboundNumber"
        const val KEY_ERROR_CODE = "errCode"
        const val KEY_ERROR_MESSAGE = "errMsg"

        const val TAG = "EventManagerService"
    }

    lateinit var eventManagerPreferences: EventManagerPreferences
    /**
     * Starts empty; sendLogsToEventManager loads it from app-level preferences on first use and
     * keeps it in this field.
     */
    private var domain: String? = ""
    private var conversationId: String? = ""

    var lpToken: String? = ""
    var appId: String = ""
    var brandId: String = ""
    var isInitialized: Boolean = false
    var certificatePinningKeys: List<String>? = null

    init {
        eventManagerPreferences = EventManagerPreferences()
    }


    /**
     * Send the given logs to event manager
     * @param brandId The brandId
     * @param token The token we received for this brandId
     * @param logs The events to send as JSON objects
     * @param certificatePinningKeys The specific certificate keys for the brand
     */
    private fun sendLogsToEventManager(brandId: String, token: String?, logs: List<JSONObject>, certificatePinningKeys: List<String>?) {
        try {

            // This checks the lpToken field, not the token argument, so the field must be set
            // before any send.
            if (lpToken.isNullOrEmpty()) {
                LPLog.e(TAG, ErrorCode.ERR_0000015B, "sendLogsToEventManager: Failed to send logs to Event Manager. Missing Token")
                return
            }

            if (domain.isNullOrEmpty()) {
                // The loaded value is stored in the field, so later sends skip the preference
                // lookup.
                domain = PreferenceManager.getInstance().getStringValue("site_settings_event_manager_domain_preference_key", "appLevelPreferences", null)
                if (domain.isNullOrEmpty()) {
                    LPLog.e(TAG, ErrorCode.ERR_0000015B, "sendLogsToEventManager: Failed to send logs to Event Manager. Missing domain")
                    return
                }
            }

            LPLog.d(TAG, "sendLogsToEventManager: Sending logs to event manager....")
            val eventManagerRequest = com.evdedex.infra.network.http.requests.EventManagerRequest(domain, brandId, token, logs, certificatePinningKeys,object : ICallback<String, Exception> {
                override fun onSuccess(result: String) {
                    LPLog.i(TAG, "sendLogsToEventManager: Successfully $result events by event manager. Clear events from cache")
                    // Clear all cached logs in shared preference
                    eventManagerPreferences.clearLogsFromPreferences(brandId)
                }

                override fun onError(exception: Exception?) {
                    LPLog.e(TAG, ErrorCode.ERR_0000015B, "sendLogsToEventManager: Failed to send logs to event manager. {$exception}")
                }
            })

            eventManagerRequest.execute()
        } catch (ex: Exception) {
            LPLog.e(TAG, ErrorCode.ERR_0000015B, "sendLogsToEventManager: Failed to send logs to event manager. {$ex}")
        }
    }

    /**
     * Clear events from shared preference
     */
    fun clearAllEvents() {
        eventManagerPreferences.clearAll()
    }

    /**
     * Stores the ids and prepares preferences. logEvent can still cache events before this runs,
     * because it initializes the preferences itself.
     */
    fun init(context: Context, brandId: String, appId: String) {
        this.brandId = brandId
        this.appId = appId
        eventManagerPreferences.init(context)
        isInitialized = true
    }

    /**
     * Log event to be sent later to Event Manager
     * @param brandId The brandId
     * @param transactionId The transaction the event belongs to; events without one are ignored
     * @param value The event value
     * @param event The event type
     * @param errCode Optional error code
     * @param errMsg Optional error message
     * @param context Context used to initialize the preferences if needed
     */
    open fun logEvent(brandId: String, transactionId: String?, value: Boolean, event: Event, errCode: String?, errMsg: String?, context: Context) {
        try {
            // Preferences need a context before addEventToLogPreferences. isInitialized stays
            // false here, so this runs again on each call until init is called.
            if (!isInitialized) {
                eventManagerPreferences.init(context)
            }
            // If there is no transactionId, ignore event
            if (transactionId.isNullOrEmpty()) {
                LPLog.d(TAG, "No transactionId found. Ignore event")
                return
            }
            val logEntry = JSONObject()
            logEntry.put(KEY_EVENT_TYPE, event.eventName)
            logEntry.put(KEY_TIMESTAMP, System.currentTimeMillis())
            logEntry.put(KEY_ACCOUNT_ID, brandId)
            logEntry.put(KEY_TRANSACTION_ID, transactionId)
            logEntry.put(KEY_CHANNEL, CHANNEL)
            logEntry.put(KEY_VERSION, VERSION)
            logEntry.put(KEY_REPORTER, REPORTER)
            logEntry.put(KEY_VALUE, value)

            // Fall back to the appId stored for this brand
            if (appId.isEmpty() && brandId.isNotEmpty()) {
                LPLog.d(TAG, "logEvent: Missing appId, trying to get it from shared preference.")
                appId = PreferenceManager.getInstance().getStringValue("APP_ID_PREFERENCE_KEY", brandId, "")
                logEntry.put(KEY_OUTBOUND_NUMBER, appId)
            }

            // Only CONVERSATION entries get a conversationId. It is the value last passed to
            // setConversationId, and is left out if that is null or empty.
            if (event == Event.CONVERSATION) {

                // add conversationId
                if (conversationId.isNullOrEmpty().not()) {
                    logEntry.put(KEY_CONVERSATION_ID, conversationId)
                }
            }

            // add errorCode - if provided
            if (!errCode.isNullOrEmpty()) {
                logEntry.put(KEY_ERROR_CODE, errCode)
            }

            // add errorMessage - if provided
            if (!errMsg.isNullOrEmpty()) {
                logEntry.put(KEY_ERROR_MESSAGE, errMsg)
            }

            LPLog.d(TAG,"Logging event '" + event.eventName + "' with transactionId: " + transactionId)

            // Add log to shared preference
            eventManagerPreferences.addEventToLogPreferences(logEntry.toString(), brandId)

            // Send conversation events right away when a token is available
            if (event == Event.CONVERSATION && !lpToken.isNullOrEmpty()) {
                // The entry has already been cached above, so it is kept if this send fails.
                sendLogsToEventManager(brandId, lpToken, listOf(logEntry), certificatePinningKeys)
            }

        } catch (ex: Exception) {
            // Any failure while building or caching the entry is logged and swallowed, so callers
            // need no handling.
            LPLog.e(TAG, ErrorCode.ERR_0000015A, "Failed to log Event Manager event to log preferences")
        }
    }

    /**
     * Send cached logs stored in shared preference to Event Manager
     * @param brandId The brandId
     * @param token The token we received for this brandId
     * @param certificatePinningKeys The specific certificate keys for the brand
     */
    fun sendCachedLogsToEventManager(brandId: String, token: String, certificatePinningKeys: List<String>?) {
        // Each cached string is parsed back with JSONObject. An entry that is not valid JSON
        // throws from this method, since nothing here catches it.
        val logs = eventManagerPreferences.fetchLogsFromPreferences(brandId)
        // A null or empty cache sends nothing.
        if (logs != null && logs.isNotEmpty()) {
            val jsonLogs = mutableListOf<JSONObject>()
            logs.forEach {
                jsonLogs.add(JSONObject(it))
            }
            sendLogsToEventManager(brandId, token, jsonLogs, certificatePinningKeys)
        } else {
            LPLog.i(TAG, "sendLogsToEventManager: No logs found in cache.")
        }
    }

    /**
     * Returns this so the call can be chained.
     */
    fun setConversationId(conversationId: String?): EventManagerService {
        this.conversationId = conversationId
        return this
    }

    /**
     * Cached logs are resent only when the domain is first set or changes; setting the same domain
     * again sends nothing. The resend also needs lpToken and a brandId set by init.
     */
    fun setDomain(domain: String?) {
        // When the domain is set or changes, resend cached logs
        if (this.domain.isNullOrEmpty() ||
                this.domain != domain) {
            this.domain = domain
            // Send cached logs to Event Manager
            if (!lpToken.isNullOrEmpty() &&
                    !brandId.isNullOrEmpty()) {
                // lpToken is non-null here because of the check above.
                sendCachedLogsToEventManager(brandId, lpToken!!, certificatePinningKeys)
            }
        }
    }

    /**
     * Subscribe to auth state changes to send stored logs
     */
    fun subscribeToAuthStateChanges(consumerManager: ConsumerManager) {
        // The last parameter is named token but is a Consumer; its lpToken and certificate pinning
        // keys are kept for all later sends.
        consumerManager.subscribeToAuthStateChanges(object : AuthStateSubscription() {
            override fun onAuthStateChanged(oldState: ConsumerManager.AuthState, newState: ConsumerManager.AuthState, consumer: Consumer?, token: Consumer?) {

                // when user logs in - send all cached logs to Event Manager
                if (newState == ConsumerManager.AuthState.AUTHENTICATED && token?.brandId != null && token.lpToken != null) {

                    lpToken = token.lpToken
                    certificatePinningKeys = token.lpAuthenticationParams?.certificatePinningKeys

                    // Send cached logs to Event Manager
                    sendCachedLogsToEventManager(token.brandId!!, lpToken!!, certificatePinningKeys)
                }
            }
        })
    }

}
