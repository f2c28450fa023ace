package app.focus

import app.cards.ui.InitialValueProvider
import app.function.Function0
import kotlin.jvm.internal.i_2
import kotlin.jvm.internal.k_2

/**
 * DefaultTrueProvider — генератор начального состояния фокуса.
 *
 * Возвращает состояние с начальным значением true.
 */
class DefaultTrueProvider(arity: Int) : k_2(arity), Function0
{
    override fun invoke(): Any { return i_2.B(true, InitialValueProvider.policy) }

    companion object
    {
        @JvmField
        val DEFAULT = DefaultTrueProvider(0)
    }
}
