/*
 * Builds an Epoxy list of recurring transfers. For each transfer it adds a header with the amount,
 * frequency and dates, then date, from and to rows with dividers between them, a cancel button and
 * a spacer. After all transfers it adds a button to start a new recurring transfer, a spacer and a
 * disclosure. Every model id is a string built at run time by the zs decoders from a key provider
 * value mixed with a constant. Ids for a transfer's rows have the list index appended, and clicks
 * are passed to the listener given in the constructor.
 */
package com.selvenia.feature.savings.transfer.recurring.epoxy

import android.content.Context
import com.airbnb.epoxy.TypedEpoxyController
import com.selvenia.R
import zs.AlphaCipher
import zs.BetaCipher
import zs.ButtonRowModel_
import zs.CodePointCodec
import zs.CodePointIterator
import zs.DeltaCipher
import zs.DisclosureModel_
import zs.DividerModel_
import zs.EpsilonCipher
import zs.GammaCipher
import zs.HeaderRowModel_
import zs.KeyProviderAlpha
import zs.KeyProviderBeta
import zs.KeyProviderDelta
import zs.KeyProviderEpsilon
import zs.KeyProviderEta
import zs.KeyProviderGamma
import zs.KeyProviderTheta
import zs.KeyProviderZeta
import zs.MakeButtonModel_
import zs.RecurringTransferItem
import zs.RecurringTransferListener
import zs.SpacingModel_
import zs.TextRowModel_
import zs.ZetaCipher

