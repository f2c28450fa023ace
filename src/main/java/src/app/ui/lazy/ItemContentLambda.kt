/*
 * Renders an ItemBase's title as text inside a lazy-list item. ListContentBuilder passes kind 0
 * for header items and kind 1 for label items. Both branches use the same skip check as
 * EmptyStateContent and call TextKit.Text with identical arguments.
 */
package app.ui.lazy

import androidx.compose.foundation.lazy.LazyItemScope
import app.cards.ui.Composer
import app.composer.ComposerImpl
import app.items5.ItemBase
import app.ui.text.TextKit
import kotlin.jvm.internal.Lambda

class ItemContentLambda(
    private val content: ItemBase,
    private val kind: Int
) : Lambda<Unit>(3), (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                // Returning right after skipToGroupEnd keeps the text from being emitted inside a
                // skipped group.
                if ((changed and 0x51) == 16 && (composer as ComposerImpl).isSkipping()) {
                    composer.skipToGroupEnd()
                    return
                }
                TextKit.Text(content.title, null, null, false, null, null, false, composer, 0, 126)
            }

            else -> {
                if ((changed and 0x51) == 16 && (composer as ComposerImpl).isSkipping()) {
                    composer.skipToGroupEnd()
                    return
                }
                TextKit.Text(content.title, null, null, false, null, null, false, composer, 0, 126)
            }
        }
    }
}
