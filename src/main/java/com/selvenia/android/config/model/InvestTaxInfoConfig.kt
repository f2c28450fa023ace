/*
 * Builds the texts for three pages and an action title, with a default set decoded from embedded
 * strings and a merge step that prefers remote values. DEFAULT is computed once, when the
 * companion object initializes. Each of its texts comes from one of several decoder objects or
 * from decodeEmbedded, using keys formed by XOR-ing a shared key value with a constant and
 * narrowing the result to 16 bits. createTaxableConfig reads DEFAULT field by field. toString
 * decodes its field labels the same way on every call.
 */
package com.selvenia.android.config.model

import decoding.AlphaKey
import decoding.BetaKey
import decoding.CharMapper
import decoding.CodePointReader
import decoding.DeltaKey
import decoding.EpsilonKey
import decoding.EtaKey
import decoding.GammaKey
import decoding.KeyTable
import decoding.KeyedDecoder
import decoding.LiteralDecoder
import decoding.SingleKeyDecoder
import decoding.StringDecoder
import decoding.TextDecoder
import decoding.ZetaKey

data class InvestTaxInfoConfig(
    val actionTitle: String,
    val page1Title: String,
    val page1Subtitle: String,
    val page2Title: String,
    val page2Subtitle: String,
    val page3Title: String,
    val page3Items: List<String>,
) {
    companion object {
        /**
         * Evaluated once, on first use of the companion. No decoding step reads another step's
         * result, so the order of the steps only decides which decoder runs first.
         */
        val DEFAULT: InvestTaxInfoConfig = run {
            val firstItem = StringDecoder.decode(
                "",
                (AlphaKey.value() xor 0xffffb393.toInt()).toShort(),
                (AlphaKey.value() xor 0xffffa988.toInt()).toShort()
            )
            // toShort().toInt() keeps only the low 16 bits and sign-extends them, so the key lies
            // in -32768..32767; for example, a XOR result of 0x18000 becomes -32768.
            val secondItemKey = (BetaKey.value() xor 0xffff959f.toInt()).toShort().toInt()
            // The shift subtracts the key XORed with the position, so the same offset decodes
            // differently at index 0 and at index 1.
            val secondItem = decodeEmbedded("") { offset, index -> offset - (secondItemKey xor index) }
            val thirdItem = TextDecoder.decode(
                "",
                (AlphaKey.value() xor 0xffffa376.toInt()).toShort(),
                (AlphaKey.value() xor 0xffffa718.toInt()).toShort()
            )
            val fourthItem = LiteralDecoder.decode(
                "",
                (AlphaKey.value() xor 0xffffa603.toInt()).toShort(),
                (AlphaKey.value() xor 0xffff9fb9.toInt()).toShort()
            )
            val fifthItemBase = (GammaKey.value() xor 0xffff8363.toInt()).toShort().toInt()
            val fifthItemStep = (GammaKey.value() xor 0xffff9fa2.toInt()).toShort().toInt()
            // At position 2 this subtracts (2 * fifthItemStep) xor fifthItemBase from the mapped
            // offset, so the shift changes with every position.
            val fifthItem = decodeEmbedded("") { offset, index -> offset - ((index * fifthItemStep) xor fifthItemBase) }
            // The order of this list sets the order of the default items.
            val page3Items = listOf(firstItem, secondItem, thirdItem, fourthItem, fifthItem)

            val actionTitle = KeyedDecoder.decode(
                "",
                (AlphaKey.value() xor 0xffffa2a2.toInt()).toShort(),
                (AlphaKey.value() xor 0xffffd979.toInt()).toShort()
            )
            val page1Title = TextDecoder.unmask(
                "",
                (DeltaKey.value() xor 0x7fb0).toShort(),
                (DeltaKey.value() xor 0x434e).toShort()
            )
            val page1SubtitleKey = (BetaKey.value() xor 0xffffe764.toInt()).toShort().toInt()
            // Mixes the cycling table entry with a key that grows by one per position, then
            // subtracts the result from the offset.
            val page1Subtitle = decodeEmbedded("") { offset, index ->
                offset - (tableKey(index) xor (page1SubtitleKey + index))
            }
            val page2Title = SingleKeyDecoder.decode("", (EpsilonKey.value() xor 0x5eb6).toShort())
            val page2SubtitleKey = (DeltaKey.value() xor 0xdc6).toShort().toInt()
            // Adds to the offset rather than subtracting, and counts the key twice before adding
            // the position.
            val page2Subtitle = decodeEmbedded("") { offset, index ->
                (tableKey(index) xor (page2SubtitleKey + page2SubtitleKey + index)) + offset
            }
            val page3TitleKey = (EpsilonKey.value() xor 0x5575).toShort().toInt()
            // The simplest shift here: key plus position, added to the offset.
            val page3Title = decodeEmbedded("") { offset, index -> (page3TitleKey + index) + offset }

            InvestTaxInfoConfig(
                actionTitle = actionTitle,
                page1Title = page1Title,
                page1Subtitle = page1Subtitle,
                page2Title = page2Title,
                page2Subtitle = page2Subtitle,
                page3Title = page3Title,
                page3Items = page3Items
            )
        }

        /** Takes each remote value, falling back to [DEFAULT] where it is missing or empty. */
        fun createTaxableConfig(remoteConfig: RemoteInvestTaxInfoConfig): InvestTaxInfoConfig {
            // Each field is chosen on its own, so a remote config with only some fields set yields
            // a mix of remote and default texts.
            val actionTitle = if (remoteConfig.action_title.isNullOrEmpty()) DEFAULT.actionTitle else remoteConfig.action_title
            val page1Title = if (remoteConfig.page_1_title.isNullOrEmpty()) DEFAULT.page1Title else remoteConfig.page_1_title
            val page1Subtitle = if (remoteConfig.page_1_subtitle.isNullOrEmpty()) DEFAULT.page1Subtitle else remoteConfig.page_1_subtitle
            val page2Title = if (remoteConfig.page_2_title.isNullOrEmpty()) DEFAULT.page2Title else remoteConfig.page_2_title
            val page2Subtitle = if (remoteConfig.page_2_subtitle.isNullOrEmpty()) DEFAULT.page2Subtitle else remoteConfig.page_2_subtitle
            val page3Title = if (remoteConfig.page_3_title.isNullOrEmpty()) DEFAULT.page3Title else remoteConfig.page_3_title
            // An empty remote list counts as missing, so the default items are never replaced by
            // an empty list.
            val page3Items = if (remoteConfig.page_3_items.isNullOrEmpty()) DEFAULT.page3Items else remoteConfig.page_3_items
            return InvestTaxInfoConfig(actionTitle, page1Title, page1Subtitle, page2Title, page2Subtitle, page3Title, page3Items)
        }
    }

    /**
     * Each field value follows a label that is decoded again on every call. The list is appended
     * through its own toString, and a closing parenthesis ends the text.
     */
    override fun toString(): String = buildString {
        val actionTitleKey = (ZetaKey.value() xor 0xffffd5d2.toInt()).toShort().toInt()
        // append returns the builder, so the field value is chained directly after its decoded
        // label.
        append(decodeEmbedded("") { offset, index -> offset - (tableKey(index) xor (actionTitleKey + index)) })
            .append(actionTitle)
        val page1TitleKey = (EtaKey.value() xor 0xffff8d25.toInt()).toShort().toInt()
        append(decodeEmbedded("") { offset, index -> (page1TitleKey + page1TitleKey + index) + offset })
            .append(page1Title)
        val page1SubtitleKey = (GammaKey.value() xor 0xffffcc28.toInt()).toShort().toInt()
        append(decodeEmbedded("") { offset, index ->
            (tableKey(index) xor (page1SubtitleKey + page1SubtitleKey + index)) + offset
        })
            .append(page1Subtitle)
        val page2TitleKey = (ZetaKey.value() xor 0xffffcc78.toInt()).toShort().toInt()
        append(decodeEmbedded("") { offset, index -> (page2TitleKey + index) + offset })
            .append(page2Title)
        val page2SubtitleKey = (ZetaKey.value() xor 0xffffe9c5.toInt()).toShort().toInt()
        append(decodeEmbedded("") { offset, index ->
            offset - (page2SubtitleKey + page2SubtitleKey + page2SubtitleKey + index)
        })
            .append(page2Subtitle)
            .append(LiteralDecoder.decodeSingleKey("", (ZetaKey.value() xor 0xffffa8f4.toInt()).toShort()))
            .append(page3Title)
        val page3ItemsKey = (ZetaKey.value() xor 0xffffdc4d.toInt()).toShort().toInt()
        append(decodeEmbedded("") { offset, index -> offset - (page3ItemsKey + page3ItemsKey + index) })
            .append(page3Items)
            .append(')')
    }
}

