/*
 * A kept, mapped data class with a required personId and an optional ownershipType, whose toString
 * places the two values between three labels that are rebuilt on every call.
 */
package com.selvenia.poc.domain.accounts.data.source.dto

import androidx.annotation.Keep

import com.launchdarkly.sdk.android.StringConcat

import decoding.KeySource
import decoding.LabelDecoder
import decoding.NameDecoder
import decoding.ShiftSource
import decoding.StringDecoder

import mapping.MappedModel
import mapping.MappedName

@MappedModel
@Keep
data class AccountPerson(
    @property:MappedName("personId") val personId: String,
    @property:MappedName("ownershipType") val ownershipType: String?,
) {
    override fun toString(): String {
        // Each label is derived from the current KeySource or ShiftSource value at call time, so
        // the labels are never cached.
        val prefix = LabelDecoder.decode("", (KeySource.value() xor 0xffff98f5.toInt()).toShort())
        val separator = NameDecoder.decode(
            "",
            (ShiftSource.value() xor 0x6625).toShort(),
            (ShiftSource.value() xor 0x5e5e).toShort(),
        )
        // ownershipType is passed through as it is, even when it is null.
        return StringConcat.concat(
            prefix,
            personId,
            separator,
            ownershipType,
            StringDecoder.decode("", (ShiftSource.value() xor 0x7a94).toShort(), (ShiftSource.value() xor 0x48af).toShort()),
        )
    }
}
