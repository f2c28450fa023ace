/*
 * Maps an input to a value, using one of four cases chosen by kind: the size of an EventList's
 * items, the name of a Named, a TimeWindow from a Snapshot, or a RequestContext picked by the type
 * of a State. Any kind other than 0, 1 or 2 takes the State case. The companion keeps one shared
 * instance for each case, so callers can pass them as plain functions.
 */
package app.feature.mapping

import app.model5.EventList
import app.model5.Named
import app.model5.Snapshot
import state.State
import app.model20.IdleState
import app.model20.WrappedState
import app.context.TimeWindow
import app.reflect2.CharCodec
import app.reflect2.CharCursor
import app.reflect2.RandomSource
import app.reflect2.ShortTable
import app.cache6.CacheLoader
import scheduling.Record
import scheduling.SchedulerHolder
import requests.RequestContext
import androidx.fragment.app.y_2

class ProbeFunction(@JvmField val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val el: EventList = p1 as EventList
                // The items are cast to Collection, so a value that is not a Collection throws
                // ClassCastException.
                return (el.items as Collection<*>).size
            }
            1 -> {
                val named: Named = p1 as Named
                return named.name
            }
            2 -> {
                val snap: Snapshot = p1 as Snapshot
                val start = snap.start
                val end = snap.end
                // Decodes the obfuscated id looked up in the snapshot.
                val base = (RandomSource.seed() xor 0xfffff6fb.toInt()).toShort()
                val step = (RandomSource.seed() xor 0xffff99b1.toInt()).toShort()
                val chars = IntArray("".length)
                val cursor = CharCursor("")
                var i = 0
                while (cursor.hasNext()) {
                    val c = cursor.nextChar()
                    val ops = CharCodec.forCode(c)
                    val value = ops.measure(c)
                    val mask = ShortTable.values[i % ShortTable.values.size].toInt()
                    // The key is twice the base plus index times step. It is xored with the
                    // cycling ShortTable mask, then added to the code.
                    val key = base + base + i * step
                    chars[i] = ops.transform((key xor mask) + value)
                    i++
                }
                val id = String(chars, 0, i)
                // The window keeps the snapshot's start and end, and its flag is true only when
                // the decoded id is in snap.ids.
                return TimeWindow(start, end, snap.ids.contains(id))
            }
            else -> {
                val ev: State = p1 as State

                val res: RequestContext
                // A WrappedState gets a new Record around CacheLoader(12, ev), an IdleState gets
                // the shared SchedulerHolder.instance, and any other State throws y_2 built with
                // 12.
                if (ev is WrappedState) {
                    res = Record(CacheLoader(12, (ev as WrappedState)))
                } else {
                    if (ev !is IdleState) {
                        throw y_2(12)
                    }
                    res = SchedulerHolder.instance
                }
                return res
            }
        }
    }

    /**
     * The instances use kinds 0 to 3 in declaration order, so typeResolver reaches the State
     * branch.
     */
    companion object {
        @JvmField
        val countReader: ProbeFunction = ProbeFunction(0)

        @JvmField
        val valueReader: ProbeFunction = ProbeFunction(1)

        @JvmField
        val pairReader: ProbeFunction = ProbeFunction(2)

        @JvmField
        val typeResolver: ProbeFunction = ProbeFunction(3)
    }
}
