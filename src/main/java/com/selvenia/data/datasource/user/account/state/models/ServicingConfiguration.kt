/*
 * Holds one servicing notice (an identifier, title, message, a dismissable flag and an optional
 * URL) as a value type with field-by-field equality. The companion resolves a shared key string
 * once, when the class is first initialised, from two key descriptors. toString builds its text by
 * alternating labels with the field values and ends with ')'. Each label is produced at call time,
 * either by a decoder call or by an inline loop over code points.
 */
package com.selvenia.data.datasource.user.account.state.models

import zs.ArgStringDecoder
import zs.CodePointCodec
import zs.CodePointIterator
import zs.KeyBank
import zs.KeyDescriptor
import zs.KeyPool
import zs.KeyRegister
import zs.KeyResolver
import zs.KeySource
import zs.ServicingKeyA
import zs.ServicingKeyB
import zs.ShortStringDecoder

data class ServicingConfiguration(
    val id: String,
    val title: String,
    val message: String,
    val dismissable: Boolean,
    val url: String?,
) {
    companion object {
        @JvmField
        val KEY_SERVICING: String =
            KeyResolver.resolve(ServicingKeyA.KEY as KeyDescriptor, ServicingKeyB.KEY as KeyDescriptor) as String
    }

    /**
     * Two instances are equal only when all five fields match. url is compared with ==, so two
     * null urls count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ServicingConfiguration) return false

        if (id != other.id) return false
        if (title != other.title) return false
        if (message != other.message) return false
        if (dismissable != other.dismissable) return false
        if (url != other.url) return false

        return true
    }

    /**
     * Combines the fields in declaration order with the multiply-by-31 scheme. The nullable url
     * goes through Kotlin's Any?.hashCode(), which returns 0 for null. Example: with dismissable
     * true and url null, the last two steps are result = 31*result + 1, then result = 31*result +
     * 0.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + message.hashCode()
        result = 31 * result + (if (dismissable) 1 else 0)
        result = 31 * result + url.hashCode()
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder()

        // Labels are decoded one code point at a time with a position-dependent key
        val prefixKey = (KeySource.seed() xor 0xffffc6ba.toInt()).toShort()
        // The key is a Short, but the offset 3*prefixKey + index is summed in Int arithmetic. The
        // offset grows by one per position, so the code point at index 2 has 3*prefixKey + 2
        // subtracted.
        val prefixChars = IntArray("".length)
        val prefixIterator = CodePointIterator("")
        var prefixLength = 0
        while (prefixIterator.hasNext()) {
            val codePoint = prefixIterator.next()
            val codec = CodePointCodec.forCodePoint(codePoint)
            val value = codec.readValue(codePoint)
            prefixChars[prefixLength] =
                codec.writeValue(value - (prefixKey + prefixKey + prefixKey + prefixLength))
            prefixLength++
        }

        // Field values are appended unchanged after each label. Each decoder call receives a Short
        // key made by xoring a seed with a fixed constant.
        val messageBuilder = builder.append(String(prefixChars, 0, prefixLength)).append(id)
            .append(ShortStringDecoder.decode("", (KeyBank.seed() xor 0xffffe88b.toInt()).toShort())).append(title)
            .append(ArgStringDecoder.decode("", (KeyPool.seed() xor 0x6a03).toShort())).append(message)

        // Unlike the prefix loop, the key is added only once here. At index 2 the code point has
        // dismissableKey + 2 subtracted.
        val dismissableKey = (KeyRegister.seed() xor 0xfffffb50.toInt()).toShort()
        val dismissableChars = IntArray("".length)
        val dismissableIterator = CodePointIterator("")
        var dismissableLength = 0
        while (dismissableIterator.hasNext()) {
            val codePoint = dismissableIterator.next()
            val codec = CodePointCodec.forCodePoint(codePoint)
            val value = codec.readValue(codePoint)
            dismissableChars[dismissableLength] = codec.writeValue(value - (dismissableKey + dismissableLength))
            dismissableLength++
        }

        // StringBuilder.append writes an absent url as "null" before the closing ')'.
        return messageBuilder.append(String(dismissableChars, 0, dismissableLength)).append(dismissable)
            .append(ArgStringDecoder.decodeAlternate("", (KeyBank.seed() xor 0xfffffaf1.toInt()).toShort()))
            .append(url).append(')').toString()
    }
}
