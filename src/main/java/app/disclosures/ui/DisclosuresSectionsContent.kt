/*
 * Fills a StyleHolder with the disclosures list, and the call order sets the on-screen order. Kind
 * 0 adds one item per entry of a DisclosuresListState. Any other kind adds a header, an optional
 * separator, one item per section and then a footer, all from a DisclosuresSectionsState. Item
 * content comes from LazyItemLambda, and content types come from IndexedListInvoker over a
 * NullResultLambda.
 */
package app.disclosures.ui

import app.autopay.IndexedListInvoker
import app.balance.LazyItemLambda
import app.disclosures.model.DisclosuresListState
import app.disclosures.model.DisclosuresSectionsState
import app.function.Function1
import app.layout.StyleHolder
import app.layout.StyleHolderImpl
import app.state.DisclosuresState
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.i_2

class DisclosuresSectionsContent(
    @JvmField val state: DisclosuresState,
    @JvmField val kind: Int,
) : Lambda<Unit>(1),
    Function1<StyleHolder, Unit> {
    override fun invoke(p1: StyleHolder) {
        p1.addSections()
    }

    fun StyleHolder.addSections() {
        when (kind) {
            0 -> {
                val items = (state as DisclosuresListState).items
                val size = items.size
                // LIST_CONTENT_TYPE returns null for any input, so the content type for every
                // index is built from a null key.
                val contentType = IndexedListInvoker(NullResultLambda.LIST_CONTENT_TYPE, items, 18)
                val itemContent = i_2.n(true, -632812321, LazyItemLambda(items, 9))
                (this as StyleHolderImpl).items(size, null, contentType, itemContent)

                return
            }

            else -> {
                // The header is added before anything else, so it always appears above the
                // separator and the sections.
                StyleHolder.addHeader(this, null, i_2.n(true, 1411904595, DisclosureItemContent(state, 0)), 3)
                val sectionsState = state as DisclosuresSectionsState
                // When showSeparator is false, no separator row is added. An empty sections list
                // adds zero items, but the header and footer are still added.
                if (sectionsState.showSeparator) {
                    StyleHolder.addHeader(this, null, DisclosuresComposables.DISCLOSURES_CONTENT, 3)
                }
                val key = NullResultLambda.SECTIONS_CONTENT_TYPE
                val sections = sectionsState.sections
                val size = sections.size
                val contentType = IndexedListInvoker(key, sections, 19)
                val itemContent = i_2.n(true, -632812321, LazyItemLambda(sections, 10))
                (this as StyleHolderImpl).items(size, null, contentType, itemContent)
                // The footer is added last, so it follows the final section.
                StyleHolder.addHeader(this, null, i_2.n(true, 2051638204, DisclosureItemContent(state, 1)), 3)

                return
            }
        }
    }
}
