/*
 * Passes one callback value on to the next function. The kind decides how the value is cast and
 * wrapped first. The Any? entry point casts the argument for its kind. Kinds 1, 5 and 6 hand a
 * String to the String overload, which picks its wrapper by the same kind.
 */
package app.lp.callbacks

import app.events.UiEvent
import app.selection.EmptySelection
import app.stream.ResultChannel
import app.textchange.TextChanged
import app.textinput.TextEntered
import app.values.InputValue
import kotlin.jvm.internal.Lambda

/**
 * Forwards an incoming value to [next], wrapping or converting it according to [kind].
 */
class ShareActionHandler(
    val kind: Int,
    val next: (Any?) -> Any?,
) : Lambda<Any?>(1), (Any?) -> Any? {

    /**
     * A value of the wrong type for the kind fails its cast with ClassCastException. Kinds 0 to 6
     * return Unit.
     */
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val channel = p1 as ResultChannel
                next.invoke(ClickAction(channel))
                return Unit
            }

            1 -> {
                invoke(p1 as String)
                return Unit
            }

            2 -> {
                val number = p1 as Number

                // toInt truncates, so 2.7 is sent on as 2.
                val index = number.toInt()
                next.invoke(index)
                return Unit
            }

            3 -> {
                val event = p1 as UiEvent
                next.invoke(event)
                return Unit
            }

            4 -> {
                val event = p1 as UiEvent
                next.invoke(event)
                return Unit
            }

            5 -> {
                invoke(p1 as String)
                return Unit
            }

            6 -> {
                invoke(p1 as String)
                return Unit
            }

            else -> {
                val value = p1 as InputValue
                // Any kind outside 0 to 6 returns the text of next's result. A null result throws
                // NullPointerException.
                return next.invoke(value)!!.toString()
            }
        }
    }

    /**
     * Kind 1 ignores the text and sends EmptySelection. Kind 5 wraps it in TextEntered, and any
     * other kind, including 6, wraps it in TextChanged.
     */
    fun invoke(input: String) {
        when (kind) {
            1 -> {
                next.invoke(EmptySelection)
            }
            5 -> {
                next.invoke(TextEntered(input))
            }
            else -> {
                next.invoke(TextChanged(input))
            }
        }
    }
}
