/*
 * Builds the Epoxy rows for a transfer input screen from one TransferInputState snapshot, in a
 * fixed order: an optional investing label, link and spacer, then the amount field, the from and
 * to account selectors, and a submit button. The TransferInputListener given at construction gets
 * the clicks and input events from these rows. Most model ids and the shared account label
 * fallback are rebuilt on each pass by loops that shift every code point with keys taken from seed
 * values. Companion strings are built the same way, once, when the class is first initialised.
 */
package com.selvenia.feature.savings.transfers.input.epoxy

import android.content.Context
import android.view.Gravity
import com.airbnb.epoxy.TypedEpoxyController
import shared.AccountSelectModel
import shared.AccountSelectModelBuilder
import shared.AmountInputModel
import shared.AmountInputModelBuilder
import shared.AmountStringDecoder
import shared.ArgStringDecoder
import shared.CodePointCodec
import shared.CodePointIterator
import shared.Colors
import shared.DefaultStringDecoder
import shared.Dimens
import shared.EventNameDecoder
import shared.KeyBank
import shared.KeySeed
import shared.KeyTable
import shared.MaskSeed
import shared.MixSeed
import shared.ModelSink
import shared.OffsetSeed
import shared.SaltSeed
import shared.ShiftSeed
import shared.ShortKeyDecoder
import shared.SpacerModel
import shared.SpacerModelBuilder
import shared.Strings
import shared.SubmitButtonModel
import shared.SubmitButtonModelBuilder
import shared.TextRowModel
import shared.TextRowModelBuilder
import shared.TransferInputListener
import shared.TransferInputState
import shared.buildModelGroup

/**
 * Holds the Context used to resolve string resources and the listener that each interactive row is
 * wired to.
 */
