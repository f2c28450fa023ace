/*
 * Function object that reads the value of an Element, which must be an ElementImpl or the cast
 * throws.
 */
package app.metadata

import app.function.Function1
import app.impl.ElementImpl
import kotlin.jvm.internal.Lambda

class FieldAccessor(arity: Int) : Lambda<Any?>(arity), Function1<Any?, Any?> {

    override fun invoke(o: Any?): Any? {
        val it = o as Element
        return (it as ElementImpl).value
    }

    companion object {
        @JvmField
        val INSTANCE = FieldAccessor(1)
    }
}
