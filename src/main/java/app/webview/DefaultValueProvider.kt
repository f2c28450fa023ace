/*
 * Returns a fixed value chosen by ordinal on each call: false, Unit, an empty collection, null,
 * the shared updater callback or a new Owner2, while ordinal 3 throws instead of returning. The
 * companion keeps ready instances for ordinals 2 to 6, so ordinals 0 and 1 must be constructed
 * directly.
 */
package app.webview

import app.collections.EmptyCollection
import app.reflect2.CharCodec
import app.reflect2.CodePointCursor
import app.reflect2.Flags

class DefaultValueProvider(val ordinal: Int) : () -> Any? {

    companion object {
        @JvmField
        val emptyProvider = DefaultValueProvider(2)

        @JvmField
        val failingProvider = DefaultValueProvider(3)

        @JvmField
        val nullProvider = DefaultValueProvider(4)

        @JvmField
        val callbackProvider = DefaultValueProvider(5)

        @JvmField
        val ownerProvider = DefaultValueProvider(6)
    }

    override fun invoke(): Any? {
        when (ordinal) {
            0 -> return false

            1 -> return Unit

            2 -> return EmptyCollection.instance

            3 -> {
                // The exception message is decoded one code point at a time with a key derived
                // from the current flags, and the throw is reached on every call with ordinal 3.
                val seed = Flags.current()
                val key = ((seed or 0xffffcd03.toInt()) and (seed.inv() or (-13053).inv())).toShort()
                val codePoints = IntArray("".length)
                val cursor = CodePointCursor("")
                var index = 0
                while (cursor.hasNext()) {
                    val codePoint = cursor.next()
                    val codec = CharCodec.of(codePoint)
                    codePoints[index] = codec.charFor(key + index + codec.valueOf(codePoint))
                    index++
                }
                throw IllegalStateException(String(codePoints, 0, index))
            }

            4 -> return null

            5 -> return WebViewConfig.updaterCallback

            else -> return Owner2("", null, true, "")
        }
    }
}
