/*
 * Puts two actions on a StyleHolder behind a kind flag, so that each is available as a shared
 * function instance.
 */
package app.ui.content

import app.labels2.MessageSender
import app.util.StyleHolder

internal class StringResourceLambda(private val kind: Int) : (StyleHolder) -> Unit {

    override fun invoke(w: StyleHolder) {
        when (this.kind) {
            // Kind 0 does nothing and backs TITLE_INSTANCE. Every other kind, such as
            // DESCRIPTION_INSTANCE's 1, calls sendHeader.
            0 -> {
            }
            else -> MessageSender.sendHeader(w)
        }
    }

    companion object {
        /** Shared instance that applies [MessageSender.sendHeader]. */
        internal val DESCRIPTION_INSTANCE: (StyleHolder) -> Unit = StringResourceLambda(1)

        /** Shared instance that does nothing. */
        internal val TITLE_INSTANCE: (StyleHolder) -> Unit = StringResourceLambda(0)
    }
}
