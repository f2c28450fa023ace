/*
 * Tests whether a type node's source is a MarkerSource instance.
 */
package app.util4

import mitazo.MarkerSource
import attributes.TypeNode

object ResultPredicate : (TypeNode) -> Boolean {
    override fun invoke(node: TypeNode): Boolean {
        return node.source() is MarkerSource
    }
}
