/*
 * Supplies the title, name and subtitle for one row component, and builds its state from
 * WrapperAdapter2. writeOutput and name get their text from decode helpers fed with random-derived
 * 16-bit keys. getTitle decodes inline, character by character. It offsets each character's code
 * by three times a key plus the character index, then stores the result as a code point. The
 * subtitle is read from INFO.
 */
package app.model46

import app.api.Component
import app.api.Context2
import app.api.Options2
import app.codec.WrapperAdapter2
import app.descriptor.Descriptor
import app.reflect2.CharCodec
import app.reflect2.CharCursor
import app.reflect2.CheckUtils
import app.reflect2.RandomSource
import app.reflect2.SeedSourceD
import app.reflect2.SeedSourceF
import app.reflect2.SignatureUtils
import app.util3.Objects2
import json.JsonWriter

class ProfileRow : Component {
    override fun createState(): Options2 {
        return Options2(
            WrapperAdapter2.INSTANCE,
            false
        )
    }

    override fun writeOutput(writer: JsonWriter, context: Context2) {
        val key = (RandomSource.nextInt2() xor 0xffffa14a.toInt()).toShort()
        val seed = RandomSource.nextInt2()
        Objects2.requireNonNull(
            context,
            CheckUtils.decodeWithKeys(
                "",
                key,
                ((seed or 0xffffc225.toInt()) and (seed.inv() or (-15835).inv())).toShort()
            )
        )
    }

    override fun getTitle(): String {
        val seed = SeedSourceD.nextInt()
        // 32147 = 0x7d93, so (32147 and seed) or (seed.inv() and 0x7d93.inv()) is the complement
        // of seed xor 0x7d93.
        val key = (((-32148).inv() and seed) or (seed.inv() and 0x7d93.inv())).toShort()
        val out = IntArray("".length)
        val cursor = CharCursor("")
        var index = 0
        while (cursor.hasNext()) {
            val ch = cursor.nextChar()
            val codec = CharCodec.forCode(ch)
            var code = codec.measure(ch)
            // Adding two Shorts yields an Int, so sum starts at 2 * key, and the carry loop adds
            // key again to make 3 * key; for key 5 that is 15.
            var sum = key + key
            var carry = key.toInt()
            // addition by xor and shifted carry
            while (carry != 0) {
                val next = sum xor carry
                carry = (sum and carry) shl 1
                sum = next
            }
            // Adds the index, and then the carry loop adds code; for key 5, index 2 and code 100
            // the value passed to transform is 117.
            var value = sum + index
            while (code != 0) {
                val next = value xor code
                code = (value and code) shl 1
                value = next
            }
            out[index] = codec.transform(value)
            // index is both the next slot in out and the count later handed to the String
            // constructor.
            index++
        }
        return String(out, 0, index)
    }

    override fun getSubtitle(): String {
        return INFO.getText()
    }

    override fun name(): String {
        val seed = SeedSourceF.nextInt()
        return SignatureUtils.decodeString(
            "",
            ((seed or 0xffffc106.toInt()) and (seed.inv() or (-16122).inv())).toShort()
        )
    }

    /**
     * Any two ProfileRow instances are equal; subclasses never match.
     */
    override fun equals(other: Any?): Boolean {
        return other != null && other.javaClass == ProfileRow::class.java
    }

    override fun hashCode(): Int {
        return ProfileRow::class.hashCode()
    }

    companion object {
        @JvmField
        val INFO: Descriptor = Descriptor(17, 0)
    }
}
