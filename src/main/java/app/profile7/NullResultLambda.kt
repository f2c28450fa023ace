/*
 * One-argument function that ignores its input and returns null, shared through INSTANCE.
 */
package app.profile7

import kotlin.jvm.internal.Lambda

class NullResultLambda(arity: Int) : Lambda<Any?>(arity), (Any?) -> Any? {
    override fun invoke(o: Any?): Any? {
        return null
    }

    companion object {
        @JvmField
        val INSTANCE = NullResultLambda(1)
    }
}
