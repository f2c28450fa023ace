/*
 * A predicate that is true only when the holder is an ItemClickAction.
 */
package app.reflect4

import attributes.Holder
import attributes.ItemClickAction

object IsClassDescriptorCheck : (Holder) -> Boolean {
    override operator fun invoke(holder: Holder): Boolean = with(holder) { this is ItemClickAction }
}
