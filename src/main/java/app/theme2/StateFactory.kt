package app.theme2

import app.cards.ui.InitialValueProvider
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.i_2

// Creates either a state holder for the value or an observable state initialised with it.
class StateFactory(private val value: String, private val kind: Int) : Lambda<Any>(0), () -> Any {
    /**
     * Only kind 0 builds a StateHolder; every other kind, negative included, builds the state.
     */
    override fun invoke(): Any =
        when (kind) {
            0 -> StateHolder(value, FlagSupplier.ZERO, FlagSupplier.ONE)
            else -> i_2.B(value, InitialValueProvider.DEFAULT)
        }
}
