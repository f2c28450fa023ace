/*
 * Holds the card fields read from a remote response: cardId is non-null, and cardType, cardHolder
 * and cardStatus may be null. Its toString interleaves each value with a label rebuilt at call
 * time, either by a seed-keyed decoder or by an inline per-character loop. It then hands the built
 * text, the status and a last label to b_2.n.
 */
package com.selvenia.domain.jazz.data.cards.datasource.remote.dto

import androidx.activity.b_2
import com.squareup.moshi.JsonClass
import guard.AlphaDecoder
import guard.AlphaSeed
import guard.BetaDecoder
import guard.BetaSeed
import app.reflect2.CharCodec
import app.reflect2.CharCursor
import guard.DeltaSeed
import guard.GammaSeed
import app.reflect2.ShortTable

/**
 * Only cardId must be present. A null value in the other three is appended by StringBuilder as the
 * text null.
 */
@JsonClass(generateAdapter = true)
data class JazzCardDetailsDto(
    val cardId: String,
    val cardType: String?,
    val cardHolder: String?,
    val cardStatus: String?
) {
    // The labels are stored encoded and rebuilt on every call.
    override fun toString(): String {
        // Each key is a seed value mixed with a fixed constant by bitwise operations and cut to
        // Short. The seeds are read on each call, so every label depends on what the seed objects
        // return at that moment.
        val firstKey = (AlphaSeed.value() xor 0xffffe016.toInt()).toShort()
        val firstSeed = AlphaSeed.value()
        val builder = StringBuilder(
            AlphaDecoder.decode("", firstKey, (((-17951).inv() and firstSeed) or (firstSeed.inv() and 0x461e.inv())).toShort())
        ).append(cardId)
        val secondKeySeed = AlphaSeed.value()
        val secondKey = ((secondKeySeed or 0xffffe045.toInt()) and (secondKeySeed.inv() or (-8123).inv())).toShort()
        val secondStepSeed = AlphaSeed.value()
        val secondStep = (((-22589).inv() and secondStepSeed) or (secondStepSeed.inv() and 0x583c.inv())).toShort()
        val secondCodes = IntArray("".length)
        val secondCursor = CharCursor("")
        var secondIndex = 0
        // For each encoded character, the new code is the old code plus the table entry for this
        // position, xored with twice the key plus index times step. For example, key 4, step 3 and
        // index 1 give 11 as the xor operand.
        while (secondCursor.hasNext()) {
            val ch = secondCursor.next()
            val codec = CharCodec.of(ch)
            val code = codec.readCode(ch)
            secondCodes[secondIndex] = codec.writeCode(
                (ShortTable.values[secondIndex % ShortTable.values.size].toInt() xor (secondKey + secondKey + secondIndex * secondStep)) + code
            )
            // (i and 1) + (i or 1) equals i + 1, since a + b = (a and b) + (a or b); index 2 gives
            // 0 + 3 = 3. The final index is the count of filled slots, used as the String length.
            secondIndex = (secondIndex and 1) + (secondIndex or 1)
        }
        val withSecond = builder.append(String(secondCodes, 0, secondIndex)).append(cardType)
        val thirdSeed = BetaSeed.value()
        val withThird = withSecond.append(
            BetaDecoder.decode("", (((-27140).inv() and thirdSeed) or (thirdSeed.inv() and 0x6a03.inv())).toShort())
        ).append(cardHolder)
        val fourthKeySeed = GammaSeed.value()
        val fourthKey = (((-23565).inv() and fourthKeySeed) or (fourthKeySeed.inv() and 0x5c0c.inv())).toShort()
        val fourthShiftSeed = GammaSeed.value()
        val fourthShift = (((-30625).inv() and fourthShiftSeed) or (fourthShiftSeed.inv() and 0x77a0.inv())).toShort()
        val fourthCodes = IntArray("".length)
        val fourthCursor = CharCursor("")
        var fourthIndex = 0
        while (fourthCursor.hasNext()) {
            val ch = fourthCursor.next()
            val codec = CharCodec.of(ch)
            // Subtracts the key plus the position, then the shift, from each code.
            fourthCodes[fourthIndex] = codec.writeCode(codec.readCode(ch) - (fourthKey + fourthIndex) - fourthShift)
            fourthIndex = (fourthIndex and 1) + (fourthIndex or 1)
        }
        val withFourth = withThird.append(String(fourthCodes, 0, fourthIndex))
        val status = cardStatus
        val fifthSeed = DeltaSeed.value()
        val fifthKey = ((fifthSeed or 0xffff8c2f.toInt()) and (fifthSeed.inv() or (-29649).inv())).toShort()
        val fifthCodes = IntArray("".length)
        val fifthCursor = CharCursor("")
        var fifthIndex = 0
        while (fifthCursor.hasNext()) {
            val ch = fifthCursor.next()
            val codec = CharCodec.of(ch)
            val code = codec.readCode(ch)
            var sum = fifthKey.toInt()
            var carry = fifthKey.toInt()
            // The two carry loops add the key to itself twice through xor and a shifted carry, so
            // sum ends as three times the key with Int wraparound. Each loop ends once the carry
            // moves off the top bit.
            while (carry != 0) {
                val partial = sum xor carry
                carry = (sum and carry) shl 1
                sum = partial
            }
            var secondCarry = fifthKey.toInt()
            while (secondCarry != 0) {
                val partial = sum xor secondCarry
                secondCarry = (sum and secondCarry) shl 1
                sum = partial
            }
            // (sum and i) + (sum or i) is sum + i, so each code drops by three keys plus its
            // position. Key 2 at index 1 drops it by 7.
            fifthCodes[fifthIndex] = codec.writeCode(code - ((sum and fifthIndex) + (sum or fifthIndex)))
            fifthIndex = (fifthIndex and 1) + (fifthIndex or 1)
        }
        // The final text is whatever b_2.n returns for the builder, the status and the last label.
        return b_2.n(withFourth, status, String(fifthCodes, 0, fifthIndex))
    }
}
