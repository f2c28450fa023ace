/*
 * Reports a text field's content together with an activity flag each time a FocusStatus arrives.
 * Kind 0 reads source.host, kind 1 reads source.second, and any other kind reads source.third. The
 * text is read at event time rather than when the listener is built. The status must be a
 * FocusStatusImpl, since notifyState casts it.
 */
package app.focus

import app.focusstate.FocusStatus
import app.focusstate.FocusStatusImpl
import app.function.Function1
import app.function.Function2
import app.net2.Endpoint
import kotlin.jvm.internal.k_2

/**
 * SwitchStateListener — обработчик изменения состояния.
 *
 * В зависимости от kind берёт текст из source.host, source.second или
 * source.third, вычисляет активность = isAvailable || isVisible
 * и передаёт оба значения в callback.
 */
class SwitchStateListener(
    val callback: Function2,
    val source: Endpoint,
    val kind: Int
) : k_2(1), Function1
{
    override fun invoke(o: Any?): Any
    {
        return when (kind)
        {
            0 ->
            {
                notifyState(o as FocusStatus)
                Unit
            }
            1 ->
            {
                notifyState(o as FocusStatus)
                Unit
            }
            else ->
            {
                notifyState(o as FocusStatus)
                Unit
            }
        }
    }

    fun notifyState(p: FocusStatus)
    {
        val conFun = callback
        val source = source
        when (kind)
        {
            0 ->
            {
                val text = source.host.field.value.text
                val h = p as FocusStatusImpl
                // Both isAvailable and isVisible are called on every event, because their results
                // are stored before being combined. Example: isAvailable false and isVisible true
                // give callback(text, true), and both false give callback(text, false).
                val isAvailable1 = h.isAvailable()
                val isVisible1 = h.isVisible()
                val isActive1 = isAvailable1 || isVisible1
                conFun.invoke(
                    text,
                    isActive1
                )
            }
            1 ->
            {
                val text = source.second.field.value.text
                val h = p as FocusStatusImpl
                val isAvailable1 = h.isAvailable()
                val isVisible1 = h.isVisible()
                val isActive1 = isAvailable1 || isVisible1
                conFun.invoke(
                    text,
                    isActive1
                )
            }
            else ->
            {
                // Reached for every kind except 0 and 1, including negative values.
                val text = source.third.field.value.text
                val h = p as FocusStatusImpl
                val isAvailable1 = h.isAvailable()
                val isVisible1 = h.isVisible()
                val isActive1 = isAvailable1 || isVisible1
                conFun.invoke(
                    text,
                    isActive1
                )
            }
        }
    }
}
