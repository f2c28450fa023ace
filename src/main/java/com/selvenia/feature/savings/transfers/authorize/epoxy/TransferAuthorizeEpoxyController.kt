/*
 * Builds the Epoxy rows for a transfer-authorization screen from one TransferAuthorizeModel:
 * amount, from and to rows, an optional frequency row, a date row, a divider, an optional end-date
 * row and a disclosure row, in that order. Most row ids are computed at runtime by XORing a key
 * value with a constant, truncating to a Short, and feeding that into a literal decoder. The
 * companion constants use the same scheme and are computed once, when the class is first
 * initialized. Within buildModels, the date row's id is reused as the divider's title, so those
 * two rows share one decoded string.
 */
package com.selvenia.feature.savings.transfers.authorize.epoxy

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.SpannedString
import com.airbnb.epoxy.TypedEpoxyController
import zs.AmountFormatter
import zs.CodePointCodec
import zs.CodePointIterator
import zs.ColorIds
import zs.DateRowModel
import zs.DimenIds
import zs.DisclosureAction
import zs.DisclosureRowModel
import zs.DividerRowModel
import zs.DoubleKeyedDecoder
import zs.GroupOptions
import zs.KeyBase
import zs.KeyMask
import zs.KeyOffset
import zs.KeySalt
import zs.KeySeed
import zs.KeyShift
import zs.KeyTable
import zs.KeyedLiteralDecoder
import zs.LiteralDecoder
import zs.ModelGroups
import zs.ShiftedLiteralDecoder
import zs.SpannableHelper
import zs.StringIds
import zs.TextRowModel
import zs.TransferAuthorizeListener
import zs.TransferAuthorizeModel
import zs.XorLiteralDecoder

/**
 * Epoxy calls buildModels with whatever data was last set, and the context resolves every label
 * string.
 */
