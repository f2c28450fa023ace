/*
 * Describes an offer by a name, a path, an ordered list of steps and an optional description, with
 * field-by-field equality. Two derived flags classify the offer by whether it has any steps.
 * toString builds its text as alternating labels and values and ends with ')'. The labels come
 * from decoder calls or from inline loops that transform each code point using an entry of
 * KeyTable.KEYS, chosen cyclically by position, combined with a per-label Short key.
 */
package com.selvenia.data.repo.marcus_deposit_account.model

import zs.CodePointCodec
import zs.CodePointIterator
import zs.DefaultStringDecoder
import zs.KeyBank
import zs.KeyProviderA
import zs.KeyReserve
import zs.KeyTable
import zs.LiteralDecoder

data class OfferDetails(
    val name: String,
    val path: String,
    val steps: List<Step>,
    val description: Description?,
) {
    /**
     * isBps and isCash are exact complements. An empty steps list makes isBps true and isCash
     * false, and a single step flips both.
     */
    val isBps: Boolean get() = steps.isEmpty()
    val isCash: Boolean get() = steps.isNotEmpty()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OfferDetails) return false

        if (name != other.name) return false
        if (path != other.path) return false
        // List equality is element-wise and order-sensitive, so the same steps in a different
        // order make two offers unequal.
        if (steps != other.steps) return false
        if (description != other.description) return false

        return true
    }

    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + path.hashCode()
        result = 31 * result + steps.hashCode()
        // description is nullable and contributes 0 when null, through Any?.hashCode().
        result = 31 * result + description.hashCode()
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(
                LiteralDecoder.decode(
                    "",
                    (KeyProviderA.seed() xor 0xffffc13c.toInt()).toShort(),
                    (KeyProviderA.seed() xor 0xffffd56c.toInt()).toShort()
                )
            ).append(name)

        // Labels are decoded one code point at a time using the shared key table
        val pathKey = (KeyProviderA.seed() xor 0xffffd3ed.toInt()).toShort()
        val pathChars = IntArray("".length)
        val pathIterator = CodePointIterator("")
        var pathLength = 0
        while (pathIterator.hasNext()) {
            val codePoint = pathIterator.next()
            val codec = CodePointCodec.forCodePoint(codePoint)
            val value = codec.readValue(codePoint)
            // The table index wraps with %, so with a four-entry table, index 5 reuses keys[1].
            // That entry is xored with pathKey + index, and the result is subtracted from the code
            // point's value.
            val keys = KeyTable.KEYS
            pathChars[pathLength] =
                codec.writeValue(value - (keys[pathLength % keys.size].toInt() xor (pathKey + pathLength)))
            pathLength++
        }

        val stepsBuilder = builder.append(String(pathChars, 0, pathLength)).append(path)
            .append(DefaultStringDecoder.decode("", (KeyBank.seed() xor 0xffffdfd1.toInt()).toShort()))
            .append(steps)

        // This loop adds its offset instead of subtracting it, and it doubles the key: the offset
        // is the table entry xor (2*descriptionKey + index).
        val descriptionKey = (KeyReserve.seed() xor 0x1ae3).toShort()
        val descriptionChars = IntArray("".length)
        val descriptionIterator = CodePointIterator("")
        var descriptionLength = 0
        while (descriptionIterator.hasNext()) {
            val codePoint = descriptionIterator.next()
            val codec = CodePointCodec.forCodePoint(codePoint)
            val value = codec.readValue(codePoint)
            val keys = KeyTable.KEYS
            val tableKey = keys[descriptionLength % keys.size].toInt()
            descriptionChars[descriptionLength] =
                codec.writeValue((tableKey xor (descriptionKey + descriptionKey + descriptionLength)) + value)
            descriptionLength++
        }

        // description is appended in its toString form, or as "null" when absent.
        return stepsBuilder.append(String(descriptionChars, 0, descriptionLength)).append(description)
            .append(')').toString()
    }
}