/** Entry of the shared key table for the given character position. */
private fun tableKey(index: Int): Int = KeyTable.KEYS[index % KeyTable.KEYS.size].toInt()

/**
 * Decodes [encoded] code point by code point; [shift] maps each mapped offset and its position
 * to the offset of the decoded character.
 */
private inline fun decodeEmbedded(encoded: String, shift: (offset: Int, index: Int) -> Int): String {
    // A string never has more code points than UTF-16 units, so sizing the array by length is
    // enough. Surrogate pairs leave its tail unused.
    val codePoints = IntArray(encoded.length)
    val reader = CodePointReader(encoded)
    var index = 0
    // The loop stops when the reader runs out, so its count of code points, not encoded.length,
    // bounds index.
    while (reader.hasMore()) {
        val codePoint = reader.nextCodePoint()
        // The mapper picked for the encoded code point converts in both directions, so the shift
        // works on that mapper's own offsets.
        val mapper = CharMapper.forCodePoint(codePoint)
        // index counts code points rather than chars, so the shift keys and tableKey advance once
        // per decoded character.
        codePoints[index] = mapper.fromOffset(shift(mapper.toOffset(codePoint), index))
        index++
    }
    // Only the first index entries were written, so the unused tail of the array is dropped here.
    return String(codePoints, 0, index)
}
