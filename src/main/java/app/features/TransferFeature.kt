/*
 * Defines a Component whose name is decoded per character with a key from IntegrityChecker. Its id
 * comes from CodecHelper with two keys derived from separate HashSource seeds. The descriptor is
 * DescriptorB(6, 0), options wrap the HolderCodec singleton with false, write emits nothing, and
 * instances are equal whenever their classes match.
 */
package app.features

import app.descriptor.DescriptorB

import app.reflect2.CharCodec
import app.reflect2.CharCursor
import app.reflect2.CodecHelper
import app.reflect2.HashSource
import app.reflect2.IntegrityChecker

import app.api.Component
import app.api.Context2
import app.api.Defaults
import app.api.Options2

import codec3.HolderCodec

import json.JsonOutput

class TransferFeature : Component {
    override fun name(): String {
        val key = (IntegrityChecker.seed() xor 0xffffa623.toInt()).toShort()
        val codes = IntArray("".length)
        val cursor = CharCursor("")
        var i = 0
        while (cursor.hasNext()) {
            val code = cursor.next()
            val codec = CharCodec.forCode(code)
            val enc = codec.measure(code)
            // (k and k) + (k or k) is k + k, so doubled is twice the key.
            val doubled = (key.toInt() and key.toInt()) + (key.toInt() or key.toInt())
            // Unlike the other decoders here, this adds rather than subtracts. The sum is three
            // times the key plus i plus the measured code, so key 2 at index 1 with measure 10
            // transforms 17.
            codes[i] = codec.transform((doubled and key.toInt()) + (doubled or key.toInt()) + i + enc)
            i = (i and 1) + (i or 1)
        }
        return String(codes, 0, i)
    }

    override fun id(): String {
        val seed = HashSource.seed()
        return CodecHelper.decodeWithKeys(
            "",
            ((seed or 0xffffb279.toInt()) and (seed.inv() or (-19847).inv())).toShort(),
            (HashSource.seed() xor 0xffff907a.toInt()).toShort(),
        )
    }

    override fun descriptor(): String = HEADER.document()

    override fun options(): Options2 {
        val codec = HolderCodec.INSTANCE
        val defaults = Defaults.DEFAULT
        return Options2(codec, false)
    }

    override fun write(w: JsonOutput, data: Context2) {
        // Nothing to write.
    }

    override fun equals(other: Any?): Boolean = other != null && other.javaClass == TransferFeature::class.java

    override fun hashCode(): Int = TransferFeature::class.hashCode()

    companion object {
        @JvmField
        val HEADER = DescriptorB(6, 0)
    }
}
