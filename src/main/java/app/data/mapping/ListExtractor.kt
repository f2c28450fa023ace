/*
 * Function object that pulls a list out of its argument: kind 0 unwraps a WrappedItemList, and any
 * other kind casts the argument to a List and returns it unchanged.
 */
package app.data.mapping

import app.collections.ColorScheme
import app.model26.WrappedItemList

class ListExtractor(val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                val wrapper = p1 as WrappedItemList
                // A null value or null items yields ColorScheme.EMPTY instead of null.
                wrapper.value?.items ?: ColorScheme.EMPTY
            }
            else -> {
                // Throws ClassCastException when the argument is not a List.
                val list = p1 as List<*>
                list
            }
        }
    }

    companion object {
        val NULLABLE_EXTRACTOR = ListExtractor(0)
        val ITERABLE_IDENTITY = ListExtractor(1)
    }
}
