/*
 * A zero-argument action that does nothing and returns Unit, exposed as one shared instance.
 */
package app.cards3

import kotlin.jvm.internal.k_2

internal class EmptyAction(arity: Int) : k_2(arity), oa0.a_2 {
    companion object {
        @JvmField
        val instance = EmptyAction(0)
    }
    override fun invoke(): Any {
        return Unit
    }
}
