/*
 * Pairs a persisted node with a requested one into a Binding.
 */
package app.checkout.pair

import app.model44.Binding
import app.model44.ElementNode

internal val ItemPairCreator: (ElementNode, ElementNode) -> Binding =
    { persisted, requested ->
        Binding(persisted, requested)
    }
