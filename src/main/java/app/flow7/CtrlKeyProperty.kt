/*
 * Exposes the Ctrl-key check as a property object. Its get casts whatever receiver it is handed to
 * KeyEventHolder and returns that holder's keyEvent.isCtrlPressed, boxed as Any?. Any other
 * receiver type throws ClassCastException, and callers share the single companion instance.
 */
package app.flow7

import l1.KeyEventHolder

class CtrlKeyProperty(
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : kotlin.jvm.internal.r_2(receiver, owner, name, signature, flags) {

    // Reads the Ctrl modifier state of the wrapped Android key event
    override fun get(receiver: Any?): Any? {
        return (receiver as KeyEventHolder).keyEvent.isCtrlPressed
    }

    companion object {
        @JvmField
        val instance = CtrlKeyProperty(
            kotlin.jvm.internal.c_2.NO_RECEIVER,
            androidx.compose.ui.input.key.a_2::class.java,
            "",
            "",
            1
        )
    }
}
