/*
 * Keeps per-brand monitoring settings in memory and mirrors them to PreferenceManager under keys
 * scoped by brandId. The constructor loads each stored value, and most property setters write back
 * at once, so assigning such a property also persists it. updateCsdsDomains merges domains
 * received from CSDS and reports whether a known one changed, and getServiceDomain hands them out
 * by service name. clear removes the stored keys and resets the fields when the module logs out.
 */
package com.evdedex.monitoring.cache

import com.evdedex.infra.errors.ErrorCode
import com.evdedex.infra.log.LPLog
import com.evdedex.infra.managers.PreferenceManager
import com.evdedex.infra.monitoring.R
import com.evdedex.monitoring.MonitoringFactory
import com.evdedex.monitoring.model.LPMonitoringIdentity
import com.evdedex.monitoring.utils.Clearable
import org.json.JSONArray
import org.json.JSONException

internal open class MonitoringParamsCache(val brandId: String) : ParamsCache, Clearable {

    /**
     * These domain fields have no persisting setter; only updateDomain writes them to preferences,
     * and csdsMainDomain is computed in init and never stored.
     */
    var sharkDomain: String?
    var loggosDomain: String?
    var idpDomain: String?
    var acCdnDomain: String?
    var csdsMainDomain: String?

    var lastCsdsUpdateTimestamp: Long = 0
        set(value) {
            field = value
            PreferenceManager.getInstance().setLongValue(
                LAST_CSDS_UPDATE_TIMESTAMP_KEY,
                brandId,
                lastCsdsUpdateTimestamp
            )
        }

    var sessionId: String? = null
        set(value) {
            field = value
            PreferenceManager.getInstance().setStringValue(SESSION_ID_KEY, brandId, field)
        }

    var visitorId: String? = null
        set(value) {
            field = value
            PreferenceManager.getInstance().setStringValue(VISITOR_ID_KEY, brandId, field)
        }

    var connectorId: String? = null
        set(value) {
            field = value
            PreferenceManager.getInstance().setStringValue(CONNECTOR_ID_KEY, brandId, field)
        }

    var appInstallId: String? = null
        set(value) {
            field = value
            PreferenceManager.getInstance().setStringValue(APP_INSTALL_ID_KEY, brandId, appInstallId)
        }

    var sdkInfoSent = false
        set(value) {
            field = value
            PreferenceManager.getInstance().setBooleanValue(SDK_INFO_SEND_KEY, brandId, sdkInfoSent)
        }

    /**
     * Only a non-empty assigned list is stored, each identity as "consumerId : issuer" in a set,
     * so duplicate pairs collapse and order is lost; changing the list in place stores nothing.
     */
    var monitoringIdentities = arrayListOf<LPMonitoringIdentity>()
        set(value) {
            field = value
            if (value.isNotEmpty()) {
                PreferenceManager.getInstance().setStringsSet(
                    MONITORING_IDENTITIES_KEY,
                    brandId,
                    field.map { "${it.consumerId} : ${it.issuer}" }.toSet()
                )
            }
        }

    /**
     * Assigning null updates the field but leaves the previously stored JSON text in preferences.
     */
    var entryPoints: JSONArray? = JSONArray()
        set(value) {
            field = value
            if (field != null) {
                PreferenceManager.getInstance().setStringValue(
                    MONITORING_ENTRY_POINTS,
                    brandId,
                    field.toString()
                )
            }
        }

