/*
 * Builds the Epoxy model list for the transfer-tracking screen from a TrackTransferUiState, adding
 * a header, one item model per transfer item, a second header and a footer, in that order. The
 * title is computed once per build by shifting each code point of a string, and both headers reuse
 * it. Every model is added through the controller cast to uhB.
 */
package com.selvenia.feature.transfer.track.ui

import com.airbnb.epoxy.TypedEpoxyController
import common.CodePointCodec
import common.CodePointIterator
import common.Dimens
import common.FooterModel
import common.FooterModelBuilder
import common.HeaderModel
import common.HeaderModelBuilder
import common.ItemModel
import common.ItemModelBuilder
import common.LabelKeyProvider
import common.StringDecoder
import common.TitleKeyProvider
import common.TrackTransferUiState
import zs.uhB

class TrackTransferEpoxyController : TypedEpoxyController<TrackTransferUiState>() {
    override fun buildModels(state: TrackTransferUiState?) {
        // A null state builds no models at all.
        state ?: return
        val collector = this as uhB

        // Decodes the obfuscated section title shown above and below the items
        val key = (TitleKeyProvider.key() xor 0xffffbe94.toInt()).toShort()
        val encodedTitle = ""
        // The array is sized by UTF-16 length, which is never less than the code point count, so
        // writes by length cannot overrun it.
        val codePoints = IntArray(encodedTitle.length)
        val iterator = CodePointIterator(encodedTitle)
        var length = 0
        while (iterator.hasNext()) {
            val codePoint = iterator.nextCodePoint()
            val codec = CodePointCodec.of(codePoint)
            // Each output code point is codec.fromValue(key + position + codec.toValue(input)), so
            // the shift grows by one per position; at position 3 the added offset is key + 3.
            codePoints[length] = codec.fromValue(key + length + codec.toValue(codePoint))
            length++
        }
        // Only the first length slots are used, because surrogate pairs leave trailing slots
        // unfilled.
        val sectionTitle = String(codePoints, 0, length)

        val topHeader = HeaderModel()
        with(topHeader as HeaderModelBuilder) {
            title(sectionTitle)
            topSpacing(Dimens.row_medium_height)
        }
        collector.add(topHeader)

        // A null items list yields only the two headers and the footer.
        state.items?.forEachIndexed { index, transferItem ->
            val itemModel = ItemModel()
            with(itemModel as ItemModelBuilder) {
                label(transferItem.label)
                item(transferItem)
                // Only the first item gets a divider.
                showDivider(index == 0)
            }
            collector.add(itemModel)
        }

        val bottomHeader = HeaderModel()
        with(bottomHeader as HeaderModelBuilder) {
            title(sectionTitle)
            topSpacing(Dimens.row_medium_height)
        }
        collector.add(bottomHeader)

        val footer = FooterModel()
        with(footer as FooterModelBuilder) {
            // The footer label is decoded with its own key, derived from LabelKeyProvider in the
            // same way.
            actionLabel(StringDecoder.decode("", (LabelKeyProvider.key() xor 0xffffd695.toInt()).toShort()))
            // A null subtitle becomes an empty detail.
            detail(state.subtitle.orEmpty())
        }
        collector.add(footer)
    }
}
