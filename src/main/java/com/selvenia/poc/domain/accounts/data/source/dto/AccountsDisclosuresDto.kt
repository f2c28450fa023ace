/*
 * A JSON-annotated data class holding three required disclosure strings. Its toString strings the
 * values together in a fixed order, disclaimer, moneyProtection and userIdentity, each placed
 * after a label built at call time.
 */
package com.selvenia.poc.domain.accounts.data.source.dto

import androidx.activity.StringBuilders

import app.reflect2.CharCodec
import app.reflect2.CharCursor
import decoding.MaskSource
import decoding.MessageDecoder
import decoding.SaltSource
import decoding.ShiftSource
import decoding.TokenDecoder

import json.JsonClass
import json.JsonName

@JsonClass(generateAdapter = true)
data class AccountsDisclosuresDto(
    @JsonName(name = "disclaimer") val disclaimer: String,
    @JsonName(name = "moneyProtection") val moneyProtection: String,
    @JsonName(name = "userIdentity") val userIdentity: String,
) {
    override fun toString(): String {
        val prefixKey = (MaskSource.value() xor 0xffffb29f.toInt()).toShort()
        val prefixCodes = IntArray("".length)
        val prefixCursor = CharCursor("")
        var prefixIndex = 0
        while (prefixCursor.hasNext()) {
            val ch = prefixCursor.next()
            val codec = CharCodec.of(ch)
            // Each code rises by the key XOR its position: with key 9, index 2 adds 11.
            prefixCodes[prefixIndex] = codec.encode((prefixKey.toInt() xor prefixIndex) + codec.decode(ch))
            prefixIndex++
        }
        val builder = StringBuilder(String(prefixCodes, 0, prefixIndex)).append(disclaimer)
        val separatorKey = (SaltSource.value() xor 0xffffc853.toInt()).toShort()
        val separatorCodes = IntArray("".length)
        val separatorCursor = CharCursor("")
        var separatorIndex = 0
        while (separatorCursor.hasNext()) {
            val ch = separatorCursor.next()
            val codec = CharCodec.of(ch)
            // Here the rise is the key plus the position: with key 4, index 1 adds 5.
            separatorCodes[separatorIndex] = codec.encode(separatorKey + separatorIndex + codec.decode(ch))
            separatorIndex++
        }
        // The same builder is appended to throughout, so builder, builder1 and builder2 refer to
        // one growing text.
        val builder1 = builder.append(String(separatorCodes, 0, separatorIndex)).append(moneyProtection)
        val builder2 = builder1.append(MessageDecoder.decode("", (SaltSource.value() xor 0xffffa08b.toInt()).toShort()))
        // The last label is passed after userIdentity, so it closes the text.
        return StringBuilders.appendAndBuild(
            builder2,
            userIdentity,
            TokenDecoder.decode("", (ShiftSource.value() xor 0x4226).toShort(), (ShiftSource.value() xor 0x54cb).toShort()),
        )
    }
}