class RecurringTransferEpoxyController(@JvmField val context: Context, @JvmField val listener: RecurringTransferListener)
    : TypedEpoxyController<List<RecurringTransferItem>>() {

    companion object {
        /**
         * Each key argument XORs the provider's Int with a constant, and toShort keeps only the
         * low 16 bits. Here the result is the provider's low 16 bits XOR 0xcd9f, read as a signed
         * Short, so the mask's upper half has no effect.
         */
        @JvmField
        val TO_ROW_DIVIDER: String = AlphaCipher.decode("", (KeyProviderAlpha.key() xor 0xffffcd9f.toInt()).toShort(),
            (KeyProviderAlpha.key() xor 0xffff92cf.toInt()).toShort())

        @JvmField
        val TO_ROW: String = BetaCipher.decode("", (KeyProviderBeta.key() xor 0xfffffcfb.toInt()).toShort(),
            (KeyProviderBeta.key() xor 0xfffffe9b.toInt()).toShort())

        @JvmField
        val SPACING_ROW: String = AlphaCipher.decipher("", (KeyProviderGamma.key() xor 0x2412).toShort(),
            (KeyProviderGamma.key() xor 0x2648).toShort())

        @JvmField
        val MAKE_A_RECURRING_TRANSFER_BUTTON_ROW: String =
            GammaCipher.decode("", (KeyProviderDelta.key() xor 0xffffefc9.toInt()).toShort())

        // Decoded code point by code point from an obfuscated literal
        @JvmField
        val HEADER_ROW_DIVIDER: String = run {
            // Each code point is mapped to a number by the codec chosen for it, raised by twice
            // the key plus its position, then mapped back. With key 2, the code point at index 3
            // gets value + 7. Short plus Short yields an Int in Kotlin, so the sum does not wrap
            // at 16 bits.
            val key = (KeyProviderEpsilon.key() xor 0xffffd667.toInt()).toShort()
            // The array is sized by UTF-16 length, which is at least the code point count.
            // Surrogate pairs therefore leave spare slots, and String(codes, 0, index) reads only
            // the filled ones.
            val codes = IntArray("".length)
            val iterator = CodePointIterator("")
            var index = 0
            while (iterator.hasNext()) {
                val codePoint = iterator.next()
                val codec = CodePointCodec.of(codePoint)
                codes[index] = codec.fromValue(key + key + index + codec.toValue(codePoint))
                index++
            }
            String(codes, 0, index)
        }

        @JvmField
        val HEADER_ROW: String = DeltaCipher.decode("", (KeyProviderBeta.key() xor 0xffffcbc6.toInt()).toShort())

        @JvmField
        val FROM_ROW_DIVIDER: String = DeltaCipher.decipher("", (KeyProviderZeta.key() xor 0x1d7d).toShort())

        // Decoded code point by code point from an obfuscated literal
        @JvmField
        val FROM_ROW: String = run {
            // This is the same walk as HEADER_ROW_DIVIDER, except it subtracts three times the key
            // plus the position. With key 2 and index 1, the value drops by 7.
            val key = (KeyProviderEta.key() xor 0xffffd432.toInt()).toShort()
            val codes = IntArray("".length)
            val iterator = CodePointIterator("")
            var index = 0
            while (iterator.hasNext()) {
                val codePoint = iterator.next()
                val codec = CodePointCodec.of(codePoint)
                codes[index] = codec.fromValue(codec.toValue(codePoint) - (key * 3 + index))
                index++
            }
            String(codes, 0, index)
        }

        @JvmField
        val DISCLOSURE_SPACING_ROW: String = EpsilonCipher.decode("", (KeyProviderZeta.key() xor 0x2402).toShort())

        @JvmField
        val DISCLOSURE_ROW: String = BetaCipher.decipher("", (KeyProviderBeta.key() xor 0xffffa365.toInt()).toShort())

        @JvmField
        val DATE_ROW_DIVIDER: String = GammaCipher.decipher("", (KeyProviderTheta.key() xor 0xffffb132.toInt()).toShort())

        @JvmField
        val DATE_ROW: String = BetaCipher.unscramble("", (KeyProviderTheta.key() xor 0xfffffce1.toInt()).toShort())

        @JvmField
        val CANCEL_BUTTON_ROW: String = ZetaCipher.decode("", (KeyProviderEpsilon.key() xor 0xffff9c45.toInt()).toShort(),
            (KeyProviderEpsilon.key() xor 0xffffafe1.toInt()).toShort())
    }

    /**
     * Epoxy calls this with the current data. A null list skips the per-transfer block but still
     * adds the closing three models. Each transfer adds ten models, so three transfers give 33
     * models in total. Because ids end in the list index, a transfer that moves to another
     * position gets new ids for its rows.
     */
    override fun buildModels(data: List<RecurringTransferItem>?) {
        data?.forEachIndexed { i, item ->
            //Details card
            HeaderRowModel_().run {
                id("${AlphaCipher.decode("", (KeyProviderDelta.key() xor 0xfffff0a7.toInt()).toShort(),
                    (KeyProviderDelta.key() xor 0xffffd362.toInt()).toShort())}$i")
                amount(item.amount)
                frequency(item.frequency)
                startDate(item.startDate)
                endDate(item.endDate)
                // Inside run, this is the model, so the controller has to be named explicitly to
                // add it. A model that is never added is not shown.
                this@RecurringTransferEpoxyController.add(this)
            }

            DividerModel_().run {
                id("${BetaCipher.decode("", (KeyProviderEta.key() xor 0xffff9a78.toInt()).toShort(),
                    (KeyProviderEta.key() xor 0xfffffc2d.toInt()).toShort())}$i")
                backgroundColor(R.color.secondary_light_gray)
                this@RecurringTransferEpoxyController.add(this)
            }

            TextRowModel_().run {
                // Id prefix decoded code point by code point from an obfuscated literal
                val key = (KeyProviderEpsilon.key() xor 0xfffff970.toInt()).toShort()
                val offset = (KeyProviderEpsilon.key() xor 0xffffb125.toInt()).toShort()
                val codes = IntArray("".length)
                val iterator = CodePointIterator("")
                var index = 0
                while (iterator.hasNext()) {
                    val codePoint = iterator.next()
                    val codec = CodePointCodec.of(codePoint)
                    // This adds the key and position and subtracts the offset. With key 5, offset
                    // 2 and index 0, the value rises by 3.
                    codes[index] = codec.fromValue(codec.toValue(codePoint) + key + index - offset)
                    index++
                }
                id("${String(codes, 0, index)}$i")
                label(context.getString(R.string.date))
                value(item.date)
                valueColor(R.color.primary_marcus_blue)
                this@RecurringTransferEpoxyController.add(this)
            }

            DividerModel_().run {
                id("${GammaCipher.decode("", (KeyProviderGamma.key() xor 0x7e80).toShort())}$i")
                backgroundColor(R.color.secondary_light_gray)
                this@RecurringTransferEpoxyController.add(this)
            }

            // Shared by the from and to rows
            val accountRowId = GammaCipher.unscramble("", (KeyProviderEpsilon.key() xor 0xffffde4b.toInt()).toShort())
            TextRowModel_().run {
                id("$accountRowId$i")
                label(context.getString(R.string.from))
                value(item.fromAccount)
                valueColor(R.color.primary_marcus_blue)
                this@RecurringTransferEpoxyController.add(this)
            }

            // Shared by the from and to row dividers
            val accountDividerId = DeltaCipher.decode("", (KeyProviderDelta.key() xor 0xffffb22c.toInt()).toShort())
            DividerModel_().run {
                id("$accountDividerId$i")
                backgroundColor(R.color.secondary_light_gray)
                this@RecurringTransferEpoxyController.add(this)
            }

            TextRowModel_().run {
                id("$accountRowId$i")
                label(context.getString(R.string.to))
                value(item.toAccount)
                valueColor(R.color.primary_marcus_blue)
                this@RecurringTransferEpoxyController.add(this)
            }

            DividerModel_().run {
                id("$accountDividerId$i")
                backgroundColor(R.color.secondary_light_gray)
                this@RecurringTransferEpoxyController.add(this)
            }

            ButtonRowModel_().run {
                // Id prefix decoded code point by code point from an obfuscated literal
                val key = (KeyProviderBeta.key() xor 0xffff962a.toInt()).toShort()
                val codes = IntArray("".length)
                val iterator = CodePointIterator("")
                var index = 0
                while (iterator.hasNext()) {
                    val codePoint = iterator.next()
                    val codec = CodePointCodec.of(codePoint)
                    // This shifts each value up by the key plus its position. With key 4 and index
                    // 2, the value rises by 6.
                    codes[index] = codec.fromValue(key + index + codec.toValue(codePoint))
                    index++
                }
                id("${String(codes, 0, index)}$i")
                text(context.getString(R.string.btn_cancel))
                // The lambda captures this item's id when the models are built. A click therefore
                // cancels the transfer that held this position in that build.
                clickListener { _ -> listener.cancelRecurringTransfer(item.id) }
                this@RecurringTransferEpoxyController.add(this)
            }

            SpacingModel_().run {
                // Id prefix decoded code point by code point from an obfuscated literal
                val key = (KeyProviderTheta.key() xor 0xffffe32b.toInt()).toShort()
                val codes = IntArray("".length)
                val iterator = CodePointIterator("")
                var index = 0
                while (iterator.hasNext()) {
                    val codePoint = iterator.next()
                    val codec = CodePointCodec.of(codePoint)
                    // This uses the same arithmetic as FROM_ROW, applied to the spacer's id
                    // prefix. With key 1 and index 0, the value drops by 3.
                    codes[index] = codec.fromValue(codec.toValue(codePoint) - (key * 3 + index))
                    index++
                }
                id("${String(codes, 0, index)}$i")
                heightRes(R.dimen.margin_medium_card)
                this@RecurringTransferEpoxyController.add(this)
            }
        }

        // This is added once after the loop, whatever the data, so this button, the spacer and the
        // disclosure end the list in every build.
        MakeButtonModel_().run {
            id(EpsilonCipher.decode("", (KeyProviderDelta.key() xor 0xffffde9f.toInt()).toShort()))
            text(context.getString(R.string.make_recurring_transfer))
            // This passes false to makeARecurringTransfer. The per-transfer cancel buttons go to
            // cancelRecurringTransfer instead.
            clickListener { _ -> listener.makeARecurringTransfer(false) }
            this@RecurringTransferEpoxyController.add(this)
        }

        SpacingModel_().run {
            id(BetaCipher.decipher("", (KeyProviderTheta.key() xor 0xffffdc31.toInt()).toShort()))
            heightRes(R.dimen.margin_medium_card)
            this@RecurringTransferEpoxyController.add(this)
        }

        // This is the last model in every build, and only its text color is set here.
        DisclosureModel_().run {
            id(GammaCipher.decipher("", (KeyProviderEta.key() xor 0xffffcb7b.toInt()).toShort()))
            textColor(R.color.secondary_dark_gray)
            this@RecurringTransferEpoxyController.add(this)
        }
    }
}
