package app.pin

import kotlin.jvm.internal.Lambda
import app.cards.ui.p3_2

class PinStateLambda(
    val kind: Int,
    val source: Any?,
) : Lambda<Any?>(0), Function0<Any?> {
    // Kind 0 reads the entered text from the screen state; other kinds run a captured action.
    override fun invoke(): Any? {
        return when (this.kind) {
            0 -> ((source as p3_2<*>).value as PinState).input.text
            else -> {
                (source as Function0<*>).invoke()
                Unit
            }
        }
    }
}
