/*
 * Holds the module state that init builds (brand id, context, parameter cache, request manager and
 * task executor) and checks that state before each request. getEngagement and sendSde report
 * NOT_INITIALIZED to the callback until init has succeeded. Requests that pass the initialization
 * and network checks, and for sendSde the identity check, are handed to MonitoringTasksExecutor,
 * which delivers the result through the callback. logout clears the cache and resets the flags, so
 * init must run again before further requests.
 */
package com.evdedex.monitoring

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import com.evdedex.infra.InternetConnectionService
import com.evdedex.infra.auth.LPAuthenticationParams
import com.evdedex.infra.log.LPLog
import com.evdedex.infra.model.LPWelcomeMessage
import com.evdedex.monitoring.cache.MonitoringParamsCache
import com.evdedex.monitoring.connection.MonitoringTasksExecutor
import com.evdedex.monitoring.managers.MonitoringRequestManager
import com.evdedex.monitoring.model.LPMonitoringIdentity
import com.evdedex.monitoring.sdk.MonitoringInternalInitParams
import com.evdedex.monitoring.sdk.MonitoringParams
import com.evdedex.monitoring.sdk.callbacks.EngagementCallback
import com.evdedex.monitoring.sdk.callbacks.MonitoringErrorType
import com.evdedex.monitoring.sdk.callbacks.SdeCallback

internal open class Monitoring : IMonitoring {

    var applicationContext: Context? = null
    private var appHandler: Handler? = null
    /**
     * Becomes true only as the last step of a successful init and goes back to false in logout.
     */
    var initialized = false
    var brandId: String? = null
    private var monitoringTasksExecutor: MonitoringTasksExecutor? = null
    private lateinit var requestManager: MonitoringRequestManager
    /**
     * Created empty only after the brand id check in init, so reading it after init aborted on an
     * empty brand id throws.
     */
    lateinit var welcomeMessageMap: MutableMap<String, LPWelcomeMessage>
    var paramsCache: MonitoringParamsCache? = null

    override fun getEngagement(
        context: Context,
        lpMonitoringIdentity: List<LPMonitoringIdentity>?,
        engagementAttributesMap: MonitoringParams?,
        authenticationParams: LPAuthenticationParams?,
        callback: EngagementCallback,
        canCreateNewSession: Boolean
    ) {
        LPLog.d(
            Companion.TAG,
            "GetEngagement. LPMonitoringIdentity: ${LPLog.mask(lpMonitoringIdentity?.firstOrNull())}" +
                    ", SDE: ${LPLog.mask(engagementAttributesMap)}"
        )

        // This check runs before the network check, so an uninitialized module reports
        // NOT_INITIALIZED even when offline.
        if (!initialized) {
            LPLog.w(Companion.TAG, "Not initialized")
            callback.onError(MonitoringErrorType.NOT_INITIALIZED, null)
            return
        }

        // If no network is available --> return error
        if (!InternetConnectionService.isNetworkAvailable()) {
            LPLog.d(Companion.TAG, "No network. calling callback.onError")
            callback.onError(MonitoringErrorType.NO_NETWORK, null)
            return
        }

        // The executor is assigned before initialized becomes true, so it is set whenever this
        // line is reached.
        monitoringTasksExecutor?.runEngagementTask(
            authenticationParams,
            lpMonitoringIdentity,
            engagementAttributesMap,
            callback,
            canCreateNewSession
        )
    }

    override fun isInitialized(): Boolean {
        return initialized
    }

    /**
     * Note: This is synchronous
     */
    override fun logout(): Boolean {
        // Returns true on both paths; when not initialized nothing is touched, and on logout the
        // executor, handler and request manager are kept until a later init replaces them.
        LPLog.d(Companion.TAG, "Logging out...")
        if (!initialized) {
            LPLog.w(Companion.TAG, "Not initialized")
            return true
        }
        // Clearing first removes the brand's stored values from preferences, not only the
        // in-memory reference dropped on the next line.
        paramsCache?.clear()
        paramsCache = null
        brandId = null
        applicationContext = null
        initialized = false
        return true
    }

    fun init(monitoringInternalInitParams: MonitoringInternalInitParams): Boolean {
        LPLog.d(Companion.TAG, "init: Monitoring module version = 5.21.0")
        LPLog.d(Companion.TAG, "Initializing Monitoring SDK. MonitoringInternalInitParams: $monitoringInternalInitParams")

        // Bound to the main looper, so postOnMainThread runs work on the main thread whatever
        // thread calls it.
        appHandler = Handler(Looper.getMainLooper())
        applicationContext = monitoringInternalInitParams.applicationContext
        brandId = monitoringInternalInitParams.accountId

        // isEmpty is true for null and for an empty string; returning here leaves initialized
        // false, but applicationContext and brandId stay assigned.
        if (TextUtils.isEmpty(brandId)) {
            LPLog.w(Companion.TAG, "BrandId is empty. Aborting")
            return false
        }

        // The cache constructor reads applicationContext from MonitoringFactory.monitoring to
        // choose the CSDS url, so for that instance the context must be assigned above before this
        // runs.
        brandId?.let {
            paramsCache = MonitoringParamsCache(it)
        }

        welcomeMessageMap = mutableMapOf()

        if (paramsCache == null) {
            return false
        }

        paramsCache?.apply {
            // Assigning through the cache's setter writes this id to preferences, replacing
            // whatever was loaded from storage.
            appInstallId = monitoringInternalInitParams.appInstallId
            requestManager = MonitoringRequestManager(this@Monitoring.brandId, this)
        }

        // brandId and paramsCache are known to be non-null here from the checks above.
        monitoringTasksExecutor = MonitoringTasksExecutor(
            brandId!!,
            applicationContext!!,
            paramsCache!!
        )

        initialized = true
        return true
    }

    /**
     * Posts the [Runnable] task on the main thread
     * @param runnable
     */
    fun postOnMainThread(runnable: Runnable) {
        // Before init the handler is null and the runnable is dropped without running.
        appHandler?.post(runnable)
    }

    override fun sendSde(
        context: Context,
        lpMonitoringIdentity: List<LPMonitoringIdentity>?,
        engagementAttributesMap: MonitoringParams?,
        callback: SdeCallback
    ) {
        LPLog.d(
            Companion.TAG,
            "sendSde. ConsumerId: ${LPLog.mask(lpMonitoringIdentity)}, SDE: ${LPLog.mask(engagementAttributesMap)}"
        )

        if (!initialized) {
            LPLog.w(Companion.TAG, "Not initialized")
            callback.onError(MonitoringErrorType.NOT_INITIALIZED, null)
            return
        }

        // If lpMonitoringIdentity is null or empty --> return error
        if (lpMonitoringIdentity.isNullOrEmpty()) {
            callback.onError(MonitoringErrorType.PARAMETER_MISSING, Exception("ConsumerId is mandatory"))
            return
        }

        // If no network is available --> return error
        if (!InternetConnectionService.isNetworkAvailable()) {
            LPLog.d(Companion.TAG, "No network. calling callback.onError")
            callback.onError(MonitoringErrorType.NO_NETWORK, null)
            return
        }

        // Unlike the engagement request, no authentication params or session flag are passed on.
        monitoringTasksExecutor?.runSendSdeTask(
            lpMonitoringIdentity,
            engagementAttributesMap,
            callback
        )
    }

    companion object {
        const val TAG = "Monitoring"
    }
}
