/*
 * Caches analytics events in a queue and uploads them with a map of common device, app and session
 * properties to Loggos. logUserEvent stamps each event with time and brand, queues it, and
 * triggers sendAnalyticsDataToLoggos when the cache fills or the event is LOGOUT or HANDLE_PUSH.
 * Only one upload runs at a time; on success cached events are dropped, and on a "Loggos is not
 * initialized." error the service re-initializes Loggos from the stored domain and retries. init
 * should run first so appContext and brandId exist before properties are built.
 */
package com.evdedex.infra.analytics

import android.content.Context
import android.os.Build
import android.text.TextUtils
import com.evdedex.infra.Infra
import com.evdedex.infra.log.LPLog
import com.evdedex.infra.loggos.LoggosUploader
import com.evdedex.infra.managers.PreferenceManager
import com.evdedex.infra.utils.AnalyticsUtils
import com.evdedex.infra.utils.DeviceUtils
import com.evdedex.infra.utils.VersionUtils
import org.json.JSONObject
import java.util.Locale
import java.util.TimeZone
import java.util.UUID
import java.util.concurrent.LinkedBlockingQueue

open class AnalyticsService {

    companion object {
        private const val TAG = "AnalyticsService"
        /**
         * Count of cached events that triggers an upload, and the most events removed after one
         * successful non-clearing upload.
         */
        private const val EVENT_CACHE_SIZE = 10

        // Common properties keys
        const val SDK_VERSION = "sdkVersion"
        const val LOG_TIME = "event_time"
        const val APP_ID = "hostAppName"
        const val APP_VERSION = "hostAppVersion"
        const val DEVICE_LANGUAGE = "language"
        const val DEVICE_OS = "deviceOS"
        const val DEVICE_MAKE = "deviceFamily"
        const val DEVICE_MODEL = "deviceModel"
        const val DEVICE_OS_VERSION = "deviceOSVersion"
        const val DEVICE_API = "deviceApi"
        const val DEVICE_REGION = "region"
        const val DEVICE_SCRIPT = "deviceScript"
        const val DEVICE_TIME_ZONE = "geoip.timezone"
        const val SESSION_ID = "sessionId"
        const val BRAND_ID = "accountID"

        const val CSDS_LOGGOS_DOMAIN_KEY = "loggos"

    }

    private lateinit var appContext: Context
    private lateinit var brandId: String

    /**
     * Events are added by logUserEvent and removed only after a successful upload, oldest first.
     */
    private var userEvents = LinkedBlockingQueue<AnalyticsEvent>()
    /**
     * Common properties sent with every upload; rebuilt whenever found empty, cleared only on a
     * successful full-clear upload.
     */
    private var userProperties = HashMap<String, Any>()

    /**
     * Retries happen only while this is below 4; it resets on success or on any other error.
     */
    private var retryCount = 0
    private var appId = ""
    private var sessionId = ""

    private var isAnalyticsEnabled = true
    /**
     * Set while an upload is in flight so overlapping calls do nothing; their events stay queued
     * for the next upload.
     */
    private var isUploadingReport = false

    /**
     * When appId is empty, it falls back to the preference stored under the brandId; brandId must
     * already be set.
     */
    private fun getBrandAppId() : String {
        if (this.appId.isEmpty() && this.brandId.isNotEmpty()) {
            LPLog.d(TAG, "getBrandAppId: Missing appId, trying to get it from shared preference.")
            this.appId = PreferenceManager.getInstance().getStringValue("APP_ID_PREFERENCE_KEY", brandId, "")
        }

        return this.appId
    }

    /**
     * Generated once on first use and reused for every later upload from this instance.
     */
    private fun getSessionId() : String {
        if (this.sessionId.isEmpty()) {
            this.sessionId = UUID.randomUUID().toString()
        }

        return this.sessionId
    }

    /**
     * The resend here is not blocked, because onError clears isUploadingReport before calling
     * this.
     */
    private fun initLoggosAndRetry(shouldClearAllEvents: Boolean) {
        // If there is no loggos domain, do nothing. Otherwise initialize Loggos and retry.
        val loggos = PreferenceManager.getInstance().getStringValue(CSDS_LOGGOS_DOMAIN_KEY, brandId, null)
        if(!TextUtils.isEmpty(loggos)) {
            Infra.instance.loggos.init(loggos, brandId, ArrayList())

            retryCount ++
            sendAnalyticsDataToLoggos(shouldClearAllEvents)
        } else {
            LPLog.d(TAG, "initLoggosAndRetry: Loggos domain not found. Cannot send analytics report.")
        }
    }

