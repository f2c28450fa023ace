/*
 * Holds a phone OTP method as two nullable strings, each bound by @Json to a JSON member name, and
 * asks via @JsonClass for a generated adapter. toString replaces the data-class default: it joins
 * a computed prefix, identifierId, a computed separator and value, building each fixed piece at
 * call time by shifting character codes with a seed-derived key.
 */
package com.selvenia.domain.authentication.data.source.dto

import androidx.activity.b_2
import app.reflect2.CharCodec
import app.reflect2.CharCursor
import codec.KeyDecoder
import app.reflect2.RandomSource
import app.reflect2.RandomSource2
import app.reflect2.SeedProvider
import json.Json
import json.JsonClass

@JsonClass(generateAdapter = true)
data class PhoneOtpMethod(

    @Json(name = "identifierId")
    val identifierId: String?,

    @Json(name = "value")
    val value: String?
) {
    /**
     * Both fields may be null; StringBuilder.append with a null String appends the text "null".
     */
    override fun toString(): String {
        val prefix = run {
            val key = (SeedProvider.getSeedInt() xor 27298).toShort().toInt()
            val codes = IntArray("".length)
            val cursor = CharCursor("")
            var count = 0
            while (cursor.hasNext()) {
                val code = cursor.next()
                val codec = CharCodec.of(code)
                // Subtracts three times the key plus the position: key 2, count 1 and code 100
                // give 100 - 7 = 93.
                codes[count] = codec.encode(codec.decode(code) - (key + key + key + count))
                count++
            }
            String(codes, 0, count)
        }
        val builder = StringBuilder(prefix).append(identifierId)
        val separator = run {
            val key = (RandomSource.nextInt2() xor -14355).toShort().toInt()
            val codes = IntArray("".length)
            val cursor = CharCursor("")
            var count = 0
            while (cursor.hasNext()) {
                val code = cursor.next()
                val codec = CharCodec.of(code)
                // With key 6 at count 3, the shift is 6 xor 3 = 5.
                codes[count] = codec.encode(codec.decode(code) - (key xor count))
                count++
            }
            String(codes, 0, count)
        }
        val builder1 = builder.append(separator)
        return b_2.n(builder1, value, KeyDecoder.decode("", (RandomSource2.nextInt() xor -8369).toShort()))
    }
}
