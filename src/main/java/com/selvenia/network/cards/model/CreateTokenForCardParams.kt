/*
 * Holds the parameters of a request that creates a token for a card, with three optional fields
 * whose defaults are decoded from encoded literals when the caller leaves them out. Decoding goes
 * through helper decoders, each keyed by a 16-bit value derived from one of the cipher objects, so
 * the result depends on those objects' values when the code runs. The custom toString alternates
 * decoded text segments with the field values and decodes every segment again on each call.
 */
package com.selvenia.network.cards.model

import decoding.CharDecoder
import decoding.CipherMask
import decoding.CipherNonce
import decoding.CipherOffset
import decoding.CipherPepper
import decoding.CipherSalt
import decoding.CipherSeed
import decoding.CipherTable
import decoding.CodePointCodec
import decoding.CodePointIterator
import decoding.StringDescrambler
import decoding.TextDecoder

/**
 * Being a data class, equality, hashCode and copy still cover all seven constructor fields,
 * including the defaulted ones; only toString is overridden.
 */
data class CreateTokenForCardParams(
    val cardId: String,
    val deviceId: String,
    val walletAccountId: String,
    val digitalWalletType: String,
    // Default value is an encoded literal, decoded code point by code point
    val appVersion: String = run {
        /**
         * XOR with the constant, then toShort keeps the low 16 bits and toInt sign-extends them,
         * so for example 0x18000 becomes 0x8000 and then -32768.
         */
        val key = (CipherNonce.value() xor 0x1f5e).toShort().toInt()
        /**
         * The array is sized by UTF-16 length, which is never less than the code point count, so i
         * tracks the slots actually filled.
         */
        val chars = IntArray("".length)
        val it = CodePointIterator("")
        var i = 0
        while (it.hasNext()) {
            val next = it.next()
            val codec = CodePointCodec.of(next)
            // Each code point is shifted down by twice the key plus its index, so equal input
            // characters at different positions decode differently.
            chars[i] = codec.fromValue(codec.toValue(next) - (key + key + i))
            i++
        }
        /**
         * Only the first i code points are turned into the string, leaving any unused array slots
         * out.
         */
        String(chars, 0, i)
    },
    val deviceType: String = StringDescrambler.descramble("", (CipherOffset.value() xor 0xffff9f93.toInt()).toShort()),
    val googlepay: String = CharDecoder.decode("", (CipherPepper.value() xor 0x71c9).toShort())
) {
    // Field labels are encoded literals decoded at call time
    override fun toString(): String {
        // Append order fixes the output layout: decoded segments and field values alternate in
        // constructor order, and a closing parenthesis ends the text.
        return StringBuilder()
            .append(
                CharDecoder.decode(
                    "",
                    (CipherSalt.value() xor 0xfffff952.toInt()).toShort(),
                    (CipherSalt.value() xor 0xffffdfea.toInt()).toShort()
                )
            )
            .append(cardId)
            .append(run {
                val key = (CipherMask.value() xor 0xffffb410.toInt()).toShort().toInt()
                val offset = (CipherMask.value() xor 0xfffff460.toInt()).toShort().toInt()
                val chars = IntArray("".length)
                val it = CodePointIterator("")
                var i = 0
                while (it.hasNext()) {
                    val next = it.next()
                    val codec = CodePointCodec.of(next)
                    // Here the shift is the key minus the offset plus the index, and it is added
                    // rather than subtracted.
                    chars[i] = codec.fromValue(key + i + codec.toValue(next) - offset)
                    i++
                }
                String(chars, 0, i)
            })
            .append(deviceId)
            .append(run {
                val key = (CipherPepper.value() xor 0x383e).toShort().toInt()
                val chars = IntArray("".length)
                val it = CodePointIterator("")
                var i = 0
                while (it.hasNext()) {
                    val next = it.next()
                    val codec = CodePointCodec.of(next)
                    val table = CipherTable.keys
                    // The shift cycles through the cipher table by index, wrapping with the
                    // modulo, and mixes each entry with the key plus the index by XOR before
                    // subtracting.
                    chars[i] = codec.fromValue(codec.toValue(next) - (table[i % table.size].toInt() xor (key + i)))
                    i++
                }
                String(chars, 0, i)
            })
            .append(walletAccountId)
            .append(run {
                val key = (CipherSeed.value() xor 0xfffff5e7.toInt()).toShort().toInt()
                val chars = IntArray("".length)
                val it = CodePointIterator("")
                var i = 0
                while (it.hasNext()) {
                    val next = it.next()
                    val codec = CodePointCodec.of(next)
                    // Adds twice the key plus the index to each code point, the reverse direction
                    // of the constructor default's decoding.
                    chars[i] = codec.fromValue(key + key + i + codec.toValue(next))
                    i++
                }
                String(chars, 0, i)
            })
            .append(digitalWalletType)
            .append(TextDecoder.decode("", (CipherSeed.value() xor 0xffffbd99.toInt()).toShort()))
            .append(appVersion)
            .append(run {
                val key = (CipherSeed.value() xor 0xffffeeb3.toInt()).toShort().toInt()
                val chars = IntArray("".length)
                val it = CodePointIterator("")
                var i = 0
                while (it.hasNext()) {
                    val next = it.next()
                    val codec = CodePointCodec.of(next)
                    // Adds the key plus the index to each code point.
                    chars[i] = codec.fromValue(key + i + codec.toValue(next))
                    i++
                }
                String(chars, 0, i)
            })
            .append(deviceType)
            .append(run {
                val key = (CipherSeed.value() xor 0xfffff505.toInt()).toShort().toInt()
                val chars = IntArray("".length)
                val it = CodePointIterator("")
                var i = 0
                while (it.hasNext()) {
                    val next = it.next()
                    val codec = CodePointCodec.of(next)
                    // Subtracts three times the key plus the index from each code point.
                    chars[i] = codec.fromValue(codec.toValue(next) - (key + key + key + i))
                    i++
                }
                String(chars, 0, i)
            })
            .append(googlepay)
            .append(')')
            .toString()
    }
}
