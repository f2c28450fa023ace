/*
 * Holds one application: its id, its expiry date and an optional joint account. The annotations
 * keep the class and map each property to a named field. equals and hashCode both cover all three
 * properties, so equal objects hash alike. toString mixes runtime-rebuilt label text with the
 * field values.
 */
package com.selvenia.poc.domain.accounts.data.source.dto

import androidx.activity.b_2
import androidx.annotation.Keep

import app.compose.screens.StringTables
import serialization.FieldName
import app.annotations2.TypeHint
import app.reflect2.CharCodec
import app.reflect2.CharCursor
import app.reflect2.CheckUtils
import app.reflect2.MersenneRandom
import app.reflect2.ReflectiveUtils
import app.reflect2.SeedProvider
import app.reflect2.SeedSourceD
import strings.TextDecoder

@Keep
@TypeHint
data class ApplicationDto(
    @FieldName("applicationId")
    val applicationId: String,
    @FieldName("expiryDate")
    val expiryDate: String,
    @FieldName("jointAccount")
    val jointAccount: JointAccountDto?
) {
    override fun toString(): String {
        val seed = SeedSourceD.seed()
        val prefix = TextDecoder.decodeWithKeys("", (seed xor -28301).toShort(), (SeedSourceD.seed() xor -8829).toShort())
        val seed1 = MersenneRandom.nextInt()
        // The field values are placed between rebuilt label pieces in the order applicationId,
        // expiryDate, then jointAccount.
        val builder = b_2.s(prefix, applicationId, CheckUtils.decodeString("", (seed1 xor -28014).toShort()), expiryDate,
            ReflectiveUtils.decodeString("", (SeedProvider.getSeedInt() xor 0xf8).toShort())).append(jointAccount)
        // Decode the closing part of the text.
        val key = (MersenneRandom.nextInt() xor 0x2975).inv().toShort().toInt()
        val codes = IntArray("".length)
        val cursor = CharCursor("")
        var i = 0
        while(cursor.hasNext()) {
            val code = cursor.next()
            val codec = CharCodec.forChar(code)
            // Each character is shifted by (i xor key) on top of its decoded code; for example,
            // key 3 at index 1 gives a shift of 2.
            codes[i] = codec.encode((i xor key) + codec.decode(code))
            i++
        }
        return builder.append(String(codes, 0, i)).toString()
    }

    override fun hashCode(): Int {
        val v = applicationId.hashCode() * 31
        val v1 = StringTables.combine(expiryDate, v, 31)
        // A null jointAccount adds 0, so instances without a joint account still hash
        // consistently.
        return v1 + (jointAccount?.hashCode() ?: 0)
    }

    override fun equals(other: Any?): Boolean {
        if(this === other) {
            return true
        }

        // The type check comes first so the smart cast allows reading other's fields. Each field
        // then short-circuits on the first difference.
        if(other !is ApplicationDto || applicationId != other.applicationId) {
            return false
        }

        if(expiryDate != other.expiryDate || jointAccount != other.jointAccount) {
            return false
        }

        return true
    }
}
