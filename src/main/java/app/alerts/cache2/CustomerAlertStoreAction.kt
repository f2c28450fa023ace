/*
 * Writes a customer alert list into a CustomerAlertReader's cache, acting as a function reference
 * bound to that reader. The list is wrapped in CachedCustomerAlerts, flattened to a map by the
 * reader's serializer, and stored under a key derived from a RandomSource seed.
 */
package app.alerts.cache2

import app.serial.MapSerializer
import app.reflect2.RandomSource
import app.reflect2.ReflectiveUtils
import com.selvenia.domain.alerts.data.dto.CustomerAlertDto
import com.selvenia.domain.alerts.data.strategy.customer.CachedCustomerAlerts
import kotlin.jvm.internal.FunctionReferenceImpl

class CustomerAlertStoreAction(
    arity: Int,
    boundReceiver: Any?,
    owner: Class<*>,
    methodName: String,
    methodSignature: String,
    flags: Int
) : FunctionReferenceImpl(arity, boundReceiver, owner, methodName, methodSignature, flags),
    (List<CustomerAlertDto>) -> Unit {
    override fun invoke(list: List<CustomerAlertDto>) {
        // The bound receiver must be a CustomerAlertReader, or this cast throws.
        val reader = receiver as CustomerAlertReader
        val res = CachedCustomerAlerts(list)
        val map = (reader.store as MapSerializer).toMap(res)
        val seed = RandomSource.seed()
        // The cache key is decoded at runtime
        val key = ReflectiveUtils.decode("", (((-28337).inv() and seed) or (seed.inv() and 0x6eb0.inv())).toShort())
        // put replaces any list already stored under the same key.
        reader.cache.put(key, map)
    }
}
