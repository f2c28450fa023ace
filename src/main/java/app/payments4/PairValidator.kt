/*
 * Pairs an ItemState with a Pending into a Pair2, as a two-argument function shared through
 * INSTANCE; an argument of any other type throws ClassCastException.
 */
package app.payments4

import app.pairs.Pair2
import app.pending.Pending
import kotlin.jvm.internal.Lambda

class PairValidator(arity: Int) : Lambda<Any?>(arity), (Any?, Any?) -> Any? {
    companion object {

        @JvmField
        val INSTANCE = PairValidator(2)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? = run {
        val itemData = p1 as ItemState
        val props = p2 as Pending
        Pair2(itemData, props)
    }

}
