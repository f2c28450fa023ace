/*
 * Tests whether a record's duration lies between min and max, both ends included; when min exceeds
 * max, every record is rejected.
 */
package app.query

import app.format3.RecordEntry
import app.function.UnaryFunction
import kotlin.jvm.internal.k_2

/**
 * An inclusive range filter over [RecordEntry.duration].
 */
class LongRangeFilter(@JvmField val min: Long, @JvmField val max: Long) :
    k_2(1), UnaryFunction<RecordEntry, Boolean> {
    override fun invoke(rec: RecordEntry): Boolean {
        return rec.duration in min..max
    }
}
