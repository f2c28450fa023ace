package com.pelleza.core.crashreporting.internal.implementation

import shaded.CodePointCodec
import shaded.CodePointIterator
import shaded.ConstantDecoder
import shaded.LabelDecoder
import shaded.ResourceKeys
import shaded.StringKeys
import shaded.TextKeys
import java.io.Serializable

/**
 * A debug image of a crash report.
 *
 * @property uuid A unique identifier string for debug image.
 * @property type A string storing the image type.
 *
 * @constructor Constructs a debug image object; the type falls back to a default value when not given.
 */
class DebugImage @JvmOverloads constructor(
    val uuid: String,

    val type: String = run {
        // Decodes the default image type.
        val firstKey = (StringKeys.seed() xor 0xffffa930.toInt()).toShort().toInt()
        val secondKey = (StringKeys.seed() xor 0xffffc7c7.toInt()).toShort().toInt()
        val codes = IntArray("".length)
        val iterator = CodePointIterator("")
        var index = 0
        while (iterator.hasNext()) {
            val codePoint = iterator.next()
            val codec = CodePointCodec.forCodePoint(codePoint)
            val code = codec.decode(codePoint)
            val mask = index * secondKey xor firstKey
            codes[index] = codec.encode((mask and code) + (mask or code))
            index = (index and 1) + (index or 1)
        }
        String(codes, 0, index)
    }
) : Serializable {

    /**
     * Lists the uuid and type of the image.
     */
    override fun toString(): String {
        val builder = StringBuilder()
            .append(
                LabelDecoder.decode(
                    "",
                    (StringKeys.seed() xor 0xffffa56e.toInt()).toShort(),
                    (StringKeys.seed() xor 0xffff967d.toInt()).toShort()
                )
            ).append(uuid).append('\'')
        val key = (TextKeys.seed() xor 0x47c2).toShort().toInt()
        val codes = IntArray("".length)
        val iterator = CodePointIterator("")
        var index = 0
        while (iterator.hasNext()) {
            val codePoint = iterator.next()
            val codec = CodePointCodec.forCodePoint(codePoint)
            codes[index] = codec.encode(codec.decode(codePoint) - (key xor index))
            index++
        }
        return builder.append(String(codes, 0, index)).append(type).append('\'').append('}').toString()
    }

    companion object {
        @JvmField
        val DEFAULT_TYPE: String = ConstantDecoder.decode("", (ResourceKeys.seed() xor 0xffffb3cd.toInt()).toShort())
    }
}
