/*
 * Holds five optional text fields of a card pushed to a mobile wallet, each defaulting to null,
 * and is marked for Moshi adapter generation. The custom toString interleaves the field values
 * with labels that are rebuilt on every call from fresh reads of several seed sources. Each label
 * pass walks its source with CharCursor, turns each character into a number with the CharCodec
 * picked for that character, shifts it by a key that depends on the index, and turns it back into
 * a character.
 */
package com.selvenia.feature.cards.ui.screens.mobilewallet.wallet.dto

import androidx.activity.b_2
import app.reflect2.CharCodec
import app.reflect2.CharCursor
import app.reflect2.CheckUtils
import app.reflect2.RandomSource
import app.reflect2.RandomSource2
import app.reflect2.SeedProvider
import app.reflect2.SeedSourceF
import app.reflect2.ShortTable
import com.squareup.moshi.JsonClass

/**
 * With generateAdapter set, PushProvisioningCardDetailsJsonAdapter is paired with this class, and
 * its fromJson relies on the null defaults declared here when a property is absent.
 */
@JsonClass(generateAdapter = true)
data class PushProvisioningCardDetails(
    val cardholderName: String? = null,
    val cardLastFour: String? = null,
    val expiryDate: String? = null,
    val billingAddress: String? = null,
    val phoneNumber: String? = null
) {
    // The labels between the values are kept encoded and decoded at run time.
    override fun toString(): String {
        // Each character value is lowered by (index * step) xor key, so with key 5 and step 3 the
        // character at index 2 drops by 6 xor 5 = 3; toShort().toInt() keeps the low 16 bits of
        // each seed mix and sign-extends them.
        val prefix = run {
            val key = (RandomSource.getSeed() xor 0xffffbdad.toInt()).toShort().toInt()
            val seed = RandomSource.getSeed()
            val step = (((-23240).inv() and seed) or (seed.inv() and 0x5ac7.inv())).toShort().toInt()
            // codes has one slot per source character, and String(codes, 0, index) builds the text
            // from only the filled slots.
            val codes = IntArray("".length)
            val cursor = CharCursor("")
            var index = 0
            while (cursor.hasMore()) {
                val ch = cursor.nextChar()
                val codec = CharCodec.forChar(ch)
                codes[index] = codec.valueToChar(codec.charToValue(ch) - (index * step xor key))
                index++
            }
            String(codes, 0, index)
        }
        // StringBuilder.append writes the text null for a null field, so absent fields still
        // appear in the result.
        val builder = StringBuilder(prefix).append(cardholderName)
        val secondLabel = run {
            val key = (SeedProvider.getSeedInt() xor 0x1be4).toShort().toInt()
            val seed = SeedProvider.getSeedInt()
            val step = ((2415.inv() and seed) or (seed.inv() and 0x96f)).toShort().toInt()
            val codes = IntArray("".length)
            val cursor = CharCursor("")
            var index = 0
            while (cursor.hasMore()) {
                val ch = cursor.nextChar()
                val codec = CharCodec.forChar(ch)
                val value = codec.charToValue(ch)
                // ShortTable.keys is read modulo its size, so the table repeats for sources longer
                // than it, and an empty table would make the modulo throw.
                val tableKey = ShortTable.keys[index % ShortTable.keys.size].toInt()
                val mix = index * step
                // (mix and key) + (mix or key) equals mix + key, so each value drops by tableKey
                // xor (index * step + key).
                codes[index] = codec.valueToChar(value - (tableKey xor ((mix and key) + (mix or key))))
                // (index and 1) + (index or 1) equals index + 1, the same step as index++.
                index = (index and 1) + (index or 1)
            }
            String(codes, 0, index)
        }
        val builder1 = builder.append(secondLabel).append(cardLastFour)
        val thirdSeed = SeedProvider.getSeedInt()
        val fourthSeed = SeedProvider.getSeedInt()
        // The third label comes from CheckUtils.decodeString with two 16-bit keys taken from two
        // fresh SeedProvider reads.
        val builder2 = builder1.append(
            CheckUtils.decodeString(
                "",
                ((thirdSeed or 0x1e8b) and (thirdSeed.inv() or 7819.inv())).toShort(),
                ((21787.inv() and fourthSeed) or (fourthSeed.inv() and 0x551b)).toShort()
            )
        ).append(expiryDate)
        val fourthLabel = run {
            val seed = SeedSourceF.getSeed()
            val key = (((-21662).inv() and seed) or (seed.inv() and 0x549d.inv())).toShort().toInt()
            val codes = IntArray("".length)
            val cursor = CharCursor("")
            var index = 0
            while (cursor.hasMore()) {
                val ch = cursor.nextChar()
                val codec = CharCodec.forChar(ch)
                val value = codec.charToValue(ch)
                val doubled = key + key
                // (doubled and key) + (doubled or key) equals 3 * key, so with key 4 at index 1
                // mix is 13, and the next line adds it to the character value.
                val mix = (doubled and key) + (doubled or key) + index
                codes[index] = codec.valueToChar((mix and value) + (mix or value))
                index++
            }
            String(codes, 0, index)
        }
        val builder3 = builder2.append(fourthLabel).append(billingAddress)
        val fifthLabel = run {
            val seed = RandomSource2.getSeed()
            val key = ((seed or 0xffffbcbe.toInt()) and (seed.inv() or (-17218).inv())).toShort().toInt()
            val codes = IntArray("".length)
            val cursor = CharCursor("")
            var index = 0
            while (cursor.hasMore()) {
                val ch = cursor.nextChar()
                val codec = CharCodec.forChar(ch)
                val value = codec.charToValue(ch)
                val tableKey = ShortTable.keys[index % ShortTable.keys.size].toInt()
                val mix = key + key + index
                // This and/or pair equals tableKey xor mix, which is added to the value rather
                // than subtracted.
                val mixed = (tableKey or mix) and (tableKey.inv() or mix.inv())
                codes[index] = codec.valueToChar(mixed + value)
                index = (index and 1) + (index or 1)
            }
            String(codes, 0, index)
        }
        val builder4 = builder3.append(fifthLabel)
        val suffix = run {
            val seed = RandomSource2.getSeed()
            val key = ((seed or 0xffffe307.toInt()) and (seed.inv() or (-7417).inv())).toShort().toInt()
            val seed2 = RandomSource2.getSeed()
            val offset = ((seed2 or 0xffffb2b9.toInt()) and (seed2.inv() or (-19783).inv())).toShort().toInt()
            val codes = IntArray("".length)
            val cursor = CharCursor("")
            var index = 0
            while (cursor.hasMore()) {
                val ch = cursor.nextChar()
                val codec = CharCodec.forChar(ch)
                val value = codec.charToValue(ch)
                // mix is key + index, and the next line adds it and offset to the value, so with
                // key 2, index 3 and offset 1 a value of 10 becomes 16.
                val mix = (key and index) + (key or index)
                codes[index] = codec.valueToChar((mix and value) + (mix or value) + offset)
                index++
            }
            String(codes, 0, index)
        }
        // The builder, phoneNumber and the last label are handed to b_2.n, and its return value is
        // the method's result.
        return b_2.n(builder4, phoneNumber, suffix)
    }
}
