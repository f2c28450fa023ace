package com.evdedex.infra.preferences

import android.content.Context
import android.content.SharedPreferences
import com.evdedex.infra.auth.LPAuthenticationParams
import com.evdedex.infra.auth.LPAuthenticationType
import com.evdedex.infra.controller.DBEncryptionHelper
import com.evdedex.infra.log.LPLog
import com.evdedex.infra.model.Consumer
import com.evdedex.infra.utils.EncryptionVersion

/* Class to keep the authentication preferences like consumer details. */
class AuthPreferences private constructor(applicationContext: Context) {
    /**
     * Holds the single shared instance. The first context passed to getInstance opens the
     * preferences file, and contexts passed later are ignored.
     */
    companion object {
        private const val TAG = "AuthPreferences"

        private const val LP_AUTH_SHARED_PREF_FILENAME = "lp_auth_shared_pref"

        private const val KEY_CONSUMER_ID = "consumer_id"
        private const val KEY_ORIGINAL_CONSUMER_ID = "original_consumer_id"
        private const val KEY_LP_TOKEN = "lp_token"
        private const val KEY_CURRENT_AUTH_TYPE = "current_auth_type"
        private const val KEY_AUTH_TYPE = "auth_type"
        private const val KEY_AUTH_KEY = "auth_key"
        // For Account
        private const val KEY_ACCOUNT_UN_AUTH_TOKEN = "account_un_auth_token"
        private const val KEY_PINNING_KEYS = "pinning_keys"
        private const val KEY_HOST_APP_JWT = "host_app_jwt"
        private const val KEY_HOST_APP_REDIRECT_URI = "host_app_redirect_uri"
        // IDP keys
        private const val KEY_IDP_DOMAIN = "idp_domain"
        private const val OLD_KEY_IDP_DOMAIN = "idp"

        private var instance: AuthPreferences? = null

        fun getInstance(context: Context): AuthPreferences {
            if (instance == null) {
                instance = AuthPreferences(context)
            }

            return instance as AuthPreferences
        }
    }

    private var preferences: SharedPreferences? = null

    init {
        preferences = applicationContext.getSharedPreferences(LP_AUTH_SHARED_PREF_FILENAME, Context.MODE_PRIVATE)
    }

    // It will clear all data from shared preferences of Auth.
    fun clearAll() {
        LPLog.d(TAG, "clearAll: Clearing all data of Auth preferences")
        preferences?.edit()?.clear()?.apply()
    }

    /**
     * Later reads and writes on this instance go to the given preferences. The file opened in init
     * is no longer used.
     */
    fun setPreferenceDelegate(preferences: SharedPreferences) {
        this.preferences = preferences
    }

    /**
     * Scopes a key to one brand. For example, ("lp_token", "123") gives "lp_token$$123". A null
     * brandId gives "lp_token$$null".
     */
    private fun buildKey(key: String, brandId: String?): String {
        return "${key}\$\$${brandId}"
    }

    // It will set Consumer object to Shared Preferences for the given Brand id.
    fun setCachedConsumer(brandId: String, consumer: Consumer?) {
        // Every change below goes into this one editor, so the consumer's fields are written
        // together by a single apply at the end.
        val editor = preferences?.edit()

        // The current auth type and the unauth token are not removed here. getCurrentAuthType
        // still returns the last stored type after the consumer is cleared.
        if (consumer == null) {
            editor?.remove(buildKey(KEY_CONSUMER_ID, brandId))
                ?.remove(buildKey(KEY_ORIGINAL_CONSUMER_ID, brandId))
                ?.remove(buildKey(KEY_LP_TOKEN, brandId))
                ?.remove(buildKey(KEY_AUTH_TYPE, brandId))
                ?.remove(buildKey(KEY_AUTH_KEY, brandId))
                ?.remove(buildKey(KEY_HOST_APP_JWT, brandId))
                ?.remove(buildKey(KEY_HOST_APP_REDIRECT_URI, brandId))
                ?.remove(buildKey(KEY_PINNING_KEYS, brandId))
        } else {
            editor?.putString(buildKey(KEY_CONSUMER_ID, brandId), DBEncryptionHelper.encrypt(EncryptionVersion.VERSION_1, consumer.consumerId))
                ?.putString(buildKey(KEY_ORIGINAL_CONSUMER_ID, brandId), DBEncryptionHelper.encrypt(EncryptionVersion.VERSION_1, consumer.originalConsumerId))
                ?.putString(buildKey(KEY_LP_TOKEN, brandId), DBEncryptionHelper.encrypt(EncryptionVersion.VERSION_1, consumer.lpToken))

            // When the consumer has no auth params, auth values from an earlier save are left in
            // place.
            consumer.lpAuthenticationParams?.let { auth ->
                editor?.putInt(buildKey(KEY_AUTH_TYPE, brandId), auth.authType.storageVal)
                    ?.putInt(buildKey(KEY_CURRENT_AUTH_TYPE, brandId), auth.authType.storageVal)
                    ?.putString(buildKey(KEY_AUTH_KEY, brandId), DBEncryptionHelper.encrypt(EncryptionVersion.VERSION_1, auth.authKey))
                    ?.putString(buildKey(KEY_HOST_APP_JWT, brandId), DBEncryptionHelper.encrypt(EncryptionVersion.VERSION_1, auth.hostAppJWT))
                    ?.putString(buildKey(KEY_HOST_APP_REDIRECT_URI, brandId), DBEncryptionHelper.encrypt(EncryptionVersion.VERSION_1, auth.hostAppRedirectUri))
                // Encrypt and save the pinning keys
                val encPinningKeys = HashSet<String>().apply {
                    // Each key is encrypted on its own so the whole set can be stored as a string
                    // set. putStringSet replaces any earlier set for this brand.
                    auth.certificatePinningKeys.forEach { entry ->
                        add(DBEncryptionHelper.encrypt(EncryptionVersion.VERSION_1, entry))
                    }
                }

                editor?.putStringSet(buildKey(KEY_PINNING_KEYS, brandId), encPinningKeys)
            }
        }

        editor?.apply()
    }

