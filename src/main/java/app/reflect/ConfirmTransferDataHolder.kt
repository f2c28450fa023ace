/*
 * Returns a ParameterizedType's owner type only when that owner is itself parameterized, else
 * null; the companion holds the shared instance.
 */
package app.reflect

import java.lang.reflect.ParameterizedType
import kotlin.jvm.internal.Lambda

class `ConfirmTransferDataHolder` (arity: Int): Lambda<Any>(arity), Function1<Any?, Any?> {
    override operator fun invoke(p1: Any?): Any? {
        val `type` = p1 as ParameterizedType
        val `ownerType` = (`type` as ParameterizedType).ownerType
        // A null owner or a plain Class owner yields null.
        return if (`ownerType` is ParameterizedType) {
            `ownerType`
        } else {
            null
        }
    }

    companion object {
        val instance = ConfirmTransferDataHolder(1)
    }
}
