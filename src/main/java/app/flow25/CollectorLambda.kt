/*
 * Stores a Context2 into the collector's owner when kind is 0; any other kind returns a new
 * DispatchLambda built from 13 and the collector.
 */
package app.flow25

import app.dispatch.DispatchLambda
import kotlin.jvm.internal.Lambda

class CollectorLambda(val collector: StateHolder, val kind: Int) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val context = p1 as Context2
                collector.owner = context
                return Unit
            }
            else -> {
                return DispatchLambda(13, collector)
            }
        }
    }
}
