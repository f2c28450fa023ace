/*
 * Tests whether a Number, widened to Long, lies in the receiver DateRange's range with both ends
 * inclusive; for low 5 and high 9, both 5 and 9 pass and 10 fails.
 */
package app.range

import app.function.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

class RangeContainsPredicate(
    i: Int, o: Any?, c: Class<*>?, s: String?, s1: String?, i1: Int
) : FunctionReferenceImpl(i, o, c, s, s1, i1), Function1 {
    override fun invoke(o: Any?): Any? {
        val l = (o as Number).toLong()
        val range = (receiver as DateRange).range
        val low = range.low
        val high = range.high
        return l <= high && low <= l
    }
}