    fun setUnAuthToken(brandId: String?, unAuthToken: String?) {
        preferences?.edit()?.putString(buildKey(KEY_ACCOUNT_UN_AUTH_TOKEN, brandId), DBEncryptionHelper.encrypt(EncryptionVersion.VERSION_1, unAuthToken))?.apply()
    }

    fun getUnAuthToken(brandId: String?, defaultToken: String?): String? {
        // The caller's default also goes through decrypt, so it is handled like a stored value.
        return DBEncryptionHelper.decrypt(EncryptionVersion.VERSION_1, preferences?.getString(buildKey(KEY_ACCOUNT_UN_AUTH_TOKEN, brandId), defaultToken))
    }

    fun setAuthToken(brandId: String?, token: String?) {
        preferences?.edit()?.putString(buildKey(KEY_LP_TOKEN, brandId), DBEncryptionHelper.encrypt(EncryptionVersion.VERSION_1, token))?.apply()
    }

    fun getAuthToken(brandId: String?, defaultToken: String?): String? {
        return DBEncryptionHelper.decrypt(EncryptionVersion.VERSION_1, preferences?.getString(buildKey(KEY_LP_TOKEN, brandId), defaultToken))
    }

    fun getCachedConsumer(brandId: String?): Consumer? {
        val consumerId: String?
        val originalConsumerId: String?
        val lpToken: String?
        var authType: LPAuthenticationParams? = null

        // A blank brandId returns null without touching stored data.
        if (brandId.isNullOrBlank()) return null

        // Auth params are rebuilt only when an auth type was stored for this brand. Otherwise the
        // consumer gets null auth params.
        if (preferences?.contains(buildKey(KEY_AUTH_TYPE, brandId)) == true) {
            val type = LPAuthenticationType.fromStorageVal(
                preferences?.getInt(
                    buildKey(KEY_AUTH_TYPE, brandId),
                    LPAuthenticationType.SIGN_UP.storageVal
                ) ?: LPAuthenticationType.SIGN_UP.storageVal
            )
            authType = LPAuthenticationParams(type).apply {
                authKey = DBEncryptionHelper.decrypt(EncryptionVersion.VERSION_1, preferences?.getString(buildKey(KEY_AUTH_KEY, brandId), ""))
                hostAppJWT = DBEncryptionHelper.decrypt(EncryptionVersion.VERSION_1, preferences?.getString(buildKey(KEY_HOST_APP_JWT, brandId), ""))
                hostAppRedirectUri = DBEncryptionHelper.decrypt(EncryptionVersion.VERSION_1, preferences?.getString(buildKey(KEY_HOST_APP_REDIRECT_URI, brandId), ""))

                // Decrypt and restore the pinning keys
                preferences?.getStringSet(buildKey(KEY_PINNING_KEYS, brandId), emptySet())?.forEach { entry ->
                    DBEncryptionHelper.decrypt(EncryptionVersion.VERSION_1, entry)
                        ?.split(";")
                        ?.takeIf { it.size == 2 }
                        ?.let { addCertificatePinningKey(it.first(), it.last()) }
                }
            }
        }

        // Get Consumer Id
        consumerId = DBEncryptionHelper.decrypt(EncryptionVersion.VERSION_1, preferences?.getString(buildKey(KEY_CONSUMER_ID, brandId), "")) ?: ""

        // Get Original Consumer Id
        originalConsumerId = DBEncryptionHelper.decrypt(EncryptionVersion.VERSION_1, preferences?.getString(buildKey(KEY_ORIGINAL_CONSUMER_ID, brandId), ""))
            ?: ""

        // Get LP Tokens
        lpToken = DBEncryptionHelper.decrypt(EncryptionVersion.VERSION_1, preferences?.getString(buildKey(KEY_LP_TOKEN, brandId), "")) ?: ""

        // A consumer needs both an id and a token. If either one is missing, clearAll wipes the
        // whole file, which includes every brand and the unauth tokens.
        return if (consumerId.isNotEmpty() && lpToken.isNotEmpty()) {
            Consumer(authType, brandId, consumerId, originalConsumerId, lpToken)
        } else {
            clearAll()
            null
        }
    }

    /**
     * Falls back to SIGN_UP when no type was stored for the brand, or when preferences is null.
     */
    fun getCurrentAuthType(brandId: String?): LPAuthenticationType {
        return LPAuthenticationType.fromStorageVal(
            preferences?.getInt(
                buildKey(KEY_CURRENT_AUTH_TYPE, brandId),
                LPAuthenticationType.SIGN_UP.storageVal
            ) ?: LPAuthenticationType.SIGN_UP.storageVal
        )
    }

}
