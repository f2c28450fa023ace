/*
 * Function object that writes a header or a footer for a StyleHolder through MessageSender, with
 * the choice made by kind.
 */
package app.key

import app.labels2.MessageSender
import app.labels2.StyleHolder

/**
 * Variant 0 calls [MessageSender.sendHeader], every other variant [MessageSender.sendFooter].
 */
class SemanticsWriter(
    val kind: Int
) : (StyleHolder) -> Unit {
    override fun invoke(w: StyleHolder) {
        when (kind) {
            0 -> {
                MessageSender.sendHeader(w)
            }

            // Kinds 1 and 2 and every unlisted value take the same footer path, so STATE_WRITER,
            // ORDINAL_WRITER and FALLBACK_WRITER behave identically.
            1 -> {
                MessageSender.sendFooter(w)
            }

            2 -> {
                MessageSender.sendFooter(w)
            }

            else -> {
                MessageSender.sendFooter(w)
            }
        }
    }

    companion object {
        val TEXT_WRITER = SemanticsWriter(0)
        val STATE_WRITER = SemanticsWriter(1)
        val ORDINAL_WRITER = SemanticsWriter(2)
        val FALLBACK_WRITER = SemanticsWriter(3)
    }
}