    /**
     * The loaded values are assigned through the setters, so each one is written straight back to
     * preferences under the same key.
     */
    init {
        sharkDomain = PreferenceManager.getInstance().getStringValue(CSDS_SHARK_DOMAIN_KEY, brandId, null)
        loggosDomain = PreferenceManager.getInstance().getStringValue(CSDS_LOGGOS_DOMAIN_KEY, brandId, null)
        idpDomain = PreferenceManager.getInstance().getStringValue(CSDS_IDP_DOMAIN_KEY, brandId, null)
        acCdnDomain = PreferenceManager.getInstance().getStringValue(CSDS_ACCDN_DOMAIN_KEY, brandId, null)
        lastCsdsUpdateTimestamp = PreferenceManager.getInstance().getLongValue(
            LAST_CSDS_UPDATE_TIMESTAMP_KEY,
            brandId,
            0
        )
        sessionId = PreferenceManager.getInstance().getStringValue(SESSION_ID_KEY, brandId, null)
        visitorId = PreferenceManager.getInstance().getStringValue(VISITOR_ID_KEY, brandId, null)
        connectorId = PreferenceManager.getInstance().getStringValue(CONNECTOR_ID_KEY, brandId, null)
        appInstallId = PreferenceManager.getInstance().getStringValue(APP_INSTALL_ID_KEY, brandId, null)
        sdkInfoSent = PreferenceManager.getInstance().getBooleanValue(SDK_INFO_SEND_KEY, brandId, false)
        // Each entry is split at the first " : ", so "abc : iss" becomes consumerId "abc" and
        // issuer "iss"; an entry without the separator yields the whole string for both.
        monitoringIdentities = ArrayList(
            PreferenceManager.getInstance().getStringSet(
                MONITORING_IDENTITIES_KEY,
                brandId,
                mutableSetOf()
            ).map { LPMonitoringIdentity(it.substringBefore(" : "), it.substringAfter(" : ")) }
        )

        val jsonEntryPoints = PreferenceManager.getInstance().getStringValue(
            MONITORING_ENTRY_POINTS,
            brandId,
            null
        )

        // A missing string gives null, and malformed JSON is logged and also gives null, so in
        // both cases the setter skips persisting.
        entryPoints = try {
            jsonEntryPoints?.let { JSONArray(jsonEntryPoints) }
        } catch (e: JSONException) {
            LPLog.w(TAG, "Failed to parse JSON array of entry points")
            null
        }

        // Accounts starting with "qa" or "le" use the QA CSDS url
        csdsMainDomain = if (!brandId.startsWith("qa") && !brandId.startsWith("le")) {
            MonitoringFactory.monitoring.applicationContext?.resources?.getString(R.string.csds_url)
        } else {
            MonitoringFactory.monitoring.applicationContext?.resources?.getString(R.string.csds_qa_url)
        }
    }

    /**
     * Leaves idpDomain in memory and does not touch preferences.
     */
    private fun clearAllDomains() {
        sharkDomain = null
        loggosDomain = null
        acCdnDomain = null
    }

    /**
     * Example: old "a.com" and new "b.com" return true; old null and new "b.com" store the value
     * but return false, so a first fill is not a change; a key missing from the map stores nothing
     * and returns false.
     */
    private fun updateDomain(csdsDomains: HashMap<String, String>, csdsDomainKey: String, oldDomainValue: String?): Boolean {
        val newDomainValue = csdsDomains[csdsDomainKey]
        var changed = false

        if (newDomainValue != null) {
            PreferenceManager.getInstance().setStringValue(csdsDomainKey, brandId, newDomainValue)

            changed = (oldDomainValue != null && newDomainValue != oldDomainValue)
            when (csdsDomainKey) {
                CSDS_LOGGOS_DOMAIN_KEY -> loggosDomain = newDomainValue
                CSDS_IDP_DOMAIN_KEY -> idpDomain = newDomainValue
                CSDS_SHARK_DOMAIN_KEY -> sharkDomain = newDomainValue
                CSDS_ACCDN_DOMAIN_KEY -> acCdnDomain = newDomainValue
            }

        }
        return changed
    }

    /**
     * Calling updateDomain before "|| changed" makes every key run; with the operands reversed,
     * short-circuiting would skip the remaining updates once one change was found.
     */
    override fun updateCsdsDomains(csdsDomains: HashMap<String, String>): Boolean {
        var changed = false

        if (csdsDomains.isEmpty()) {
            LPLog.e(TAG, ErrorCode.ERR_00000001, "updateCsdsDomains: no domains received")
            return false
        }

        changed = updateDomain(csdsDomains, CSDS_SHARK_DOMAIN_KEY, sharkDomain) || changed
        changed = updateDomain(csdsDomains, CSDS_LOGGOS_DOMAIN_KEY, loggosDomain) || changed
        changed = updateDomain(csdsDomains, CSDS_IDP_DOMAIN_KEY, idpDomain) || changed
        changed = updateDomain(csdsDomains, CSDS_ACCDN_DOMAIN_KEY, acCdnDomain) || changed
        // The timestamp is refreshed even when no domain changed, but not when the map was empty.
        lastCsdsUpdateTimestamp = System.currentTimeMillis()

        return changed
    }

