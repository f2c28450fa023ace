/*
 * Holds an optional card-details object and an optional token, both null by default, and marks the
 * class @m_2(generateAdapter = true). GoogleMastercardTokenJsonAdapter reads and writes the class,
 * and toString interleaves runtime-derived label text with the two values.
 */
package com.selvenia.feature.cards.ui.screens.mobilewallet.wallet.dto

import app.reflect2.Gk
import app.reflect2.Kh
import app.reflect2.Qh
import app.reflect2.YG
import app.reflect2.ZO
import app.reflect2.kC
import t80.m_2

@m_2(generateAdapter = true)
data class GoogleMastercardToken(
    val cardDetails: com.selvenia.feature.cards.ui.screens.mobilewallet.wallet.dto.PushProvisioningCardDetails? = null,
    val token: String? = null,
) {

    // Labels are decoded at runtime.
    override fun toString(): String {
        val seed = YG.hM()
        // The key is the complement of seed xor 0x7828, cut to 16 bits; with seed 0 the key is
        // -30761.
        val key = ((-30761).inv() and seed or (seed.inv() and 0x7828.inv())).toShort()
        val codes = IntArray("".length)
        val cursor = kC("")
        var i = 0
        while (cursor.xC()) {
            val ch = cursor.KC()
            val codec = Qh.hM(ch)
            // Each code shifts the character's Ih value by key xor position, and xh maps the
            // result back to a character.
            codes[i] = codec.xh((key.toInt() xor i) + codec.Ih(ch))
            i++
        }
        // The output order is label, cardDetails, separator, token, suffix, and a null value is
        // appended as the text null.
        val builder = StringBuilder(String(codes, 0, i)).append(cardDetails)

        val separatorSeed = Kh.hM()
        val separatorKey = ((separatorSeed or 0xffffbae9.toInt()) and (separatorSeed.inv() or (-17687).inv())).toShort()
        val separatorCodes = IntArray("".length)
        val separatorCursor = kC("")
        var j = 0
        while (separatorCursor.xC()) {
            val ch = separatorCursor.KC()
            val codec = Qh.hM(ch)
            separatorCodes[j] = codec.xh(separatorKey + j + codec.Ih(ch))
            j++
        }
        builder.append(String(separatorCodes, 0, j)).append(token)

        val suffixSeed = ZO.hM()
        return builder.append(
            Gk.xM("", ((-18471).inv() and suffixSeed or (suffixSeed.inv() and 0x4826.inv())).toShort())
        ).toString()
    }
}
