/*
 * Holds a joint account's id and its last four digits as two strings. equals and hashCode are
 * written out over both fields in the same order, so equal instances hash alike. toString places
 * the two values between label pieces rebuilt at runtime.
 */
package com.selvenia.poc.domain.accounts.data.source.dto

import androidx.annotation.Keep

import com.launchdarkly.sdk.android.j_2
import serialization.FieldName
import app.annotations2.TypeHint
import app.reflect2.CharCodec
import app.reflect2.CharCursor
import strings.ClockSeed
import strings.LabelDecoder
import app.reflect2.RandomSource
import strings.TokenDecoder

@Keep
@TypeHint
data class JointAccountDto(
    @FieldName("accountId")
    val accountId: String,
    @FieldName("accountLastFour")
    val accountLastFour: String
) {
    override fun equals(other: Any?): Boolean {
        if(this === other) {
            return true
        }

        if(other !is JointAccountDto || accountId != other.accountId) {
            return false
        }

        if(accountLastFour != other.accountLastFour) {
            return false
        }

        return true
    }

    override fun hashCode(): Int {
        // For example, an accountId hash of 2 and an accountLastFour hash of 3 give 2*31 + 3 = 65.
        val v1 = accountId.hashCode() * 31
        return accountLastFour.hashCode() + v1
    }

    override fun toString(): String {
        val prefix = LabelDecoder.decode("", (ClockSeed.seed() xor -4492).toShort())
        // The two keys come from two successive nextInt2 calls on the same source.
        val separator = TokenDecoder.decodeWithKeys("", (RandomSource.nextInt2() xor -27495).toShort(),
            (RandomSource.nextInt2() xor -23844).toShort())
        // Decode the closing part of the text.
        val key = (ClockSeed.seed() xor -19924).toShort().toInt()
        val codes = IntArray("".length)
        val cursor = CharCursor("")
        var i = 0
        while(cursor.hasNext()) {
            val code = cursor.next()
            val codec = CharCodec.forChar(code)
            // This subtracts 2*key + i from each code; for example, key 4 at index 1 removes 9.
            codes[i] = codec.encode(codec.decode(code) - (key + key + i))
            i++
        }
        return j_2.k(prefix, accountId, separator, accountLastFour, String(codes, 0, i))
    }
}
