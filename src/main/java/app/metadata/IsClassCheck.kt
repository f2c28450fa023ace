/*
 * Predicate that returns true when the given BuiltIns is a ConfirmTransferDataHolder; one shared
 * INSTANCE serves callers.
 */
package app.metadata

import app.function.Function1
import kotlin.jvm.internal.Lambda

class IsClassCheck(arity: Int) : Lambda<Any?>(arity), Function1<Any?, Any?> {

    override fun invoke(o: Any?): Any? {
        val constructor = o as BuiltIns
        return constructor is ConfirmTransferDataHolder
    }

    companion object {
        @JvmField
        val INSTANCE = IsClassCheck(1)
    }
}
