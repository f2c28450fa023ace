/*
 * Provides a factory whose result depends on kind: null for 0, the shared EmptyState for 1, and a
 * new NewState on every call for any other value.
 */
package app.ui4

import kotlin.jvm.internal.Lambda

class FactoryLambda(val kind: Int) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> null
            1 -> EmptyState
            else -> NewState()
        }
    }

    companion object {
        @JvmField
        val NULL_PROVIDER = FactoryLambda(0)

        @JvmField
        val EMPTY_PROVIDER = FactoryLambda(1)

        @JvmField
        val NEW_PROVIDER = FactoryLambda(2)
    }
}
