/*
 * Function object that returns a constructor's type parameters as a list. The argument must be a
 * ConfirmTransferDataHolder or the cast throws, and CollectionHelpers.toList produces the result.
 */
package app.metadata

import app.collections.CollectionHelpers
import app.function.Function1
import kotlin.jvm.internal.Lambda

class TypeParamsGetter(arity: Int) : Lambda<Any?>(arity), Function1<Any?, Any?> {

    override fun invoke(o: Any?): Any? {
        val constructor = o as BuiltIns
        val typeParameters = (constructor as ConfirmTransferDataHolder).typeParameters
        return CollectionHelpers.toList(typeParameters)
    }

    companion object {
        @JvmField
        val INSTANCE = TypeParamsGetter(1)
    }
}
