/*
 * Request body for card activation. It holds a cvv plus two strings, cardActionType and activate,
 * whose defaults are built in the constructor by shifting embedded code points. Both defaults are
 * built on each construction unless the caller passes values. equals and hashCode cover all three
 * fields. toString rebuilds three labels per call, using KeyTable masks and keys from
 * SaltKeyProvider and KeyProviderE.
 */
package com.selvenia.network.cards.model

import zs.CodePointCodec
import zs.CodePointIterator
import zs.KeyProviderD
import zs.KeyProviderE
import zs.KeyTable
import zs.MaskKeyProvider
import zs.SaltKeyProvider
import zs.StringDecoder

data class CardActivationRequest(
    val cvv: String,
    val cardActionType: String = run {
        // Unmask the embedded text one code point at a time
        val key = (KeyProviderD.key() xor 0x5d19).toShort().toInt()
        /**
         * step scales the position, so later code points get a larger offset.
         */
        val step = (KeyProviderD.key() xor 0x6288).toShort().toInt()
        val codePoints = IntArray("".length)
        val iterator = CodePointIterator("")
        var index = 0
        while (iterator.hasNextCodePoint()) {
            val codePoint = iterator.nextCodePoint()
            val codec = CodePointCodec.forCodePoint(codePoint)
            // The mask cycles through KeyTable.keys by position modulo its size. With four keys,
            // position 5 uses keys[1].
            val mask = KeyTable.keys[index % KeyTable.keys.size].toInt()
            // The offset is the mask XORed with twice the key plus position times step. With key
            // 3, step 2 and position 1, the mask is XORed with 8 before it is added.
            codePoints[index] = codec.fromValue(codec.toValue(codePoint) + (mask xor (key + key + index * step)))
            index++
        }
        String(codePoints, 0, index)
    },
    val activate: String = run {
        val key = (MaskKeyProvider.key() xor 0xffffb47d.toInt()).toShort().toInt()
        val shift = (MaskKeyProvider.key() xor 0xffffcfe5.toInt()).toShort().toInt()
        val codePoints = IntArray("".length)
        val iterator = CodePointIterator("")
        var index = 0
        while (iterator.hasNextCodePoint()) {
            val codePoint = iterator.nextCodePoint()
            val codec = CodePointCodec.forCodePoint(codePoint)
            // This default uses no mask. It subtracts key plus the position and then shift. With
            // key 4, shift 1 and position 2, a code point drops by 7.
            codePoints[index] = codec.fromValue(codec.toValue(codePoint) - (key + index) - shift)
            index++
        }
        String(codePoints, 0, index)
    }
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CardActivationRequest) return false

        // cvv is part of equality and of the hash, so two requests with the same action but
        // different cvvs are not equal.
        if (cvv != other.cvv) return false
        if (cardActionType != other.cardActionType) return false
        if (activate != other.activate) return false

        return true
    }

    override fun hashCode(): Int {
        var result = cvv.hashCode()
        result = 31 * result + cardActionType.hashCode()
        result = 31 * result + activate.hashCode()
        return result
    }

    override fun toString(): String {
        // Unmask the embedded text one code point at a time
        val cvvKey = (SaltKeyProvider.key() xor 0xfffff94b.toInt()).toShort().toInt()
        val cvvPrefix = IntArray("".length)
        val cvvIterator = CodePointIterator("")
        var cvvLength = 0
        while (cvvIterator.hasNextCodePoint()) {
            val codePoint = cvvIterator.nextCodePoint()
            val codec = CodePointCodec.forCodePoint(codePoint)
            val mask = KeyTable.keys[cvvLength % KeyTable.keys.size].toInt()
            // The cvv label is masked the same way but subtracted. With cvvKey 6 at position 0,
            // the offset is keys[0] XOR 6.
            cvvPrefix[cvvLength] = codec.fromValue(codec.toValue(codePoint) - (mask xor (cvvKey + cvvLength)))
            cvvLength++
        }

        // The middle label is decoded in one call rather than code point by code point.
        val typePrefix = StringDecoder.decode("", (KeyProviderE.key() xor 0x2e90).toShort())

        val activateKey = (KeyProviderE.key() xor 0x4d1a).toShort().toInt()
        val activatePrefix = IntArray("".length)
        val activateIterator = CodePointIterator("")
        var activateLength = 0
        while (activateIterator.hasNextCodePoint()) {
            val codePoint = activateIterator.nextCodePoint()
            val codec = CodePointCodec.forCodePoint(codePoint)
            val mask = KeyTable.keys[activateLength % KeyTable.keys.size].toInt()
            // Here the offset is added. It doubles activateKey before adding the position, unlike
            // the subtraction used for the cvv label.
            activatePrefix[activateLength] = codec.fromValue(codec.toValue(codePoint) + (mask xor (activateKey + activateKey + activateLength)))
            activateLength++
        }

        // The cvv value appears in plain text in the returned string, right after its label.
        return String(cvvPrefix, 0, cvvLength) + cvv +
            typePrefix + cardActionType +
            String(activatePrefix, 0, activateLength) + activate +
            ")"
    }
}
