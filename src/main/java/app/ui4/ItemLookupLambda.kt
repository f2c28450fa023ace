/*
 * Resolves one record by id and timestamp into a Flow. A match in the given list is emitted
 * directly; otherwise the timeline is queried for that exact instant and category, and the result
 * is mapped through a key matcher.
 */
package app.ui4

import app.compose.lambdas.KeyMatchLambda
import app.flow.Flow
import app.flowops.MappedFlow
import app.query.QueryFunction
import app.query.Timeline
import app.format3.RecordEntry
import kotlin.jvm.internal.Lambda

class ItemLookupLambda(timestamp: Long, timeline: Timeline, itemId: String, category: String) :
    Lambda<Any?>(1), Function1<Any?, Any?> {

    @JvmField val itemId: Any? = itemId
    @JvmField val timestamp: Long = timestamp
    @JvmField val timeline: Any? = timeline
    @JvmField val category: Any? = category

    override fun invoke(arg: Any?): Any? {
        val list = arg as List<*>
        val id = itemId as String
        var match: Any? = null
        for (item in list) {
            val entry = item as RecordEntry
            // Both id and time must match, and the first such entry wins, so later duplicates are
            // ignored.
            if (entry.id == id && entry.time == timestamp) {
                match = item
                break
            }
        }
        val found = match as RecordEntry?
        val branch = if (found == null) 1 else 0
        val result: Flow
        if (branch == 1) {
            // Not in the list yet: query the timeline for it
            val timeline = this.timeline as Timeline
            val category = this.category as String
            val time = timestamp
            // From and to are both the timestamp, so the query covers a single instant.
            val source = timeline.query(time, time, category)
            val matcher = KeyMatchLambda(id, time, 4)
            val mapper = QueryFunction(2, matcher)
            result = MappedFlow(source, mapper, 1)
        } else {
            if (branch != 0) {
                throw androidx.fragment.app.y_2(12)
            }
            result = Flow.just(found)
        }
        return result
    }
}
