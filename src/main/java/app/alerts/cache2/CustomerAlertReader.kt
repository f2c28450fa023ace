/*
 * Reads the customer alert list back from a shared in-memory cache, where the entry's key is
 * computed from a seed and any map found under it is rebuilt into CachedCustomerAlerts through the
 * serializer. CustomerAlertStoreAction writes to the same cache and store fields.
 */
package app.alerts.cache2

import app.converter.Converter
import app.serial.MapSerializer
import app.reflect2.CheckUtils
import app.reflect2.SeedProvider
import com.selvenia.domain.alerts.data.dto.CustomerAlertDto
import com.selvenia.domain.alerts.data.strategy.customer.CachedCustomerAlerts

class CustomerAlertReader(val cache: MutableMap<String, Any?>,
                          store: MapSerializer) {
    /**
     * Holds the MapSerializer under the Converter type, so both this reader and the store action
     * cast it back to MapSerializer before use.
     */
    val store: Converter = store

    fun findCustomerAlerts(): List<CustomerAlertDto>? {
        // The cache key is decoded at runtime
        val firstKey = (SeedProvider.seed() xor 0x1eba).toShort()
        val seed = SeedProvider.seed()
        // 11454 is 0x2cbe, so the two masked terms together equal seed xor 0x2cbe, and toShort
        // keeps only its low 16 bits.
        val secondKey = ((11454.inv() and seed) or (seed.inv() and 0x2cbe)).toShort()
        // A missing entry makes the method return null, while a non-null entry that is not a Map
        // makes this cast throw.
        val map = cache[CheckUtils.decode("", firstKey, secondKey)] as Map<*, *>?
        return if (map != null) {
            val res = (store as MapSerializer).fromMap(map, CachedCustomerAlerts::class) as CachedCustomerAlerts
            res.customerAlertList
        } else {
            null
        }
    }
}
