/*
 * Fills a lazy-list scope in a fixed order: an optional placeholder item, then one item per entry
 * in items chosen by runtime type, then an optional footer. Header items become sticky headers
 * whose positions are recorded on LazyScopeImpl. Label items render their title, and entry items
 * render EntryContent with the factories and column count. Items of other types add nothing.
 */
package app.ui.lazy

import app.items.EntryItem
import app.items.HeaderItem
import app.items5.ItemBase
import app.items.LabelItem
import app.lazy.LazyScope
import app.lazy.LazyScopeImpl
import app.state.FooterData
import app.ui.entries.EntryContent
import app.ui.footer.FooterContent
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.i_2

class ListContentBuilder(
    private val hasHeader: Boolean,
    private val items: List<ItemBase>,
    private val sortKey: FooterData?,
    private val headerFactory: (Any?) -> Any?,
    private val columns: Int,
    private val footerFactory: (Any?) -> Any?,
    private val placeholderFactory: (Any?) -> Any?
) : Lambda<Unit>(1), (LazyScope) -> Unit {
    override fun invoke(scope: LazyScope) {
        if (hasHeader) {
            LazyScope.item(scope, null, ComposableLambdaCache.composableLambda, 3)
        }

        for (item in items) {
            when (item) {
                is HeaderItem -> {
                    val content = i_2.n(true, -606358234, ItemContentLambda(item, 0))
                    // The cast requires a LazyScopeImpl, so any other LazyScope implementation
                    // throws ClassCastException here.
                    val impl = scope as LazyScopeImpl
                    // Remember the position of each sticky header
                    var headerIndices = impl.stickyHeaderIndices
                    // The sticky-header list is created at the first header, so it stays null when
                    // items holds none.
                    if (headerIndices == null) {
                        headerIndices = ArrayList()
                        impl.stickyHeaderIndices = headerIndices
                    }
                    // The index is taken before addItem, so it equals the interval count when this
                    // header is added; for example, with 2 intervals already present, 2 is stored.
                    headerIndices.add(impl.intervals.size)
                    impl.addItem(null, null, content)
                }

                is LabelItem -> {
                    LazyScope.item(
                        scope,
                        null,
                        i_2.n(true, -1546381632, ItemContentLambda(item, 1)),
                        3
                    )
                }

                is EntryItem -> {
                    LazyScope.item(
                        scope,
                        null,
                        i_2.n(true, 86516097, EntryContent(item, headerFactory, columns, footerFactory, 1)),
                        3
                    )
                }

                else -> Unit
            }
        }

        // The footer is added only when sortKey is non-null and receives placeholderFactory,
        // columns and sortKey.
        if (sortKey != null) {
            LazyScope.item(
                scope,
                null,
                i_2.n(true, 1508895562, FooterContent(placeholderFactory, columns, sortKey)),
                3
            )
        }
    }
}
