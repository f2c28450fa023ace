/*
 * Supplies the title, name and subtitle for one row component, and builds its state from
 * ReferenceCodec. writeOutput and name get their text from decode helpers. Each helper gets two
 * 16-bit keys from successive SeedSourceF draws. getTitle decodes inline, using two keys derived
 * from SlotStore.getIntHashSeed. Each character's measured code is offset by the first key plus
 * the index, minus the second key. The results are stored as code points and turned into the
 * returned string.
 */
package app.model46

import app.api.Component
import app.api.Context2
import app.api.Options2
import app.codec.ReferenceCodec
import app.descriptor.DescriptorB
import app.reflect2.ByteStreams
import app.reflect2.CharCodec
import app.reflect2.CharCursor
import app.reflect2.SeedSourceF
import app.reflect2.SignatureUtils
import app.reflect2.SlotStore
import app.util3.Objects2
import json.JsonWriter

class ThemeRow : Component {
    override fun createState(): Options2 {
        return Options2(
            ReferenceCodec.INSTANCE,
            false
        )
    }

    override fun writeOutput(writer: JsonWriter, context: Context2) {
        val seed = SeedSourceF.nextInt()
        val seed1 = SeedSourceF.nextInt()
        Objects2.requireNonNull(
            context,
            SignatureUtils.decodeWith(
                "",
                (((-19812).inv() and seed) or (seed.inv() and 0x4d63.inv())).toShort(),
                ((seed1 or 0xffffcbd2.toInt()) and (seed1.inv() or (-13358).inv())).toShort()
            )
        )
    }

    override fun getTitle(): String {
        val seed = SlotStore.getIntHashSeed()
        // 29540 = 0x7364, so key is the complement of seed xor 0x7364, kept to 16 bits.
        val key = (((-29541).inv() and seed) or (seed.inv() and 0x7364.inv())).toShort()
        // A second SlotStore read, so the two keys come from separate calls.
        val key1 = (SlotStore.getIntHashSeed() xor 0xfffff9e5.toInt()).toShort()
        val out = IntArray("".length)
        val cursor = CharCursor("")
        var index = 0
        while (cursor.hasNext()) {
            val ch = cursor.nextChar()
            val codec = CharCodec.forCode(ch)
            val code = codec.measure(ch)
            // The carry loop adds index to key; for key 10 and index 3, sum ends at 13.
            var sum = key.toInt()
            var carry = index
            // addition by xor and shifted carry
            while (carry != 0) {
                val next = sum xor carry
                carry = (sum and carry) shl 1
                sum = next
            }
            // Short key1 is subtracted as an Int. For sum 13, code 100 and key1 4, transform gets
            // 109.
            out[index] = codec.transform(sum + code - key1)
            // Same as index + 1, the next write slot and the eventual string length.
            index = (index and 1) + (index or 1)
        }
        return String(out, 0, index)
    }

    override fun getSubtitle(): String {
        return INFO.getText()
    }

    override fun name(): String {
        val seed = SeedSourceF.nextInt()
        val seed1 = SeedSourceF.nextInt()
        return ByteStreams.decodeStringWithKey(
            "",
            ((seed or 0xffffe8b5.toInt()) and (seed.inv() or (-5963).inv())).toShort(),
            (((-2686).inv() and seed1) or (seed1.inv() and 0xa7d.inv())).toShort()
        )
    }

    /**
     * All ThemeRow instances are equal, and the class-based hash keeps them consistent with
     * equals.
     */
    override fun equals(other: Any?): Boolean {
        return other != null && other.javaClass == ThemeRow::class.java
    }

    override fun hashCode(): Int {
        return ThemeRow::class.hashCode()
    }

    companion object {
        @JvmField
        val INFO: DescriptorB = DescriptorB(17, 0)
    }
}
