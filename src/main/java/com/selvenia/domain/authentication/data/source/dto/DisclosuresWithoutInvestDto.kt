/*
 * Holds the contact, disclaimer and userIdentity texts, each annotated with j_2 carrying its
 * property name, and replaces the data class's equals, hashCode and toString. equals and hashCode
 * use the same three properties, so a new property has to go into both to keep equal objects with
 * equal hashes. toString joins decoded labels with the values in declared order, with each label
 * decoded from a helper seed and a fixed mask.
 */
package com.selvenia.domain.authentication.data.source.dto

import androidx.activity.b_2
import app.reflect2.CharCodec
import decoder.CodePointCursor
import decoder.KeySource
import decoder.LabelDecoder
import app.reflect2.PcgRandom
import decoder.PrefixDecoder
import app.reflect2.RandomSource
import decoder.SeedSource
import app.reflect2.ShortTable
import decoder.TailDecoder
import app.compose.screens.l0_2
import app.util3.k_2
import t80.j_2
import t80.m_2

@m_2(generateAdapter = true)
public data class DisclosuresWithoutInvestDto(
    @j_2(name = "contact")
    val contact: String,
    @j_2(name = "disclaimer")
    val disclaimer: String,
    @j_2(name = "userIdentity")
    val userIdentity: String
) {
    /**
     * Checks identity first, then type, then each property through k_2.m0, and returns false on
     * the first mismatch.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DisclosuresWithoutInvestDto) return false

        if (!k_2.m0(this.contact, other.contact)) return false
        if (!k_2.m0(this.disclaimer, other.disclaimer)) return false
        if (!k_2.m0(this.userIdentity, other.userIdentity)) return false

        return true
    }

    override fun hashCode(): Int {
        // The hash combines contact times 31, then disclaimer through l0_2.e with 31, and finally
        // adds userIdentity's hash.
        var result = contact.hashCode() * 31
        result = l0_2.e(disclaimer, result, 31)
        return userIdentity.hashCode() + result
    }

    override fun toString(): String {
        // The label texts are stored obfuscated and decoded on each call.
        val builder = StringBuilder(
            PrefixDecoder.decodeDual(
                "",
                (PcgRandom.seed() xor 0xffffdf5a.toInt()).toShort(),
                PcgRandom.seed().let { seed -> (((-26952).inv() and seed) or (seed.inv() and 0x6947.inv())).toShort() },
            )
        ).append(contact)
        // Both values are a seed xor a fixed mask, cut to 16 bits and sign-extended, so each lies
        // in -32768..32767.
        val key = (KeySource.seed() xor 0xffff9e76.toInt()).toShort().toInt()
        val factor = (KeySource.seed() xor 0xffffaddb.toInt()).toShort().toInt()
        val codePoints = IntArray("".length)
        val cursor = CodePointCursor("")
        var index = 0
        while (cursor.hasNext()) {
            val codePoint = cursor.next()
            val codec = CharCodec.forCodePoint(codePoint)
            val unit = codec.decodeUnit(codePoint)
            val tableValue = ShortTable.values[index % ShortTable.values.size].toInt()
            var sum = key
            var addend = key
            // This carry loop adds key to itself, so sum ends as 2 * key.
            while (addend != 0) {
                val partial = sum xor addend
                addend = (sum and addend) shl 1
                sum = partial
            }
            // shifted is 2 * key + index * factor, and mixed is tableValue xor shifted, written as
            // (a or b) and (a.inv() or b.inv()).
            val shifted = sum + index * factor
            val mixed = (tableValue or shifted) and (tableValue.inv() or shifted.inv())
            // (mixed and unit) + (mixed or unit) equals mixed + unit.
            codePoints[index] = codec.encodeUnit((mixed and unit) + (mixed or unit))
            // This carry loop adds 1 to index. For example, 3 steps through index/carry 2/2, 0/4,
            // 4/0 and ends at 4.
            var increment = 1
            while (increment != 0) {
                val partial = index xor increment
                increment = (index and increment) shl 1
                index = partial
            }
        }
        // The decoded segment goes between contact and disclaimer, and the label decoded next goes
        // before userIdentity.
        val withDisclaimer = builder.append(String(codePoints, 0, index)).append(disclaimer)
        val labelSeed = RandomSource.seed()
        val withLabel = withDisclaimer.append(LabelDecoder.decode("", ((labelSeed or 0xffff9884.toInt()) and (labelSeed.inv() or (-26492).inv())).toShort()))
        val firstTailSeed = SeedSource.seed()
        val secondTailSeed = SeedSource.seed()
        // The result comes from b_2.n, given the builder so far, userIdentity and the decoded tail
        // text.
        return b_2.n(
            withLabel,
            userIdentity,
            TailDecoder.decodeDual(
                "",
                ((firstTailSeed or 0x64b0) and (firstTailSeed.inv() or 25776.inv())).toShort(),
                ((secondTailSeed or 0x2bf) and (secondTailSeed.inv() or 703.inv())).toShort(),
            )
        )
    }
}