class TransferAuthorizeEpoxyController(
    @JvmField val context: Context,
    @JvmField val listener: TransferAuthorizeListener,
) : TypedEpoxyController<TransferAuthorizeModel>() {

    companion object {
        @JvmField
        val ROW_TO: String = run {
            // toShort keeps only the low 16 bits of the XOR result. In the transform, key + key +
            // index is Int arithmetic, so with key 3 at index 2 the table entry is XORed with 8
            // before being added.
            val key = (KeySeed.value() xor 0xffffdf6e.toInt()).toShort()
            decodeLiteral("") { decoded, index ->
                val tableKey = KeyTable.KEYS[index % KeyTable.KEYS.size]
                (tableKey.toInt() xor (key + key + index)) + decoded
            }
        }

        @JvmField
        val ROW_FROM: String = run {
            val key = (KeyMask.value() xor 0xffffd7c2.toInt()).toShort()
            decodeLiteral("") { decoded, index -> key + index + decoded }
        }

        @JvmField
        val ROW_FREQUENCY: String = run {
            val key = (KeySalt.value() xor 0xfffff6f7.toInt()).toShort()
            decodeLiteral("") { decoded, index -> decoded - (key + key + key + index) }
        }

        @JvmField
        val ROW_END_DATE: String = LiteralDecoder.decode("", (KeyMask.value() xor 0xfffff780.toInt()).toShort())

        @JvmField
        val ROW_DISCLOSURE: String = ShiftedLiteralDecoder.decode("", (KeyShift.value() xor 0x7aae).toShort())

        @JvmField
        val ROW_DATE: String = run {
            val key = (KeyBase.value() xor 0xffffb363.toInt()).toShort()
            decodeLiteral("") { decoded, index -> decoded - (key + index) }
        }

        @JvmField
        val DIVIDER: String = run {
            val key = (KeySeed.value() xor 0xffff9b8d.toInt()).toShort()
            decodeLiteral("") { decoded, index -> key + key + key + index + decoded }
        }

        // Decodes an encoded literal code point by code point with the given per-position transform.
        private fun decodeLiteral(encoded: String, transform: (Int, Int) -> Int): String {
            // Sized by UTF-16 length, which is at least the code-point count, so the array never
            // overflows. The final String call uses only the filled prefix.
            val codePoints = IntArray(encoded.length)
            val iterator = CodePointIterator(encoded)
            var index = 0
            while (iterator.hasNext()) {
                val codePoint = iterator.next()
                // Each code point picks its own codec, is decoded, transformed with its position
                // and re-encoded, so surrogate pairs count as one index.
                val codec = CodePointCodec.of(codePoint)
                codePoints[index] = codec.encode(transform(codec.decode(codePoint), index))
                index++
            }
            return String(codePoints, 0, index)
        }
    }

    /**
     * The model may be null, so every field is read with safe calls. A null model yields the
     * amount row with 0.0, empty from and to rows, the date row, the divider and the disclosure,
     * and no frequency or end-date rows.
     */
    override fun buildModels(transferAuthorizeModel: TransferAuthorizeModel?) {
        val amountRow = TextRowModel()
        amountRow.rawAmount(transferAuthorizeModel?.amount)
        amountRow.label(context.getString(StringIds.text_amount))
        // A missing amount is formatted as 0.0, while rawAmount on the line above receives the
        // null itself.
        amountRow.value(AmountFormatter.format(transferAuthorizeModel?.amount ?: 0.0, compact = false))
        add(amountRow)

        val fromRow = TextRowModel()
        fromRow.id(
            KeyedLiteralDecoder.decode(
                "",
                (KeyOffset.value() xor 0xffffa87b.toInt()).toShort(),
                (KeyOffset.value() xor 0xffffef4f.toInt()).toShort()
            )
        )
        fromRow.label(context.getString(StringIds.text_from))
        fromRow.value(transferAuthorizeModel?.from.orEmpty())
        add(fromRow)

        val toRow = TextRowModel()
        toRow.id(XorLiteralDecoder.decode("", (KeySeed.value() xor 0xffff87ae.toInt()).toShort()))
        toRow.label(context.getString(StringIds.text_to))
        toRow.value(transferAuthorizeModel?.to.orEmpty())
        add(toRow)

        if (transferAuthorizeModel?.frequency != null) {
            val frequencyRow = TextRowModel()
            frequencyRow.id(
                DoubleKeyedDecoder.decode(
                    "",
                    (KeyShift.value() xor 0x29e8).toShort(),
                    (KeyShift.value() xor 0x16ff).toShort()
                )
            )
            frequencyRow.label(context.getString(StringIds.text_frequency))
            frequencyRow.value(transferAuthorizeModel.frequency)
            add(frequencyRow)
        }

        // Only the date row goes through the grouped collector.
        val dateCollector = ModelGroups.wrap(this, GroupOptions.GROUPED)
        val dateRow = DateRowModel()
        val dateKey = (KeyOffset.value() xor 0xffffaba8.toInt()).toShort()
        val dateShift = (KeyOffset.value() xor 0xffffa145.toInt()).toShort()
        // The same position-dependent scheme is used here with two keys. For example, with dateKey
        // 4 and dateShift 1, index 0 subtracts 5 and index 2 subtracts 7.
        val dateRowId = decodeLiteral("") { decoded, index -> decoded - (dateKey + index) - dateShift }
        dateRow.id(dateRowId)
        // When an end date exists the label reads as a start date, because the end-date row
        // follows. Otherwise it is a plain date.
        dateRow.label(
            context.getString(
                if (transferAuthorizeModel?.endDate != null) StringIds.text_start_date else StringIds.text_date
            )
        )
        dateRow.value(transferAuthorizeModel?.startDate.orEmpty())
        // The hint is passed through as is and may be null.
        dateRow.hint(transferAuthorizeModel?.dateDescription)
        dateCollector.add(dateRow)

        val dividerRow = DividerRowModel()
        // dateRowId is the value passed as the divider's title, so changing the date row's id also
        // changes this first argument.
        dividerRow.titleAndTag(
            dateRowId,
            DoubleKeyedDecoder.decodeAlternate(
                "",
                (KeySalt.value() xor 0xffff972b.toInt()).toShort(),
                (KeySalt.value() xor 0xffffa082.toInt()).toShort()
            )
        )
        dividerRow.strokeWidth(DimenIds.stroke_width)
        dividerRow.dividerColor(ColorIds.secondary_medium_gray)
        dividerRow.margin(DimenIds.zero_margin)
        dividerRow.alpha(0.3f)
        add(dividerRow)

        // Added after the divider, so an end date always appears below the date row and divider.
        if (transferAuthorizeModel?.endDate != null) {
            val endDateRow = TextRowModel()
            val endDateKey = (KeySeed.value() xor 0xffffb89e.toInt()).toShort()
            val endDateStep = (KeySeed.value() xor 0xfffff186.toInt()).toShort()
            endDateRow.id(
                decodeLiteral("") { decoded, index ->
                    val tableKey = KeyTable.KEYS[index % KeyTable.KEYS.size]
                    // The subtracted mask grows by endDateStep per position. With step 5 and key
                    // 1, index 2 XORs the table entry with 11.
                    decoded - (tableKey.toInt() xor (index * endDateStep + endDateKey))
                }
            )
            endDateRow.label(context.getString(StringIds.text_end_date_optional))
            endDateRow.value(transferAuthorizeModel.endDate)
            add(endDateRow)
        }

        // The first disclosure string goes in first, so anything DisclosureAction appends follows
        // it.
        val builder = SpannableStringBuilder()
        builder.append(context.getString(StringIds.text_authorize_disclosure_1))
        SpannableHelper.execute(block = DisclosureAction(builder, this))
        // Taken only after the action has run, as an immutable copy of the builder's text and
        // spans.
        val disclosure = SpannedString(builder)

        val disclosureRow = DisclosureRowModel()
        disclosureRow.id(
            DoubleKeyedDecoder.decodeExtended(
                "",
                (KeySalt.value() xor 0xffffb9dd.toInt()).toShort(),
                (KeySalt.value() xor 0xffff828b.toInt()).toShort()
            )
        )
        disclosureRow.textColor(ColorIds.secondary_medium_gray)
        disclosureRow.text(disclosure)
        add(disclosureRow)
    }
}
