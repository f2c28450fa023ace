/*
 * Semantics callback that writes a decoded text onto a StyleHolder and marks it as a heading.
 * BASE, LABEL and ICON are shared instances for kinds 0, 1 and 2, and LoadingContentLambda passes
 * LABEL and ICON to DesignModifiers.semantics.
 */
package app.items6

import app.semantics.SemanticsSetters
import app.semantics.StyleHolder
import app.reflect2.ByteCodec
import app.reflect2.RandomSource
import app.util3.Codec

class SemanticsLambda(kind: Int) : (StyleHolder) -> Unit {
    val kind: Int = kind

    fun apply(receiver: StyleHolder) {
        val kind = this.kind
        val seed = RandomSource.nextInt2()
        // The text is decoded on every call, before the kind switch, from arguments built from two
        // fresh RandomSource values. Each of the three branches then makes the same two calls.
        val text = ByteCodec.decodeString(
            "",
            ((seed or 0xffffe7a6.toInt()) and (seed.inv() or (-6234).inv())).toShort(),
            (RandomSource.nextInt2() xor 0xffffdb29.toInt()).toShort()
        )
        when (kind) {
            0 -> {
                Codec.setSemanticsText(receiver, text)
                SemanticsSetters.heading(receiver)
                return
            }
            1 -> {
                Codec.setSemanticsText(receiver, text)
                SemanticsSetters.heading(receiver)
                return
            }
            else -> {
                Codec.setSemanticsText(receiver, text)
                SemanticsSetters.heading(receiver)
                return
            }
        }
    }

    override fun invoke(receiver: StyleHolder) {
        when (kind) {
            0 -> apply(receiver)
            1 -> apply(receiver)
            else -> apply(receiver)
        }
    }

    companion object {
        @JvmField
        val BASE = SemanticsLambda(0)

        @JvmField
        val LABEL = SemanticsLambda(1)

        @JvmField
        val ICON = SemanticsLambda(2)
    }
}
