/*
 * Builds a description string one code at a time from an encoded literal and sets it on a
 * StyleHolder, with one shared instance held in the companion.
 */
package app.ui.wrappers2

import app.reflect2.CharCodec
import app.reflect2.CharCursor
import app.reflect2.DecodeSeed
import app.util3.Objects2
import app.widget.StyleHolder
import kotlin.jvm.internal.Lambda

class TextSetterLambda(arity: Int) : Lambda<Unit>(arity), (StyleHolder) -> Unit {

    override fun invoke(widget: StyleHolder) {
        // The literal is decoded one character at a time before it is applied.
        val seed = (DecodeSeed.value() xor 0xffffd87d.toInt()).toShort().toInt()
        val codes = IntArray("".length)
        val cursor = CharCursor("")
        var index = 0
        while (cursor.hasNext()) {
            val code = cursor.nextChar()
            val codec = CharCodec.forCode(code)
            // (seed and index) + (seed or index) equals seed + index, so seed 5 with index 2 gives
            // 0 + 7 = 7; the next line likewise adds 1 to index.
            codes[index] = codec.transform(codec.measure(code) - ((seed and index) + (seed or index)))
            index = (index and 1) + (index or 1)
        }
        Objects2.setDescription(widget, String(codes, 0, index))
    }

    companion object {
        @JvmField
        val instance: TextSetterLambda = TextSetterLambda(1)
    }
}
