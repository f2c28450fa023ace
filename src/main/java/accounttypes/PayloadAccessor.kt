/*
 * Function object, shared through INSTANCE, that returns the value held by a given Payload.
 */
package accounttypes

import app.payload.Payload
import kotlin.jvm.internal.Lambda

class PayloadAccessor(arity: Int) : Lambda<Any?>(arity), (Payload) -> Any? {

    override fun invoke(payload: Payload): Any? = payload.value

    companion object {
        @JvmField
        val INSTANCE = PayloadAccessor(1)
    }
}
