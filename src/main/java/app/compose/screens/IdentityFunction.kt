/*
 * Hands back its single argument as is, null included; INSTANCE is a shared arity-1 object, so
 * callers need no new one.
 */
package app.compose.screens

import kotlin.jvm.internal.Lambda

/** Function that returns its argument unchanged. */
class IdentityFunction(arity: Int) : Lambda<Any?>(arity), Function1<Any?, Any?> {

    override fun invoke(value: Any?): Any? = value

    companion object {
        @JvmField
        val INSTANCE = IdentityFunction(1)
    }
}
