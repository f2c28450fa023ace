/*
 * Checks whether any item resolves to a type matching end and records the answer in the shared
 * MatchState. The found flag is only ever set while it is false, so once a candidate returns true,
 * later items are not checked. A state that is already found on entry stays true.
 */
package attributes

import attributes.types.TypeNode
import util.collect.TypeResolver

class AnyMatchCollector(
    private val items: ArrayList<TypeNode>,
    private val context: CheckContext,
    private val graph: TypeResolver,
    private val end: TypeNode
) : (Any?) -> Any? {
    override fun invoke(p: Any?): Any? {
        val state = p as MatchState
        for (item in items) {
            // A candidate is built for every item, including skipped ones, but it is only invoked
            // while found is false.
            val candidate = ResolveCandidate(
                context = context,
                graph = graph,
                start = item,
                end = end
            )
            // once a match is found the remaining candidates are skipped
            if (state.found) {
                continue
            }
            state.found = candidate()
        }
        return Unit
    }
}
