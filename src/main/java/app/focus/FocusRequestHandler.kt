/*
 * Works as a one-shot filter. Each FocusStatus passed to invoke goes to handleFocus, where a true
 * flag in focusState absorbs that one event by resetting the flag to false. Later events reach
 * action until the flag is true again. Both kind values behave identically.
 */
package app.focus

import androidx.compose.runtime.MutableState
import app.focusstate.FocusStatus
import app.function.Function1
import kotlin.jvm.internal.k_2

/**
 * FocusRequestHandler — обработчик событий фокуса.
 *
 * Если флаг в focusState установлен, сбрасывает его и событие не передаёт;
 * иначе передаёт состояние в action.
 */
class FocusRequestHandler(
    val action: Function1,
    val focusState: MutableState,
    val kind: Int
) : k_2(1), Function1
{
    override fun invoke(o: Any?): Any
    {
        return when (kind)
        {
            0 ->
            {
                handleFocus(o as FocusStatus)
                Unit
            }
            else ->
            {
                handleFocus(o as FocusStatus)
                Unit
            }
        }
    }

    fun handleFocus(p: FocusStatus)
    {
        val handler = action
        val flag = focusState
        when (kind)
        {
            0 ->
            {
                // The state must hold a non-null Boolean, or this cast throws. The status is
                // passed to action unchanged.
                if (flag.value as Boolean)
                {
                    flag.value = false
                } else
                {
                    handler.invoke(p)
                }
            }
            else ->
            {
                if (flag.value as Boolean)
                {
                    flag.value = false
                } else
                {
                    handler.invoke(p)
                }
            }
        }
    }
}