    /**
     * The removals run first, then the field resets go through their setters, which write 0, false
     * and the null ids back under their keys.
     */
    override fun clear() {
        PreferenceManager.getInstance().remove(CSDS_SHARK_DOMAIN_KEY, brandId)
        PreferenceManager.getInstance().remove(CSDS_LOGGOS_DOMAIN_KEY, brandId)
        PreferenceManager.getInstance().remove(CSDS_IDP_DOMAIN_KEY, brandId)
        PreferenceManager.getInstance().remove(CSDS_ACCDN_DOMAIN_KEY, brandId)
        PreferenceManager.getInstance().remove(LAST_CSDS_UPDATE_TIMESTAMP_KEY, brandId)
        PreferenceManager.getInstance().remove(SESSION_ID_KEY, brandId)
        PreferenceManager.getInstance().remove(VISITOR_ID_KEY, brandId)
        PreferenceManager.getInstance().remove(APP_INSTALL_ID_KEY, brandId)
        PreferenceManager.getInstance().remove(SDK_INFO_SEND_KEY, brandId)
        PreferenceManager.getInstance().remove(MONITORING_IDENTITIES_KEY, brandId)
        PreferenceManager.getInstance().remove(MONITORING_ENTRY_POINTS, brandId)

        csdsMainDomain = null
        clearAllDomains()
        lastCsdsUpdateTimestamp = 0
        sessionId = null
        visitorId = null
        connectorId = null
        appInstallId = null
        sdkInfoSent = false
        // Cleared in place, so the setter does not run and nothing is written back.
        monitoringIdentities.clear()
        // The setter skips null, so the key removed above stays absent.
        entryPoints = null
    }

    /**
     * Read under a fixed key that is not scoped by brandId, so every brand sees the same value,
     * and the given default comes back when nothing is stored.
     */
    val hostVersion: String
        get() {
            val sdkVersion = PreferenceManager.getInstance().getStringValue(
                "SDK_VERSION",
                "",
                ""
            )
            return sdkVersion
        }

    /**
     * Only the loggos, idp and smt names resolve; the acCdn domain and any other name give null.
     */
    override fun getServiceDomain(serviceName: String): String? {
        return when (serviceName) {
            CSDS_LOGGOS_DOMAIN_KEY -> loggosDomain
            CSDS_IDP_DOMAIN_KEY -> idpDomain
            CSDS_SHARK_DOMAIN_KEY -> sharkDomain
            else -> null
        }
    }

    /**
     * Filled means only that the shark domain is known; the other domains may still be null.
     */
    override fun isCsdsFilled(): Boolean = (sharkDomain != null)

    companion object {
        const val TAG = "MonitoringParamsCache"

        // These strings serve as preference keys, as keys in the map given to updateCsdsDomains
        // and as service names for getServiceDomain.
        private const val CSDS_LOGGOS_DOMAIN_KEY = "loggos"
        private const val CSDS_IDP_DOMAIN_KEY = "idp"
        private const val CSDS_SHARK_DOMAIN_KEY = "smt"
        private const val CSDS_ACCDN_DOMAIN_KEY = "acCdnDomain"

        const val LAST_CSDS_UPDATE_TIMESTAMP_KEY = "lastCsdsUpdateTimestampKey"

        private const val SESSION_ID_KEY = "sessionIdKey"
        private const val VISITOR_ID_KEY = "visitorIdKey"
        private const val CONNECTOR_ID_KEY = "connectorIdKey"
        private const val APP_INSTALL_ID_KEY = "appInstallIdKey"
        private const val SDK_INFO_SEND_KEY = "sdkInfoSendKey"

        private const val MONITORING_IDENTITIES_KEY = "monitoringIdentitiesKey"
        private const val MONITORING_ENTRY_POINTS = "MONITORING_ENTRY_POINTS"
    }
}
