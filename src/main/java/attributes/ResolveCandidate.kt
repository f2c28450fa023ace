/*
 * Deferred check that resolves start's generic form through the TypeResolver and reports whether
 * the result matches end under SubtypeRules in the given context.
 */
package attributes

import attributes.types.TypeNode
import util.collect.TypeResolver

class ResolveCandidate(
    private val context: CheckContext,
    private val graph: TypeResolver,
    private val start: TypeNode,
    private val end: TypeNode
) : () -> Boolean {
    override fun invoke(): Boolean {
        val resolved = graph.resolveGeneric(start)
        return SubtypeRules.matches(context, resolved, end)
    }
}
