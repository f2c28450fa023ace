/*
 * Builds one default value of a header, a footer and three items, each string made by running an
 * encoded literal through a decoder with 16-bit keys. Each key is a seed value XORed with a
 * constant and truncated by toShort, so only the low 16 bits survive, sign-extended. The companion
 * computes DEFAULT once when it first loads, through createDefault, which calls the local decode
 * for strings it transforms itself and the shared decoder objects for the rest.
 */
package com.selvenia.android.config.model

import decoding.AlphaSeed
import decoding.BetaSeed
import decoding.CharMapper
import decoding.CodePointIterator
import decoding.DeltaSeed
import decoding.EpsilonSeed
import decoding.GammaSeed
import decoding.KeyTable
import decoding.KeyedDecoder
import decoding.MixedDecoder
import decoding.PairDecoder
import decoding.TextDecoder
import decoding.ThetaSeed
import decoding.ZetaSeed

data class WhatsNew(
    val header: Header,
    val footer: Footer,
    val items: List<Item>
) {

    companion object {
        /**
         * Assigned once when the companion initialises; since it is a var, later code may replace
         * it, and then readers see the new value.
         */
        var DEFAULT: WhatsNew = createDefault()

        // Maps every code point of the encoded text through the given transform (code, index).
        private fun decode(encoded: String, transform: (Int, Int) -> Int): String {
            // Sized by UTF-16 length, which is never below the code point count, so index cannot
            // overrun; a surrogate pair fills one slot from two chars, leaving spare slots at the
            // end.
            val codePoints = IntArray(encoded.length)
            val iterator = CodePointIterator(encoded)
            var index = 0
            while (iterator.hasNext()) {
                val codePoint = iterator.nextCodePoint()
                val mapper = CharMapper.forCodePoint(codePoint)
                // The transform works on the mapper's code rather than the raw code point, and the
                // mapper turns the result back into a code point.
                codePoints[index] = mapper.fromCode(transform(mapper.toCode(codePoint), index))
                index++
            }
            // Only the first index slots are used, so a two-char surrogate pair (length 2, one
            // code point) yields a one-character string.
            return String(codePoints, 0, index)
        }

        private fun createDefault(): WhatsNew {
            // Truncation example: if the XOR gives 0x00018000, toShort keeps 0x8000, and toInt
            // turns it into -32768, not 32768.
            val headerTitleKey = (AlphaSeed.value() xor 0xffffed58.toInt()).toShort().toInt()
            // Each code shifts by twice the key plus its position, so equal input characters
            // decode differently at different positions.
            val headerTitle = decode("") { code, index -> code + (headerTitleKey + headerTitleKey + index) }
            val headerSubtitleKey = (BetaSeed.value() xor 0xffffd134.toInt()).toShort().toInt()
            val headerSubtitle = decode("") { code, index ->
                code + (KeyTable.VALUES[index % KeyTable.VALUES.size].toInt() xor (headerSubtitleKey + headerSubtitleKey + index))
            }
            val header = Header(title = headerTitle, subtitle = headerSubtitle)

            val footerTextKey = (GammaSeed.value() xor 0x53bd).toShort().toInt()
            val footerText = decode("") { code, index -> footerTextKey + index + code }
            // Passes a 16-bit key to the shared decoder instead of a local transform.
            val footerActionTitle = TextDecoder.decodeAdditive("", (DeltaSeed.value() xor 0xfffffffd.toInt()).toShort())
            val footerActionUrl = TextDecoder.decodeSubtractive("", (BetaSeed.value() xor 0xffffe5c1.toInt()).toShort())
            val footer = Footer(text = footerText, actionTitle = footerActionTitle, actionUrl = footerActionUrl)

            val firstTitleKey = (EpsilonSeed.value() xor 0xffff99e5.toInt()).toShort().toInt()
            // Uses subtraction where the header title adds.
            val firstTitle = decode("") { code, index -> code - (firstTitleKey + firstTitleKey + index) }
            val firstSubtitleKey = (EpsilonSeed.value() xor 0xffff9204.toInt()).toShort().toInt()
            val firstSubtitle = decode("") { code, index -> code - (firstSubtitleKey + index) }
            val firstImageUrlKey = (ZetaSeed.value() xor 0xffffe10d.toInt()).toShort().toInt()
            // Adds three times the key plus the position.
            val firstImageUrl = decode("") { code, index ->
                code + (firstImageUrlKey + firstImageUrlKey + firstImageUrlKey + index)
            }
            val firstItem = Item(title = firstTitle, subtitle = firstSubtitle, imageUrl = firstImageUrl)

            val secondTitle = PairDecoder.decodeForward(
                "",
                (AlphaSeed.value() xor 0xffffab17.toInt()).toShort(),
                (AlphaSeed.value() xor 0xffffad50.toInt()).toShort()
            )
            val secondSubtitleKey = (BetaSeed.value() xor 0xffffa5b9.toInt()).toShort().toInt()
            val secondSubtitleMultiplier = (BetaSeed.value() xor 0xffffb3dc.toInt()).toShort().toInt()
            val secondSubtitle = decode("") { code, index ->
                ((index * secondSubtitleMultiplier) xor secondSubtitleKey) + code
            }
            val secondImageUrl = PairDecoder.decodeReverse(
                "",
                (BetaSeed.value() xor 0xffff930c.toInt()).toShort(),
                (BetaSeed.value() xor 0xffffc807.toInt()).toShort()
            )
            val secondItem = Item(title = secondTitle, subtitle = secondSubtitle, imageUrl = secondImageUrl)

            val thirdTitle = KeyedDecoder.decodeWithTable("", (DeltaSeed.value() xor 0xffffb9c2.toInt()).toShort())
            val thirdSubtitle = MixedDecoder.decodeMixed(
                "",
                (ThetaSeed.value() xor 0x35d7).toShort(),
                (ThetaSeed.value() xor 0x6a14).toShort()
            )
            val thirdImageUrl = TextDecoder.decodeTwoKeys(
                "",
                (EpsilonSeed.value() xor 0xffffbe98.toInt()).toShort(),
                (EpsilonSeed.value() xor 0xffffa160.toInt()).toShort()
            )
            val thirdItem = Item(title = thirdTitle, subtitle = thirdSubtitle, imageUrl = thirdImageUrl)

            // The items list keeps first, second, third order.
            return WhatsNew(
                header = header,
                footer = footer,
                items = listOf(firstItem, secondItem, thirdItem)
            )
        }
    }

    /**
     * Plain value holders; data-class equality compares every field.
     */
    data class Header(val title: String, val subtitle: String)
    data class Footer(val text: String, val actionTitle: String, val actionUrl: String)
    data class Item(val title: String, val subtitle: String, val imageUrl: String)
}
