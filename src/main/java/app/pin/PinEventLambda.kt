package app.pin

import androidx.compose.ui.platform.j1_2
import kotlin.jvm.internal.Lambda

class PinEventLambda(
    val kind: Int,
    val source: Any?,
) : Lambda<Unit>(1), Function1<Any, Unit> {
    // Kind 0 reacts to focus changes; other kinds forward the text of a text field value.
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any) {
        when (this.kind) {
            0 -> {
                val focusState = value as b1.p_2
                if ((focusState as b1.q_2).b()) {
                    val controller = this.source as j1_2?
                    controller?.b()
                }
            }
            else -> {
                val textValue = value as e2.f0_2
                (this.source as Function1<Any?, Any?>).invoke(textValue.a.b)
            }
        }
    }
}
