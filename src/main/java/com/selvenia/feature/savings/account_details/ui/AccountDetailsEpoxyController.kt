/*
 * Turns an account-details screen state into an Epoxy list. buildModels picks one model builder by
 * the runtime type of the state's content. It passes that builder this controller as the model
 * collector, along with the full state, the context and the listener. It then appends a fixed
 * footer and a bottom spacer. The footer and spacer ids are built once in the companion, at class
 * load, from the class name plus a suffix decoded from encoded text. A state whose content is null
 * produces no models at all.
 */
package com.selvenia.feature.savings.account_details.ui

import android.content.Context
import com.airbnb.epoxy.TypedEpoxyController
import shared.AccountDetailsListener
import shared.AccountDetailsState
import shared.AmountStringDecoder
import shared.CdAccountContent
import shared.CdAccountModelBuilder
import shared.CheckingAccountContent
import shared.CheckingAccountModelBuilder
import shared.ClosedAccountContent
import shared.ClosedAccountModelBuilder
import shared.CodePointCodec
import shared.CodePointIterator
import shared.DesignColors
import shared.DesignDimens
import shared.EpoxyModelCollector
import shared.FooterModel
import shared.KeyBank
import shared.KeyProviderD
import shared.LoadingErrorContent
import shared.LoadingErrorModelBuilder
import shared.NoPenaltyCdAccountContent
import shared.NoPenaltyCdAccountModelBuilder
import shared.PendingAccountContent
import shared.PendingAccountModelBuilder
import shared.SavingsAccountContent
import shared.SavingsAccountModelBuilder
import shared.SpacingModel

class AccountDetailsEpoxyController(
    val context: Context,
    val listener: AccountDetailsListener
) : TypedEpoxyController<AccountDetailsState>() {

    companion object {
        /**
         * Footer model id: the fully qualified class name followed by a suffix decoded with two
         * values derived from KeyBank. It is computed once, so every build reuses the same stable
         * id.
         */
        @JvmField
        val FOOTER = AccountDetailsEpoxyController::class.java.name + AmountStringDecoder.decode("", (KeyBank.key() xor 0xffff965a.toInt()).toShort(), (KeyBank.key() xor 0xffffbffc.toInt()).toShort())

        /**
         * Spacer model id, assigned in the init block below because its suffix needs a multi-step
         * decode.
         */
        @JvmField
        val SPACING: String

        init {
            // Decodes the id suffix from its encoded code points
            val shift = (KeyProviderD.key() xor 0x5cf5).toShort()
            val offset = (KeyProviderD.key() xor 0x24f2).toShort()
            // The array is sized by UTF-16 length, an upper bound on the code point count.
            // Surrogate pairs therefore leave unused tail slots, which index excludes later.
            val codePoints = IntArray("".length)
            val iterator = CodePointIterator("")
            var index = 0
            while (iterator.hasNext()) {
                val codePoint = iterator.next()
                val codec = CodePointCodec.forCodePoint(codePoint)
                // Each output code point is its codec value plus shift plus offset plus its
                // position. For example, value 100 with shift plus offset 5 at index 2 gives
                // fromValue(107).
                codePoints[index] = codec.fromValue(shift + index + codec.toValue(codePoint) + offset)
                index++
            }
            // Only the first index slots become the suffix, trimming any unused tail of the
            // over-sized array.
            SPACING = AccountDetailsEpoxyController::class.java.name + String(codePoints, 0, index)
        }
    }

    override fun buildModels(model: AccountDetailsState) {
        // With no content the method returns before the footer and spacer are added, leaving the
        // list empty.
        val account = model.content ?: return
        // Exactly one branch runs, and its builder adds models through this controller, so they
        // land ahead of the footer. Content of any other type adds nothing here but still gets the
        // footer and spacer.
        when (account) {
            is SavingsAccountContent -> SavingsAccountModelBuilder(this as EpoxyModelCollector).build(account, model, context, listener)
            is CheckingAccountContent -> CheckingAccountModelBuilder(this as EpoxyModelCollector).build(account, model, context, listener)
            is CdAccountContent -> CdAccountModelBuilder(this as EpoxyModelCollector).build(account, model, context, listener)
            is NoPenaltyCdAccountContent -> NoPenaltyCdAccountModelBuilder(this as EpoxyModelCollector).build(account, model, context, listener)
            is ClosedAccountContent -> ClosedAccountModelBuilder(this as EpoxyModelCollector).build(account, model, context, listener)
            is PendingAccountContent -> PendingAccountModelBuilder(this as EpoxyModelCollector).build(account, model, context, listener)
            is LoadingErrorContent -> LoadingErrorModelBuilder(this as EpoxyModelCollector).build(account, model, context, listener)
        }
        // The footer follows the account models as a 20 dp band in the secondary light gray color.
        FooterModel().apply {
            id(FOOTER)
            colorRes(DesignColors.secondary_light_gray)
            heightDp(20)
        }.also { (this as EpoxyModelCollector).add(it) }
        // The spacer is always the last model, with its height taken from a dimension resource
        // rather than a fixed dp value.
        SpacingModel().apply {
            id(SPACING)
            heightRes(DesignDimens.margin_vertical_xxxlarge)
        }.also { (this as EpoxyModelCollector).add(it) }
    }
}
