/*
 * A menu action that replaces the holder's whole text with an empty one. Every instance is equal
 * to every other and all share one hash. toString decodes its text using a key derived from
 * KeySource's seed.
 */
package app.session4

import app.reflect2.KeySource
import app.reflect2.ShortKeyDecoder
import support.menu.MenuItemHolder

class TextAction : ConnectionMetadata {
    override fun write(holder: MenuItemHolder) {
        // Replaces the whole text with an empty one
        holder.replace(0, holder.text.length(), "")
    }

    override fun equals(other: Any?): Boolean {
        return other is TextAction
    }

    override fun hashCode(): Int {
        return TextAction::class.hashCode()
    }

    override fun toString(): String {
        val seed = KeySource.seed()
        return ShortKeyDecoder.decode("", (seed xor -32683).toShort())
    }
}