class TransferInputEpoxyController(
    @JvmField val context: Context,
    @JvmField val listener: TransferInputListener,
) : TypedEpoxyController<TransferInputState>() {
    /**
     * Epoxy calls this with the data last passed to setData, so each call builds every row again
     * from that state alone.
     */
    public override fun buildModels(state: TransferInputState) {
        // Each model is configured through its builder interface and then added here, so rows
        // appear in the order of the add calls below.
        val collector = this as ModelSink
        // The whole investing block, with label, link and spacer, is skipped when the account list
        // is null or empty.
        if (!state.investAccounts().isNullOrEmpty()) {
            val investLabel = TextRowModel()
            val investLabelBuilder: TextRowModelBuilder = investLabel
            // The seed is xored with a constant, cut to its low 16 bits and sign-extended back to
            // Int; for example, a result of 0x18000 keeps 0x8000 and becomes -32768.
            val investLabelKey = (KeySeed.value() xor 0x7559).toShort().toInt()
            // The array is sized by UTF-16 length, which is never smaller than the code point
            // count, so each output slot fits; the length counter tracks how many slots are
            // filled.
            val investLabelIdChars = IntArray("".length)
            val investLabelIdIterator = CodePointIterator("")
            var investLabelIdLength = 0
            while (investLabelIdIterator.hasNext()) {
                val codePoint = investLabelIdIterator.next()
                val codec = CodePointCodec.forCodePoint(codePoint)
                // Table keys cycle by position; if KEYS held 4 entries, position 5 would use
                // KEYS[1].
                val tableKey = KeyTable.KEYS[investLabelIdLength % KeyTable.KEYS.size].toInt()
                investLabelIdChars[investLabelIdLength] =
                    codec.encode(codec.decode(codePoint) - (tableKey xor (investLabelKey + investLabelIdLength)))
                investLabelIdLength++
            }
            investLabelBuilder.id(String(investLabelIdChars, 0, investLabelIdLength))
            investLabelBuilder.textSizeDp(Dimens.text_default_size)
            investLabelBuilder.gravity(Gravity.CENTER)
            // Exactly one account names that account in the text and its spoken description, drawn
            // in black; two or more show a generic message in lighter gray.
            if (state.investAccounts().size == 1) {
                // Index 0 exists because the size was just checked to be 1.
                investLabelBuilder.text(context.getString(Strings.transfer_invest_single_account, state.investAccounts()[0].accountInfo().displayName()))
                investLabelBuilder.contentDescription(context.getString(Strings.transfer_invest_single_account, state.investAccounts()[0].accountInfo().displayName()))
                investLabelBuilder.textColor(Colors.black)
            } else {
                investLabelBuilder.text(context.getString(Strings.transfer_invest_multi_account))
                investLabelBuilder.contentDescription(context.getString(Strings.transfer_invest_multi_account))
                investLabelBuilder.textColor(Colors.secondary_dark_gray_lighter)
            }
            collector.add(investLabel)

            val investLink = TextRowModel()
            val investLinkBuilder: TextRowModelBuilder = investLink
            investLinkBuilder.id(ShortKeyDecoder.decodeSecondary("", (ShiftSeed.value() xor 0xffffedeb.toInt()).toShort()))
            investLinkBuilder.textSizeDp(Dimens.text_default_size)
            investLinkBuilder.gravity(Gravity.CENTER)
            investLinkBuilder.text(context.getString(Strings.transfer_invest_account_start))
            investLinkBuilder.contentDescription(context.getString(Strings.ada_transfer_invest_account_start))
            investLinkBuilder.textColor(Colors.primary_dark_blue)
            // The lambda captures this build's state, so a tap acts on the account count as it was
            // when the row was built.
            investLinkBuilder.clickListener { _ ->
                if (state.investAccounts().size == 1) {
                    listener.onInvestTransferClick()
                } else {
                    listener.showInvestAccountSheet()
                }
            }
            collector.add(investLink)

            val spacer = SpacerModel()
            val spacerBuilder: SpacerModelBuilder = spacer
            // As above, the key is cut to 16 bits and sign-extended.
            val spacerKey = (MixSeed.value() xor 0xffffcfc7.toInt()).toShort().toInt()
            val spacerIdChars = IntArray("".length)
            val spacerIdIterator = CodePointIterator("")
            var spacerIdLength = 0
            while (spacerIdIterator.hasNext()) {
                val codePoint = spacerIdIterator.next()
                val codec = CodePointCodec.forCodePoint(codePoint)
                val tableKey = KeyTable.KEYS[spacerIdLength % KeyTable.KEYS.size].toInt()
                // Unlike the label loop, the base key counts twice and the shift is added rather
                // than subtracted.
                val shift = tableKey xor (spacerKey + spacerKey + spacerIdLength)
                spacerIdChars[spacerIdLength] = codec.encode(shift + codec.decode(codePoint))
                spacerIdLength++
            }
            spacerBuilder.id(String(spacerIdChars, 0, spacerIdLength))
            spacerBuilder.height(Dimens.margin_large)
            collector.add(spacer)
        }

        val amountInput = AmountInputModel()
        val amountInputBuilder: AmountInputModelBuilder = amountInput
        // This id loop uses no key table; each shift is just the base key plus the position.
        val amountKey = (SaltSeed.value() xor 0xffff8c84.toInt()).toShort().toInt()
        val amountIdChars = IntArray("".length)
        val amountIdIterator = CodePointIterator("")
        var amountIdLength = 0
        while (amountIdIterator.hasNext()) {
            val codePoint = amountIdIterator.next()
            val codec = CodePointCodec.forCodePoint(codePoint)
            amountIdChars[amountIdLength] = codec.encode(codec.decode(codePoint) + (amountKey + amountIdLength))
            amountIdLength++
        }
        amountInputBuilder.id(String(amountIdChars, 0, amountIdLength))
        amountInputBuilder.cloneAmount(state.cloneAmount())
        // A raw typed amount wins; the formatted amount is used only when inputAmount() is null.
        amountInputBuilder.inputStringAmount(state.inputAmount() ?: state.formattedAmount())
        // The same listener takes both amount changes and focus changes.
        amountInputBuilder.amountInputListener(listener)
        amountInputBuilder.inputFocusChangeListener(listener)
        amountInputBuilder.inputType(state.amountInputType())
        collector.add(amountInput)

        buildModelGroup { }

        val fromModel = AccountSelectModel()
        val fromBuilder: AccountSelectModelBuilder = fromModel
        // The decoded text serves as both the model id and the view tag.
        val fromId = EventNameDecoder.decode("", (KeySeed.value() xor 0x4e54).toShort())
        fromBuilder.id(fromId)
        fromBuilder.viewTag(fromId)
        fromBuilder.hintLabel(context.getString(Strings.text_from))
        val fromLabel = state.fromAccountLabel()
        val fallbackKey = (MixSeed.value() xor 0xffff8a5c.toInt()).toShort().toInt()
        val fallbackChars = IntArray("".length)
        val fallbackIterator = CodePointIterator("")
        var fallbackLength = 0
        while (fallbackIterator.hasNext()) {
            val codePoint = fallbackIterator.next()
            val codec = CodePointCodec.forCodePoint(codePoint)
            // Here the position is xored into the key instead of added.
            fallbackChars[fallbackLength] = codec.encode(codec.decode(codePoint) + (fallbackKey xor fallbackLength))
            fallbackLength++
        }
        // Shared by both account selectors when no label is set
        val accountLabelFallback = String(fallbackChars, 0, fallbackLength)
        // A null label falls back to the shared fallback text.
        fromBuilder.labelText(fromLabel ?: accountLabelFallback)
        fromBuilder.amountInputListener(listener)
        // Only the from row gets a hint; the to row gets a content description instead.
        fromBuilder.hint(state.fromHint())
        fromBuilder.inputType(state.fromInputType())
        collector.add(fromModel)

        val toModel = AccountSelectModel()
        val toBuilder: AccountSelectModelBuilder = toModel
        val toId = ArgStringDecoder.decodeSecondary("", (KeySeed.value() xor 0x64ff).toShort())
        toBuilder.id(toId)
        toBuilder.viewTag(toId)
        toBuilder.hintLabel(context.getString(Strings.text_to))
        toBuilder.contentDescription(state.toContentDescription())
        // Reuses the fallback built for the from row, so that computation must stay ahead of this
        // block.
        toBuilder.labelText(state.toAccountLabel() ?: accountLabelFallback)
        toBuilder.amountInputListener(listener)
        toBuilder.inputType(state.toInputType())
        collector.add(toModel)

        buildModelGroup { }

        val submitModel = SubmitButtonModel()
        val submitBuilder: SubmitButtonModelBuilder = submitModel
        // The string resource number itself serves as the id, so it stays the same across builds.
        submitBuilder.id(Strings.transfer_request)
        submitBuilder.text(context.getString(Strings.transfer_request))
        collector.add(submitModel)
    }

    /**
     * Each constant is computed once, when the class is initialised, from the seed values read at
     * that moment.
     */
    companion object {
        @JvmField
        val TO: String = run {
            val key = (KeySeed.value() xor 0x5ea9).toShort().toInt()
            val chars = IntArray("".length)
            val iterator = CodePointIterator("")
            var length = 0
            while (iterator.hasNext()) {
                val codePoint = iterator.next()
                val codec = CodePointCodec.forCodePoint(codePoint)
                // Each code point is lowered by twice the key plus its position.
                chars[length] = codec.encode(codec.decode(codePoint) - (key + key + length))
                length++
            }
            String(chars, 0, length)
        }

        @JvmField
        val SPACING: String = ShortKeyDecoder.decode("", (MaskSeed.value() xor 0xffffdf8d.toInt()).toShort())

        @JvmField
        val INVEST_LINK: String = ArgStringDecoder.decode("", (OffsetSeed.value() xor 0xffff9ce9.toInt()).toShort())

        @JvmField
        val INVEST_LABEL: String = run {
            val firstKey = (OffsetSeed.value() xor 0xffffe9db.toInt()).toShort().toInt()
            val secondKey = (OffsetSeed.value() xor 0xffff9e0b.toInt()).toShort().toInt()
            val chars = IntArray("".length)
            val iterator = CodePointIterator("")
            var length = 0
            while (iterator.hasNext()) {
                val codePoint = iterator.next()
                val codec = CodePointCodec.forCodePoint(codePoint)
                // Two keys take part: the first plus the position is subtracted, then the second
                // is added.
                chars[length] = codec.encode(codec.decode(codePoint) - (firstKey + length) + secondKey)
                length++
            }
            String(chars, 0, length)
        }

        @JvmField
        val FROM: String = AmountStringDecoder.decode("", (ShiftSeed.value() xor 0xffffc6ac.toInt()).toShort(), (ShiftSeed.value() xor 0xffffb975.toInt()).toShort())

        @JvmField
        val END_DATE: String = AmountStringDecoder.decodeSecondary("", (SaltSeed.value() xor 0xffffba5a.toInt()).toShort(), (SaltSeed.value() xor 0xffffce00.toInt()).toShort())

        @JvmField
        val DATE: String = DefaultStringDecoder.decode("", (KeyBank.value() xor 0xfffff1bb.toInt()).toShort())
    }
}
