/*
 * Holds a snapshot of device attributes and turns it into a JSON object for outbound payloads,
 * writing each attribute only when the configuration's device-object allowlist permits its key.
 * forJsonPut builds that object through putIfAllowed, and isEmpty and hasNotificationsEnabled
 * rebuild it on every call instead of caching it, so they always reflect the provider's current
 * allowlist. fromJson goes the other way, reading each DeviceKey out of a JSON object into a
 * DeviceInfoBuilder and building a new instance. The built object's fields are read-only; only the
 * builder holds mutable state.
 */
package app.core

import com.braze.configuration.BrazeConfigurationProvider
import com.braze.enums.DeviceKey
import com.braze.models.IPutIntoJson
import com.braze.support.BrazeLogger
import com.braze.support.BrazeLogger.brazelog
import com.braze.support.JsonUtils
import app.reflect2.Kh
import app.reflect2.Qh
import app.reflect2.kC
import app.reflect2.kT
import app.reflect2.kk_2
import app.reflect2.qG
import org.json.JSONException
import org.json.JSONObject

/**
 * Every attribute is nullable, and a null attribute never appears in the JSON because putIfAllowed
 * writes with putOpt, which skips null values.
 */
class DeviceInfo(
    /** Configuration provider  */
    val configurationProvider: BrazeConfigurationProvider,
    /** The device's Android version.  */
    val androidVersion: String?,
    /** The device's carrier.  */
    val carrier: String?,
    /** The device's model.  */
    val model: String?,
    /** The device's language/country pair.  */
    val locale: String?,
    /** Gets the timezone identifier.  */
    val timeZone: String?,
    /** Gets the resolution of the device.  */
    val resolution: String?,
    /** Returns true if the device has notifications enabled, false otherwise.  */
    val notificationsEnabled: Boolean?,
    /** Whether the device is background restricted.  */
    val backgroundRestricted: Boolean?,
    /** Gets the google advertising id.  */
    val googleAdvertisingId: String?,
    /** Returns true if the device enables ad tracking, false otherwise.  */
    val adTrackingEnabled: Boolean?
) : IPutIntoJson<JSONObject>, OutboundPayload {

    /**
     * Determines if this object contains any information that can be serialized using
     * [forJsonPut].
     *
     * @return true if [forJsonPut] would return an empty JSONObject.
     */
    override fun isEmpty(): Boolean {
        // Empty means every attribute was null, blank where blanks are filtered, or blocked by an
        // enabled allowlist; for example, an instance with only carrier set, while CARRIER is
        // missing from an enabled allowlist, yields length 0 and returns true.
        return forJsonPut().length() == 0
    }

    /** Returns true if the serialized object carries the notifications enabled flag.  */
    fun hasNotificationsEnabled(): Boolean {
        // Checks key presence, not the value, so a stored false still returns true; it is false
        // when notificationsEnabled is null or NOTIFICATIONS_ENABLED is blocked by the allowlist.
        return forJsonPut().has(DeviceKey.NOTIFICATIONS_ENABLED.key)
    }

    override fun forJsonPut(): JSONObject {
        // A new object is built on each call, so later allowlist changes show up in the next
        // result.
        val jsonObject = JSONObject()
        try {
            // The first seven attributes are passed through without a blank check, so an empty
            // carrier or model string is still written, unlike the advertising id and timezone
            // below.
            putIfAllowed(
                configurationProvider,
                jsonObject,
                DeviceKey.ANDROID_VERSION,
                androidVersion
            )
            putIfAllowed(configurationProvider, jsonObject, DeviceKey.CARRIER, carrier)
            putIfAllowed(configurationProvider, jsonObject, DeviceKey.MODEL, model)
            putIfAllowed(configurationProvider, jsonObject, DeviceKey.RESOLUTION, resolution)
            putIfAllowed(configurationProvider, jsonObject, DeviceKey.LOCALE, locale)
            putIfAllowed(
                configurationProvider,
                jsonObject,
                DeviceKey.NOTIFICATIONS_ENABLED,
                notificationsEnabled
            )
            putIfAllowed(
                configurationProvider,
                jsonObject,
                DeviceKey.IS_BACKGROUND_RESTRICTED,
                backgroundRestricted
            )
            // Blank ids are dropped before the allowlist is consulted, so a value such as "   " is
            // never sent even when the key is allowed.
            if (googleAdvertisingId != null && !googleAdvertisingId.isBlank()) {
                putIfAllowed(
                    configurationProvider,
                    jsonObject,
                    DeviceKey.GOOGLE_ADVERTISING_ID,
                    googleAdvertisingId
                )
            }
            if (adTrackingEnabled != null) {
                putIfAllowed(
                    configurationProvider,
                    jsonObject,
                    DeviceKey.AD_TRACKING_ENABLED,
                    adTrackingEnabled
                )
            }
            // Same blank rule as the advertising id: a null, empty or whitespace-only timezone is
            // left out.
            if (timeZone != null && !timeZone.isBlank()) {
                putIfAllowed(
                    configurationProvider,
                    jsonObject,
                    DeviceKey.TIMEZONE,
                    timeZone
                )
            }
        } catch (e: JSONException) {
            // A JSONException stops the remaining puts, so the returned object holds only the keys
            // written before the failure; the error is logged at error priority and not rethrown.
            brazelog(
                BrazeLogger.Priority.E, e
            ) {
                // Message is decoded at runtime from obfuscated text.
                val hM = kT.hM()
                val base = (2192.inv() and hM or (hM.inv() and 0x890)).toShort()
                val step = (kT.hM() xor 0x28da).toShort()
                val codes = IntArray("".length)
                val cursor = kC("")
                var i = 0
                while (cursor.xC()) {
                    val code = cursor.KC()
                    val qh = Qh.hM(code)
                    codes[i] = qh.xh(app.context3.Ih(code) + (i * step xor base.toInt()))
                    i++
                }
                String(codes, 0, i)
            }
        }
        return jsonObject
    }

    companion object {
        fun fromJson(configurationProvider: BrazeConfigurationProvider, jsonObject: JSONObject): DeviceInfo {
            val builder = DeviceInfoBuilder(configurationProvider)
            // Walks every DeviceKey value; keys with no branch below fall into else and are
            // ignored.
            for (key in DeviceKey.values()) {
                val jsonKey = key.key
                when (key) {
                    DeviceKey.ANDROID_VERSION -> builder.setAndroidVersion(JsonUtils.getOptionalString(jsonObject, jsonKey))
                    DeviceKey.CARRIER -> builder.setCarrier(JsonUtils.getOptionalString(jsonObject, jsonKey))
                    DeviceKey.MODEL -> builder.setModel(JsonUtils.getOptionalString(jsonObject, jsonKey))
                    DeviceKey.RESOLUTION -> builder.setResolution(JsonUtils.getOptionalString(jsonObject, jsonKey))
                    DeviceKey.LOCALE -> builder.setLocale(JsonUtils.getOptionalString(jsonObject, jsonKey))
                    DeviceKey.NOTIFICATIONS_ENABLED -> {
                        // Booleans are set only when the key exists, so an absent key leaves the
                        // builder's null in place instead of taking optBoolean's fallback; the
                        // fallback of true applies only when the key holds something optBoolean
                        // cannot read as a boolean.
                        if (jsonObject.has(jsonKey)) {
                            builder.setNotificationsEnabled(jsonObject.optBoolean(jsonKey, true))
                        }
                    }
                    DeviceKey.IS_BACKGROUND_RESTRICTED -> {
                        if (jsonObject.has(jsonKey)) {
                            // Here the fallback is false, so an unreadable value under this key
                            // builds a device reported as not background restricted.
                            builder.setBackgroundRestricted(jsonObject.optBoolean(jsonKey, false))
                        }
                    }
                    DeviceKey.GOOGLE_ADVERTISING_ID -> builder.setGoogleAdvertisingId(
                        JsonUtils.getOptionalString(jsonObject, jsonKey)
                    )
                    DeviceKey.AD_TRACKING_ENABLED -> {
                        if (jsonObject.has(jsonKey)) {
                            // Uses optBoolean's default fallback of false when the stored value
                            // cannot be read as a boolean.
                            builder.setAdTrackingEnabled(jsonObject.optBoolean(jsonKey))
                        }
                    }
                    DeviceKey.TIMEZONE -> builder.setTimeZone(
                        JsonUtils.getOptionalString(jsonObject, jsonKey)
                    )
                    else -> {}
                }
            }
            return builder.build()
        }

        @Throws(JSONException::class)
        fun putIfAllowed(
            configurationProvider: BrazeConfigurationProvider,
            jsonObject: JSONObject,
            key: DeviceKey,
            value: Any?
        ) {
            // When the allowlist is enabled, a key not in it is logged at verbose priority and
            // dropped; when it is disabled every key passes. For example, with the allowlist
            // enabled and holding only MODEL, a CARRIER call returns early while a MODEL call
            // writes its value.
            if (configurationProvider.isDeviceObjectAllowlistEnabled && !configurationProvider.deviceObjectAllowlist
                    .contains(key)
            ) {
                brazelog(BrazeLogger.Priority.V) {
                    // Message is decoded at runtime from obfuscated text.
                    val hM = qG.hM()
                    val seed = ((-24537).inv() and hM or (hM.inv() and 0x5fd8.inv())).toShort()
                    val codes = IntArray("".length)
                    val cursor = kC("")
                    var i = 0
                    while (cursor.xC()) {
                        val code = cursor.KC()
                        val qh = Qh.hM(code)
                        codes[i] = qh.xh(app.context3.Ih(code) - (seed.toInt() xor i))
                        i++
                    }
                    // The verbose message carries the rejected key, placed between two text
                    // fragments.
                    StringBuilder(String(codes, 0, i)).append(key)
                        .append(kk_2.vM("", (Kh.hM() xor 0xffffa95a.toInt()).toShort()))
                        .toString()
                }
                // Returning here skips the put entirely, so a blocked key is absent rather than
                // written as null.
                return
            }
            // putOpt writes nothing when value is null, which is how unset attributes stay out of
            // the payload.
            jsonObject.putOpt(
                key.key,
                value
            )
        }
    }

    /**
     * All fields start as null and each setter returns the builder for chaining; build can be
     * called more than once and each call creates a new DeviceInfo from the values set so far.
     */
    class DeviceInfoBuilder(val configurationProvider: BrazeConfigurationProvider) {

        /** the device's android version */
        private var androidVersion: String? = null

        /** the device's carrier */
        private var carrier: String? = null

        /** the device's model */
        private var model: String? = null

        /** the device's language/country pair */
        private var locale: String? = null

        /** the device's timezone identifier */
        private var timeZone: String? = null

        /** resolution of the device */
        private var resolution: String? = null

        /** true if the user has notifications enabled, false otherwise */
        private var notificationsEnabled: Boolean? = null

        /** True if the device is background restricted, false otherwise. */
        private var backgroundRestricted: Boolean? = null

        /** google advertising id */
        private var googleAdvertisingId: String? = null

        /** true if the user enables ad tracking, false otherwise */
        private var adTrackingEnabled: Boolean? = null

        /**
         * Set the device's android version.
         */
        fun setAndroidVersion(androidVersion: String?): DeviceInfoBuilder {
            this.androidVersion = androidVersion
            return this
        }

        /**
         * Set the device's carrier.
         */
        fun setCarrier(carrier: String?): DeviceInfoBuilder {
            this.carrier = carrier
            return this
        }

        /**
         * Set the device's model.
         */
        fun setModel(model: String?): DeviceInfoBuilder {
            this.model = model
            return this
        }

        /**
         * Set the device's locale.
         */
        fun setLocale(localeLanguageAndCountry: String?): DeviceInfoBuilder {
            this.locale = localeLanguageAndCountry
            return this
        }

        /**
         * Set the device's timezone.
         */
        fun setTimeZone(timeZoneId: String?): DeviceInfoBuilder {
            this.timeZone = timeZoneId
            return this
        }

        /**
         * Set the device's resolution.
         */
        fun setResolution(resolution: String?): DeviceInfoBuilder {
            this.resolution = resolution
            return this
        }

        /**
         * Set the device's notificationsEnabled.
         */
        fun setNotificationsEnabled(notificationsEnabled: Boolean?): DeviceInfoBuilder {
            this.notificationsEnabled = notificationsEnabled
            return this
        }

        /**
         * Set the device's backgroundRestricted.
         */
        fun setBackgroundRestricted(
            isBackgroundRestricted: Boolean?
        ): DeviceInfoBuilder {
            this.backgroundRestricted = isBackgroundRestricted
            return this
        }

        /**
         * Set the device's googleAdvertisingId.
         */
        fun setGoogleAdvertisingId(googleAdvertisingId: String?): DeviceInfoBuilder {
            this.googleAdvertisingId = googleAdvertisingId
            return this
        }

        /**
         * Set the device's adTrackingEnabled.
         */
        fun setAdTrackingEnabled(isAdTrackingEnabled: Boolean?): DeviceInfoBuilder {
            this.adTrackingEnabled = isAdTrackingEnabled
            return this
        }

        /**
         * Builds a new [DeviceInfo] object. Uses all the set methods on this builder.
         */
        fun build(): DeviceInfo {
            // Arguments are positional and must follow the constructor's order, where several
            // neighbouring parameters share a type and would not be caught by the compiler if
            // swapped.
            return DeviceInfo(
                configurationProvider,
                androidVersion,
                carrier,
                model,
                locale,
                timeZone,
                resolution,
                notificationsEnabled,
                backgroundRestricted,
                googleAdvertisingId,
                adTrackingEnabled
            )
        }
    }
}
