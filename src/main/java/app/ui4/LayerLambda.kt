/*
 * A single lambda type with two behaviours chosen by mode. Mode 0 draws the content and then a
 * brush over it. Mode 1 merges a new list of items into the timeline's page cache under a key. The
 * two constructors fix the mode and map their arguments onto the shared fields.
 */
package app.ui4

import app.cache8.PageCaches
import app.codec4.Brush
import app.collections.CollectionHelpers
import app.collections.ListHelpers
import app.drawable.DrawScope
import app.drawable.DrawingUtils
import app.drawable.PaintStyle
import app.query.LongRangeFilter
import app.query.Timeline
import app.tree.ClipNode
import kotlin.jvm.internal.Lambda

class LayerLambda private constructor(
    @JvmField val mode: Int,
    @JvmField val receiver: Any?,
    @JvmField val firstValue: Long,
    @JvmField val secondValue: Long,
    @JvmField val argument: Any?,
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    constructor(brush: Brush, topLeft: Long, size: Long, style: PaintStyle) : this(0, brush, topLeft, size, style)

    constructor(timeline: Timeline, key: String, from: Long, to: Long) : this(1, timeline, from, to, key)

    override fun invoke(arg: Any?): Any? {
        when (mode) {
            0 -> {
                val scope = arg as DrawScope
                (scope as ClipNode).drawContent()
                // The content is drawn first, so the brush lands on top of it.
                DrawingUtils.drawBrush(scope, receiver as Brush, firstValue, secondValue, 0.0f, argument as PaintStyle, 104)
                return Unit
            }
            else -> {
                val list = arg as List<*>
                val timeline = receiver as Timeline
                val key = argument as String
                val caches = timeline.store as PageCaches
                val pages = caches.pages
                val existing = pages[key] as List<*>?
                val updated: MutableList<Any?> = if (existing != null) {
                    CollectionHelpers.toMutableList(existing)
                } else {
                    ArrayList()
                }
                // The cached copy is filtered by the from..to range before the new items are
                // appended, and the result replaces the cache entry. With no entry, the new list
                // starts from empty.
                ListHelpers.applyFilter(updated, LongRangeFilter(firstValue, secondValue))
                updated.addAll(list)
                pages[key] = updated
                return Unit
            }
        }
    }
}
