/*
 * Keeps event-manager log lines per brand in the log preferences file, using an in-memory set that
 * is loaded lazily and written back in full after each added event. init must run first, since
 * before it the parent's store is unset and its reads and writes do nothing.
 */
package com.evdedex.infra.preferences

import android.content.Context
import androidx.annotation.VisibleForTesting

internal open class EventManagerPreferences : LogPreferences() {
    companion object {
        private const val TAG = "EventManagerPreferences"
        private const val KEY_LOG_SERVICE_TYPE_EVENT_MANAGER = "log_service_type_event_manager"
    }

    // In memory cache of logs
    var logs: HashSet<String> = HashSet()

    fun init(applicationContext: Context) {
        super.initialize(applicationContext)
    }

    /**
     * The cache is a single set for all brands, so an event for one brand is stored together with
     * whatever the set already holds, including events added under another brand.
     */
    fun addEventToLogPreferences(event: String, brandId: String) {
        // initiate logs when the HashSet is empty
        if (logs.isEmpty()) {
            super.getLogsFromPreferences(buildKey(brandId, KEY_LOG_SERVICE_TYPE_EVENT_MANAGER))?.let {
                if (it.isNotEmpty()) {
                    // The set read from storage becomes the cache through a cast to HashSet.
                    logs = it as HashSet<String>
                }
            }
        }

        logs.add(event)
        super.storeLogsInPreferences(buildKey(brandId, KEY_LOG_SERVICE_TYPE_EVENT_MANAGER), logs)
    }

    /**
     * Get logs of brandId
     * @param brandId
     * @return a set of string (logs).
     */
    @VisibleForTesting
    open fun fetchLogsFromPreferences(brandId: String): Set<String>? {
        return super.getLogsFromPreferences(buildKey(brandId, KEY_LOG_SERVICE_TYPE_EVENT_MANAGER))
    }

    @VisibleForTesting
    open fun clearLogsFromPreferences(brandId: String) {
        // Empties the whole in-memory set but removes only this brand's stored entry.
        logs.clear()
        super.removeLogsFromPreferences(buildKey(brandId, KEY_LOG_SERVICE_TYPE_EVENT_MANAGER))
    }
}
