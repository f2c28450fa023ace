/*
 * Packs four separate jobs into one single-argument function chosen by mode, with scale acting as
 * a keyframe duration, an insertion index or a page size depending on that mode. Modes 0 and 1
 * fill a ListState with keyframes from GroupedItems or SectionedItems. Mode 2 inserts the source
 * collection into a list at index scale. Mode 3 maps an Event2 response through the binding's
 * mapper, and any other mode maps an ItemList footer; both then sort the items and cut them down
 * to one page. Unexpected inputs in the mapping modes end in y_2(12), and empty responses yield
 * Kind.empty.
 */
package app.compose.lambdas

import app.compose.lambdas.ListState
import androidx.fragment.app.y_2
import kotlin.jvm.internal.Lambda
import mapping.MapperHolder
import app.model25.Token
import paging.Checks2
import app.model25.ItemList2
import app.model25.ItemsPage
import app.model25.Kind
import paging.NoResults
import app.model25.Unspecified2
import results.Event2
import app.credentials.Footer
import results.ItemList
import results.NoItems
import app.credentials.Sentinel
import app.compose.lambdas.Source2
import app.model39.ServiceBinding
import app.data.mapping.MultiplexUseCase

/**
 * The type source must have depends on mode; all three values are fixed for each instance.
 */
class SectionListBuilder(
    @JvmField val scale: Int,
    @JvmField val source: Any,
    @JvmField val mode: Int,
) : Lambda<Any>(1), Function1<Any?, Any> {
    /**
     * Defaults scale to 5, so the mapping modes page at 5 items and mode 2 inserts at index 5.
     */
    constructor(source: Any, mode: Int) : this(5, source, mode)

    override fun invoke(value: Any?): Any {
        val done: Any = Unit
        // Stays the result in the mapping modes whenever the response carried no page.
        var result: Any = Kind.empty
        val mode: Int = this.mode
        val defaultHasMore: Boolean = false
        val count: Int = this.scale
        val source: Any = this.source
        when (mode) {
            0, 1 -> {
                // Keyframe modes return Unit; populate checks mode again to pick the source type.
                populate(value as ListState)
                return done
            }
            2 -> {
                val list: MutableList<Any?> = value as MutableList<Any?>
                // Returns the Boolean from addAll. The index scale must lie within 0 to list.size,
                // or addAll throws IndexOutOfBoundsException.
                return list.addAll(count, source as Collection<Any?>)
            }
            3 -> {
                val response: Source2 = value as Source2
                val binding: ServiceBinding = source as ServiceBinding
                val mappers: MapperHolder = binding.mappers
                val isEvent: Boolean = response is Event2
                val unspecified = Unspecified2.instance
                val page: Any
                if (isEvent) {
                    val entries = (response as Event2).entries
                    // Presized to the entry count when entries is a Collection, and to 10
                    // otherwise.
                    val list: ArrayList<Any?> = ArrayList<Any?>(if (entries is Collection<*>) entries.size else 10)
                    for (entry in entries) {
                        list.add(mappers.mapper.mapTrack(entry))
                    }
                    page = Checks2(list)
                } else {
                    // A Sentinel maps to the Unspecified2 marker, which leaves result as
                    // Kind.empty; any other non-event response throws.
                    if (response !is Sentinel) {
                        throw y_2(12)
                    }
                    page = unspecified
                }
                if (page is Checks2) {
                    val sortOrders: Array<Token> = Token.values()
                    val list: ArrayList<Any?> = ArrayList<Any?>()
                    for (item in page.items) {
                        list.add(item)
                    }
                    // Sorting is skipped for zero or one item; longer lists are ordered by
                    // SortComparator(22).
                    if (list.size > 1) {
                        list.sortWith(SortComparator(22))
                    }
                    // Keeps the first count items and sets the flag only when some were cut. With
                    // count 5 and 7 items, 5 are kept and the flag is true; with 3 items, all stay
                    // and it is false.
                    result = ItemsPage(list.take(count), if (list.size > count) true else defaultHasMore)
                } else if (page != unspecified) {
                    throw y_2(12)
                }
                return result
            }
            else -> {
                val footer: Footer = value as Footer
                val useCase: MultiplexUseCase = source as MultiplexUseCase
                val mapperHolder: MapperHolder = useCase.mapping as MapperHolder
                // NoItems maps to NoResults, which leaves result as Kind.empty; ItemList entries
                // go through mapItem; any other footer throws.
                val isEmpty: Boolean = footer is NoItems
                val noResults = NoResults.instance
                val loaded: Any
                if (isEmpty) {
                    loaded = noResults
                } else {
                    if (footer !is ItemList) {
                        throw y_2(12)
                    }
                    val entries = (footer as ItemList).entries
                    val list: MutableList<Any?> =
                        ArrayList<Any?>(if (entries is Collection<*>) entries.size else 10)
                    for (entry in entries) {
                        val mapper = mapperHolder.mapper
                        list.add(mapper.mapItem(entry))
                    }
                    loaded = ItemList2(list)
                }
                if (loaded != noResults) {
                    if (loaded !is ItemList2) {
                        throw y_2(12)
                    }
                    val itemList: ItemList2 = loaded as ItemList2
                    val sortOrders: Array<Token> = Token.values()
                    val list: ArrayList<Any?> = ArrayList<Any?>()
                    for (item in itemList.items) {
                        list.add(item)
                    }
                    if (list.size > 1) {
                        // Paging works as in mode 3, but items are ordered by SortComparator(23).
                        list.sortWith(SortComparator(23))
                    }
                    result = ItemsPage(list.take(count), if (list.size > count) true else defaultHasMore)
                }
                return result
            }
        }
    }

    /**
     * Writes duration to config before adding keyframes. It places each segment at duration times
     * fraction, truncated to an Int, and gives that keyframe the segment's easing as its curve;
     * with duration 300, a fraction of 0.5 would land at 150. Mode 0 expects GroupedItems and
     * every other mode expects SectionedItems.
     */
    fun populate(config: ListState) {
        val mode: Int = this.mode
        val source: Any = this.source
        val duration: Int = this.scale
        when (mode) {
            0 -> {
                config.duration = duration
                for (segment: Segment in (source as GroupedItems).segments) {
                    val value = segment.value
                    val keyframe = config.at((duration * segment.fraction).toInt(), value)
                    val easing = segment.easing
                    keyframe.curve = easing
                }
            }
            else -> {
                config.duration = duration
                for (segment: Segment in (source as SectionedItems).segments) {
                    val value = segment.value
                    val keyframe = config.at((duration * segment.fraction).toInt(), value)
                    val easing = segment.easing
                    keyframe.curve = easing
                }
            }
        }
    }
}
