/*
 * Defines a Component whose name is decoded from a ProbeUtil seed and whose id comes from
 * CodecHelper with a SlotStore-derived key. Its descriptor is the shared Descriptor header built
 * from 29 and 0, and its options pair the WrapperCodec singleton with false. write emits nothing,
 * and all instances compare equal.
 */
package app.card

import app.reflect2.CharCodec
import app.reflect2.CharCursor
import app.reflect2.CodecHelper
import app.reflect2.ProbeUtil
import app.reflect2.SlotStore

import app.api.Component
import app.api.Context2
import app.api.Defaults
import app.api.Options2

import app.codec6.WrapperCodec

import app.descriptor.Descriptor

import json.JsonOutput

class SavingsSettingsFeature : Component {
    override fun name(): String {
        val seed = ProbeUtil.seed()
        val raw0 = (((-11464).inv() and seed) or (seed.inv() and 0x2cc7.inv())).toShort()
        val codes = IntArray("".length)
        val cursor = CharCursor("")
        var i = 0
        while (cursor.hasNext()) {
            val code = cursor.next()
            val codec = CharCodec.forCode(code)
            // (i.inv() and raw0) or (raw0.inv() and i) is raw0 xor i, so each character's
            // subtracted key changes with its index. For example, raw0 6 at index 3 subtracts 5.
            codes[i] = codec.transform(codec.measure(code) - ((i.inv() and raw0.toInt()) or (raw0.toInt().inv() and i)))
            // Adds one to i, since a AND b plus a OR b equals a + b.
            i = (i and 1) + (i or 1)
        }
        return String(codes, 0, i)
    }

    override fun id(): String {
        val seed = SlotStore.seed()
        return CodecHelper.decode("", ((seed or 0xffffe8de.toInt()) and (seed.inv() or (-5922).inv())).toShort())
    }

    override fun descriptor(): String = HEADER.document()

    override fun options(): Options2 {
        val codec = WrapperCodec.INSTANCE
        val defaults = Defaults.DEFAULT
        return Options2(codec, false)
    }

    override fun write(w: JsonOutput, data: Context2) {
        // Nothing to write.
    }

    override fun equals(other: Any?): Boolean = other != null && other.javaClass == SavingsSettingsFeature::class.java

    override fun hashCode(): Int = SavingsSettingsFeature::class.hashCode()

    companion object {
        @JvmField
        val HEADER = Descriptor(29, 0)
    }
}