    open fun logUserEvent(event : AnalyticsEvent?) {
        try {
            if (!isAnalyticsEnabled || event == null) {
                LPLog.d(TAG, "logUserEvent: Analytics is disabled. Do not log event.")
                return
            }

            // Lets events be logged before init; a later init or setBrandId replaces the empty
            // brand.
            if (!this::brandId.isInitialized) {
                LPLog.d(TAG, "logUserEvent: We don't have brandId yet. Use empty")
                brandId = ""
            }

            // Adding the common parameters: Time and Brand
            val commonParams = arrayOf(EventProperty(LOG_TIME, AnalyticsUtils.getStartTime()), EventProperty(BRAND_ID, brandId))
            // Result order is time, brand, then the caller's own properties.
            val eventProperties = commonParams + event.eventProperties

            // Add the event to the cached object
            LPLog.d(TAG, "logUserEvent: Adding user event ${event.eventName} into the list.")
            // A new event with the merged properties is queued; the caller's event is left
            // unchanged.
            userEvents.add(AnalyticsEvent(event.eventName, *eventProperties))
            LPLog.d(TAG, "logUserEvent: Total events cached: ${userEvents.size}")

            // Events cache is full or conditions are met to upload the event right away. Upload to Loggos
            if (userEvents.size >= EVENT_CACHE_SIZE || shouldSendImmediately(event.eventName)) {
                sendAnalyticsDataToLoggos(false)
            }

        } catch (exception : Exception) {
            LPLog.w(TAG, "logUserEvent: Failed to log user event: ", exception)
        }
    }

    /**
     * Keys are set in order, so an exception leaves the later keys unset.
     */
    private fun setUserProperties() {
        try {
            userProperties[APP_ID] = getBrandAppId()
            userProperties[APP_VERSION] = VersionUtils.getAppVersion(appContext)
            userProperties[SDK_VERSION] = "5.21.0"
            userProperties[BRAND_ID] = brandId

            userProperties[DEVICE_API] = Build.VERSION.SDK_INT
            userProperties[DEVICE_LANGUAGE] = Locale.getDefault().toString()
            userProperties[DEVICE_REGION] = Locale.getDefault().country
            userProperties[DEVICE_TIME_ZONE] = TimeZone.getDefault().id
            userProperties[DEVICE_MAKE] = Build.MANUFACTURER
            userProperties[DEVICE_MODEL] = Build.MODEL
            userProperties[DEVICE_OS] = DeviceUtils.getOsName()
            userProperties[DEVICE_OS_VERSION] = Build.VERSION.RELEASE

            userProperties[SESSION_ID] = getSessionId()
        } catch (exception : Exception) {
            LPLog.w(TAG, "setUserProperties: Exception while mapping user properties.", exception)
        }
    }

    private fun shouldSendImmediately(evenName : Any) : Boolean {
        return evenName == EventName.EvdeDex.LOGOUT || evenName == EventName.EvdeDex.HANDLE_PUSH
    }

    /**
     * Stores context and identifiers, then builds the common properties that uploads need.
     */
    fun init(applicationContext: Context, brandId: String, appId: String) {
        this.appContext = applicationContext
        this.brandId = brandId
        this.appId = appId
        setUserProperties()
    }

    fun sendAnalyticsDataToLoggos(shouldClearAllEvents: Boolean) {
        // Refills properties after a full clear so the next upload still carries them.
        if (userProperties.isEmpty()) {
            setUserProperties()
        }

        if (isAnalyticsEnabled && !isUploadingReport && (userProperties.isNotEmpty() || userEvents.isNotEmpty())) {
            isUploadingReport = true

            Infra.instance.loggos.uploadAnalyticsReport(userProperties, userEvents, object : LoggosUploader.Callback {
                override fun onError(reports: MutableList<out JSONObject>?, error: Throwable?) {
                    LPLog.w(TAG, "sendAnalyticsDataToLoggos: onError: Failed to upload report", error)
                    isUploadingReport = false

                    val errorMessage = error?.message
                    // Only this exact message triggers a retry, giving at most four retries in a
                    // row.
                    if (errorMessage.equals("Loggos is not initialized.", ignoreCase = false) && retryCount < 4) {
                        initLoggosAndRetry(shouldClearAllEvents)
                    } else {
                        retryCount = 0
                    }
                }

                override fun onSuccess(response: String?) {
                    LPLog.i(TAG, "sendAnalyticsDataToLoggos: onSuccess: Uploaded report to Loggos for session: $sessionId")
                    isUploadingReport = false
                    retryCount = 0

                    // Either clear everything, or drop up to one batch of cached events
                    if (shouldClearAllEvents) {
                        userProperties.clear()
                        userEvents.clear()
                    } else {
                        // Removes up to ten of the oldest events; with 13 cached, 3 remain and
                        // properties are kept.
                        var counter = 0
                        while (userEvents.size > 0 && counter < EVENT_CACHE_SIZE) {
                            userEvents.poll()
                            counter ++
                        }
                    }
                }
            })
        }
    }

    /**
     * A null context is ignored and the previous one is kept.
     */
    fun setAppContext(context: Context?) {
        if (context != null) {
            this.appContext = context
        }
    }

    /**
     * Null or empty ids are ignored, so a known brand is never cleared this way.
     */
    fun setBrandId(brandId : String?) {
        if (brandId != null && brandId.isNotEmpty()) {
            this.brandId = brandId
        }
    }

    /**
     * When disabled, new events are not logged and no upload starts; queued events remain.
     */
    fun setIsAnalyticsEnabled(shouldEnableAnalytics : Boolean) {
        isAnalyticsEnabled = shouldEnableAnalytics
    }
}
