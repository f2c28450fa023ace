/*
 * Defines a Component whose name is decoded character by character with a SlotStore-derived key.
 * Its id comes from CodecHelper with a HashSource-derived key. The descriptor is Descriptor(7, 0),
 * options wrap the PairHolderSerializer singleton with false, write emits nothing, and every
 * instance equals every other.
 */
package app.features

import app.reflect2.CharCodec
import app.reflect2.CharCursor
import app.reflect2.CodecHelper
import app.reflect2.HashSource
import app.reflect2.SlotStore

import app.api.Component
import app.api.Context2
import app.api.Defaults
import app.api.Options2

import codec3.PairHolderSerializer

import app.descriptor.Descriptor

import json.JsonOutput

class ProfileFeature : Component {
    override fun name(): String {
        val seed = SlotStore.seed()
        val key = ((seed or 0xfffff558.toInt()) and (seed.inv() or (-2728).inv())).toShort()
        val codes = IntArray("".length)
        val cursor = CharCursor("")
        var i = 0
        while (cursor.hasNext()) {
            val code = cursor.next()
            val codec = CharCodec.forCode(code)
            // Subtracts key xor i from each measured code, so key 4 subtracts 5 at index 1 and
            // subtracts 0 at index 4.
            codes[i] = codec.transform(codec.measure(code) - (key.toInt() xor i))
            // (i and 1) + (i or 1) equals i + 1, advancing to the next slot.
            i = (i and 1) + (i or 1)
        }
        return String(codes, 0, i)
    }

    override fun id(): String {
        val seed = HashSource.seed()
        return CodecHelper.decode("", ((seed or 0xffffaf48.toInt()) and (seed.inv() or (-20664).inv())).toShort())
    }

    override fun descriptor(): String = HEADER.document()

    override fun options(): Options2 {
        val codec = PairHolderSerializer.INSTANCE
        val defaults = Defaults.DEFAULT
        return Options2(codec, false)
    }

    override fun write(w: JsonOutput, data: Context2) {
        // Nothing to write.
    }

    override fun equals(other: Any?): Boolean = other != null && other.javaClass == ProfileFeature::class.java

    override fun hashCode(): Int = ProfileFeature::class.hashCode()

    companion object {
        @JvmField
        val HEADER = Descriptor(7, 0)
    }
}
