package app.predicate

import app.model5.ListPair
import kotlin.jvm.internal.Lambda

/**
 * Two-argument callbacks selected by [kind]; each checks the argument types and returns the
 * second argument.
 */
class FilterLambda(@JvmField val kind: Int) : Lambda<Any?>(2), (Any?, Any?) -> Any? {

    companion object {
        @JvmField
        val FIRST = FilterLambda(0)

        @JvmField
        val SECOND = FilterLambda(1)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (kind) {
            0 -> {
                p1 as ListPair<*>
                p2 as Boolean
            }
            else -> {
                p1 as List<*>
                p2 as Boolean
            }
        }
    }
}
