package com.evdedex.infra.preferences

import android.content.Context
import android.content.SharedPreferences
import com.evdedex.infra.log.LPLog

open class LogPreferences {

    companion object {
        private const val TAG = "LogPreferences"
        private const val LP_LOG_SHARED_PREF_FILENAME = "lp_log_shared_pref"
    }


    private var preferences: SharedPreferences? = null

    /**
     * The argument order is brandId, then service type. For example, ("123",
     * "log_service_type_event_manager") gives "log_service_type_event_manager::123".
     */
    fun buildKey(brandId: String, logServiceType: String): String {
        return "$logServiceType::$brandId"
    }

    /**
     * Until this runs, every store and remove does nothing and every get returns null.
     */
    fun initialize(applicationContext: Context) {
        // check if sharedPref hasn't been initialized yet
        if (preferences == null) {
            LPLog.i(TAG, "Initializing log preferences....")
            preferences = applicationContext.getSharedPreferences(LP_LOG_SHARED_PREF_FILENAME, Context.MODE_PRIVATE)
        }
    }

    /**
     * Store logs in preferences
     * @param key
     * @param logs
     */
    fun storeLogsInPreferences(key: String, logs: HashSet<String>) {
        LPLog.d(TAG, "Storing logs in preferences")

        // This replaces any set already stored under the key. apply writes to disk asynchronously.
        preferences?.edit()?.putStringSet(key, logs)?.apply()
    }


    /**
     * Remove the logs stored under the given key
     * @param key
     */
    fun removeLogsFromPreferences(key: String){
        LPLog.d(TAG, "Clear logs from preferences for a key: {$key}")
        preferences?.edit()?.remove(key)?.apply()
    }


    /**
     * Get logs stored under the given key
     * @return a set of string (logs).
     */
    fun getLogsFromPreferences(key: String): Set<String>? {
        LPLog.d(TAG, "Return logs from preferences")
        // A missing key yields null, not an empty set.
        return preferences?.getStringSet(key, null)
    }

    /**
     * Remove all data from shared preferences for log service.
     */
    fun clearAll() {
        LPLog.d(TAG, "Clear all logs from preferences")
        // This wipes logs for every brand and every service type in the file.
        preferences?.edit()?.clear()?.apply()
    }
}
