/*
 * Composes a list from a shared ListState, a mutable item list and a KeyPair2 renderer. Kind 0
 * uses ListSection and any other kind uses ListItems, with the same three arguments.
 */
package app.ui.content

import androidx.compose.runtime.Composable
import app.core3.AbstractRecord
import app.layout5.ListState
import app.factories.KeyPair2

internal class ContentListLambda(private val state: ListState, private val items: MutableList<Any>, private val itemRenderer: KeyPair2, private val index: Int, private val kind: Int) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        when (kind) {
            0 -> AbstractRecord.ListSection(state, items, itemRenderer)
            else -> AbstractRecord.ListItems(state, items, itemRenderer)
        }
    }
}
