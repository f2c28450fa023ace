/*
 * Acts as a one-argument function with two modes, fixed by which constructor builds it. Mode 0
 * places measured children inside a container whose width is start and height is end. Mode 1
 * records the key of each lazy-interval item whose index lies in the inclusive range [start, end].
 * The fields store and holder are untyped and are cast to the mode's types on each call.
 */
package app.compose.screens

import geom.packed.Direction
import app.layout3.MeasureNode
import app.layout3.PlacementScope
import app.lazylayout.DefaultKey
import app.lazylayout.IntervalContent
import app.lazylayout.IntervalEntry
import app.lazylayout.KeyArray
import app.packing.IntPacking
import app.ui.core.BiasAlignment
import kotlin.jvm.internal.Lambda

class FillLambda private constructor(
    private val mode: Int,
    private val start: Int,
    private val end: Int,
    private val store: Any?,
    private val holder: Any?,
) : Lambda<Any?>(1), (Any?) -> Any? {

    /**
     * Builds mode 1. Here start and end are inclusive absolute item indices.
     */
    constructor(
        start: Int,
        end: Int,
        keyIndexMap: HashMap<Any?, Int>,
        keyArray: KeyArray,
    ) : this(1, start, end, keyIndexMap, keyArray)

    /**
     * Builds mode 0. Here start and end are the container's width and height.
     */
    constructor(
        measures: Array<MeasureNode?>,
        policy: ContentMeasurePolicy,
        start: Int,
        end: Int,
    ) : this(0, start, end, measures, policy)

    override fun invoke(param: Any?): Any {
        return when (mode) {
            0 -> {
                param as PlacementScope
                val measures = store as Array<MeasureNode?>
                val policy = holder as ContentMeasurePolicy
                // Places every measured child aligned inside the container size
                measures.forEach { measure ->
                    if (measure != null) {
                        val alignment = policy.scope.contentAlignment
                        val childSize = IntPacking.pack(measure.width, measure.height)
                        val containerSize = IntPacking.pack(start, end)
                        // The alignment must be a BiasAlignment, and the offset is always computed
                        // with left-to-right direction.
                        val position = (alignment as BiasAlignment).align(childSize, containerSize, Direction.Ltr)
                        // x is packed in the high 32 bits, y in the low 32 bits
                        PlacementScope.place(measure, (position shr 32).toInt(), (position and 0xFFFFFFFFL).toInt(), 0.0f)
                    }
                }
                Unit
            }
            else -> {
                val interval = param as IntervalEntry
                val keyFactory = (interval.value as IntervalContent).key
                val intervalStart = interval.startIndex
                // Example: an interval starting at 10 with size 5 covers 10..14. With start 12 and
                // end 20, index runs from 12 to min(20, 14) = 14. An interval wholly outside the
                // range gives index > last, so nothing is recorded.
                var index = Math.max(start, intervalStart)
                val last = Math.min(end, intervalStart + interval.size - 1)
                // Records key and index of every item of this interval within [start, end]
                if (index <= last) {
                    while (true) {
                        // The key factory receives the index relative to the interval start.
                        // Without a factory, DefaultKey takes the absolute index.
                        val key = keyFactory?.invoke(index - intervalStart) ?: DefaultKey(index)
                        (store as HashMap<Any?, Int>).put(key, index)
                        val keyArray = holder as KeyArray
                        // The slot is offset by the array's own startIndex. An index below that
                        // start, or past the array's end, throws.
                        keyArray.keys[index - keyArray.startIndex] = key
                        if (index == last) {
                            break
                        }
                        index++
                    }
                }
                Unit
            }
        }
    }
}
