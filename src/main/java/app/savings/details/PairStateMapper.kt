/*
 * Pairs a `Result` with a `String` video id. `p1` and `p2` must have those types, or the casts
 * throw.
 */
package app.savings.details

import kotlin.jvm.internal.Lambda

class PairStateMapper(arity: Int) : Lambda<Any?>(arity), (Any?, Any?) -> Any? {

    companion object {
        @JvmField
        val instance = PairStateMapper(2)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val outcome = p1 as Result<*>
        val videoId = p2 as String
        return Pair(outcome, videoId)
    }
}
