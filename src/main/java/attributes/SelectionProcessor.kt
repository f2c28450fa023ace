/*
 * Acts for a PendingCollector owner according to mode. Mode 2 gathers the types of a TypeSource,
 * and mode 3 reports an AttributeValue to the owner. Any other mode runs the owner's selection
 * over a CandidateSet and stores the result in the set's selected field.
 */
package attributes

class SelectionProcessor(private val owner: PendingCollector, private val mode: Int) : (Any?) -> Any? {
    override fun invoke(p: Any?): Any? {
        return when (mode) {
            2 -> {
                val source = p as TypeSource
                // When the source is itself a PendingCollector, its extra types, fetched with
                // false, come before its candidate items. Any other source supplies
                // source.types().
                val collector = source as? PendingCollector
                val collection = if (collector != null) {
                    val candidates = collector.candidates.invoke() as CandidateSet
                    collector.extra(false) + candidates.items
                } else {
                    source.types()
                }
                collection as Iterable<*>
            }
            3 -> {
                val value = p as AttributeValue
                owner.report(value)
                Unit
            }
            else -> {
                val set = p as CandidateSet
                // The loop check runs before selection. An empty candidate set falls back to the
                // owner's single fallback, or to an empty list when there is none.
                owner.loopChecker()
                var initial = set.items
                if (initial.isEmpty()) {
                    val fallback = owner.fallback()
                    val fallbackList = if (fallback != null) listOf(fallback) else null
                    initial = fallbackList ?: emptyList()
                }
                // The items are copied with toList only when they are not already a List.
                val list = initial as? List<*>
                val processed = owner.process(list ?: initial.toList())
                set.selected = processed
                Unit
            }
        }
    }
}
