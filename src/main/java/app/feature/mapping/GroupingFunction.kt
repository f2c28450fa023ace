/*
 * Turns input into a flat list in one of two ways, chosen by kind. With kind 0, a String is turned
 * into sections built from the ListItems in items.first. With any other kind, a list of
 * ContextEvent values is regrouped by whether each event concerns LogRecord or Track. Both paths
 * read the same constructor state: items supplies the source lists, and context.fourth supplies
 * the DefaultSectionBuilder whose mapper makes the entries. The routine path first turns each
 * class in items.second into a ContextFailure, then filters both the input and those failures into
 * four buckets joined in a fixed order.
 */
package app.feature.mapping

import androidx.compose.ui.platform.h0_2

import app.model5.Event2
import model.ListItem
import app.model5.ListPair
import app.model5.TrackItem

import app.deps.ServiceHolder
import app.text3.CollectionHelper
import collections.ArrayHelpers
import app.collections.CollectionHelpers
import app.collections.MapBuilder
import app.coroutine.Lists
import app.compose.lambdas.SortComparator
import sections.DefaultSectionBuilder
import context.ContextEntry
import app.context.ContextEvaluation
import app.context.ContextEvent
import app.context.ContextFailure
import app.context.LogRecord
import app.context.Track
import pairs.Pair2
import app.reflect2.CharCodec
import app.reflect2.CharCursor
import codec.LabelDecoder
import app.reflect2.MersenneRandom
import codec.MessageDecoder
import codec.OffsetSource
import app.reflect2.PcgRandom
import app.reflect2.RandomSource
import app.reflect2.RandomSource2
import app.reflect2.SeedProvider
import app.reflect2.SeedSourceF
import app.reflect2.ShortTable

/**
 * Holds the shared service holder, the pair of source lists and the kind switch; none of them are
 * changed after construction.
 */
class GroupingFunction(
    @JvmField val context: ServiceHolder,
    @JvmField val items: ListPair,
    @JvmField val kind: Int
) : Function1<Any?, Any?> {
    /**
     * The input is cast to match the kind, so a String passed with a nonzero kind, or a List
     * passed with kind 0, throws ClassCastException.
     */
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                return processUserStats(p1 as String)
            }
            else -> {
                return processRoutineList(p1 as List<*>)
            }
        }
    }

    private fun processRoutineList(routines: List<*>): Any {
        // Each element of items.second is compared against class literals, so it is expected to be
        // a KClass.
        val timerRoutines = items.second as Iterable<*>

        val mapped = CollectionHelper.sizeOrDefault(timerRoutines, 10)
        val loaders = ArrayList<Any?>(mapped)

        for (item in timerRoutines) {
            // Only TrackItem::class, which maps to Track::class, and Event2::class, which maps to
            // LogRecord::class, are accepted. Any other element aborts the whole call with an
            // IllegalArgumentException whose message is a decoded prefix, then the item, then a
            // decoded suffix.
            val kClass = when {
                item == TrackItem::class -> Track::class
                item == Event2::class -> LogRecord::class
                else -> {
                    // Decodes the obfuscated message prefix.
                    val seed = (SeedProvider.getSeedInt() xor 0x1efe).toShort()
                    val chars = IntArray("".length)
                    val cursor = CharCursor("")
                    var i = 0
                    while (cursor.hasNext()) {
                        val c = cursor.nextChar()
                        val ops = CharCodec.forCode(c)
                        val value = ops.measure(c)
                        // Each code has three times the seed plus its index subtracted before
                        // transform, so index 2 subtracts 3*seed + 2.
                        chars[i] = ops.transform(value - (seed + seed + seed + i))
                        i++
                    }
                    val key = String(chars, 0, i)
                    throw IllegalArgumentException(
                        StringBuilder(key).append(item)
                            .append(MessageDecoder.decode("", (MersenneRandom.nextInt() xor 0xffffed95.toInt()).toShort()))
                            .toString()
                    )
                }
            }
            // Wrapping the mapped class as the cause lets the loops below match these loaders
            // through failure.cause.
            val contextClass = ContextFailure(kClass)
            loaders.add(contextClass)
        }

        // An input event goes here if it is a ContextFailure whose cause is LogRecord::class, or a
        // ContextEvaluation whose attributes hold at least one LogRecord. Null attributes count as
        // no match, and an element that is not a ContextEvent throws ClassCastException.
        val tempLogs = ArrayList<Any?>()
        for (item in routines as Iterable<*>) {
            val event = item as ContextEvent
            val eval = event as? ContextEvaluation
            val hasLog = eval != null && eval.attributes?.let {
                CollectionHelpers.hasAny(CollectionHelpers.filterByClass(it as Iterable<*>, LogRecord::class.java))
            } == true

            val failure = event as? ContextFailure
            val causeIsLog = failure?.cause == LogRecord::class
            if (causeIsLog or hasLog) {
                tempLogs.add(item)
            }
        }
        // Loaders are all ContextFailures, so only the cause test can match here; that selects the
        // ones made from Event2::class.
        val tempLoaders = ArrayList<Any?>()
        for (item in loaders as Iterable<*>) {
            val event = item as ContextEvent
            val eval = event as? ContextEvaluation
            val hasLog = eval != null && eval.attributes?.let {
                CollectionHelpers.hasAny(CollectionHelpers.filterByClass(it as Iterable<*>, LogRecord::class.java))
            } == true
            val failure = event as? ContextFailure
            val causeIsLog = failure?.cause == LogRecord::class
            if (causeIsLog or hasLog) {
                tempLoaders.add(item)
            }
        }
        // This is the same test as for logs, but against Track: it matches a Track cause or a
        // Track in the attributes.
        val tempTracks = ArrayList<Any?>()
        for (item in routines) {
            val event = item as ContextEvent
            val eval = event as? ContextEvaluation
            val hasTrack = eval != null && eval.attributes?.let {
                CollectionHelpers.hasAny(CollectionHelpers.filterByClass(it as Iterable<*>, Track::class.java))
            } == true
            val failure = event as? ContextFailure
            val causeIsTrack = failure?.cause == Track::class
            if (causeIsTrack or hasTrack) {
                tempTracks.add(item)
            }
        }
        // This picks the loaders made from TrackItem::class.
        val tempBuilders = ArrayList<Any?>()
        for (item in loaders as Iterable<*>) {
            val event = item as ContextEvent
            val eval = event as? ContextEvaluation
            val hasTrack = eval != null && eval.attributes?.let {
                CollectionHelpers.hasAny(CollectionHelpers.filterByClass(it as Iterable<*>, Track::class.java))
            } == true
            val failure = event as? ContextFailure
            val causeIsTrack = failure?.cause == Track::class
            if (causeIsTrack or hasTrack) {
                tempBuilders.add(item)
            }
        }
        // The bucket order sets the output order: log events, log loaders, track events, track
        // loaders. An event that matches both tests appears twice, and one that matches neither is
        // dropped. For example, items.second = [TrackItem::class, Event2::class] with no routines
        // yields [ContextFailure(LogRecord::class), ContextFailure(Track::class)].
        val groups = arrayOf<List<*>>(tempLogs, tempLoaders, tempTracks, tempBuilders)

        return CollectionHelper.flatten(ArrayHelpers.asList(groups))
    }

    private fun processUserStats(stats: String): Any {
        // Only the mapper of this builder is used later, to turn each ListItem and the stats
        // string into a ContextEntry.
        val adapter = context.fourth as DefaultSectionBuilder
        val all = items.first

        val kinds = ArrayList<Any?>()
        // Every element of items.first must be a ListItem. It is kept when its kind equals either
        // of two decoded labels, and both labels are decoded again on every iteration.
        for (item in all as Iterable<*>) {
            val listItem = item as ListItem
            val firstKind = LabelDecoder.decode("", (PcgRandom.getInt() xor 0x4c86).inv().toShort())
            // Decodes the second accepted kind.
            val offset = (RandomSource.seed() xor 0x2bac).inv().toShort()
            val chars = IntArray("".length)
            val cursor = CharCursor("")
            var i = 0
            while (cursor.hasNext()) {
                val c = cursor.nextChar()
                val ops = CharCodec.forCode(c)
                val value = ops.measure(c)
                chars[i] = ops.transform(offset + offset + i + value)
                i++
            }
            if (Lists.of(firstKind, String(chars, 0, i)).contains(listItem.kind)) {
                kinds.add(item)
            }
        }
        // These kind-matched items go after all the category groups in the combined list.
        val sortedKinds = CollectionHelpers.sortedWith(kinds, SortComparator(17))

        val categorized = ArrayList<Any?>()
        // This is a second pass over the same source, so a TrackItem whose kind also matched above
        // appears in both lists.
        for (item in all as Iterable<*>) {
            if (item is TrackItem) {
                categorized.add(item)
            }
        }

        // Decodes the category keys, ranked 0 to 3.
        val firstBase = (SeedSourceF.seed() xor 0xffff9ff3.toInt()).toShort()
        val firstStep = (SeedSourceF.seed() xor 0x57cb).inv().toShort()
        val firstChars = IntArray("".length)
        val firstCursor = CharCursor("")
        var firstLength = 0
        while (firstCursor.hasNext()) {
            val c = firstCursor.nextChar()
            val ops = CharCodec.forCode(c)
            val value = ops.measure(c)
            // Each code has base xor (index * step) subtracted before transform.
            firstChars[firstLength] = ops.transform(value - (firstBase.toInt() xor (firstLength * firstStep)))
            firstLength++
        }
        val firstCategory = String(firstChars, 0, firstLength)
        val firstPair = Pair2(firstCategory, 0)

        val secondBase = (PcgRandom.getInt() xor 0xffffd99c.toInt()).toShort()
        val secondStep = (PcgRandom.getInt() xor 0xffff8e88.toInt()).toShort()
        val secondChars = IntArray("".length)
        val secondCursor = CharCursor("")
        var secondLength = 0
        while (secondCursor.hasNext()) {
            val c = secondCursor.nextChar()
            val ops = CharCodec.forCode(c)
            val value = ops.measure(c)
            // The mask cycles through ShortTable by index, so an index equal to the table size
            // reuses its first entry.
            val mask = ShortTable.values[secondLength % ShortTable.values.size].toInt()
            secondChars[secondLength] = ops.transform(value - (mask xor (secondLength * secondStep + secondBase)))
            secondLength++
        }
        val secondCategory = String(secondChars, 0, secondLength)
        val secondPair = Pair2(secondCategory, 1)

        val thirdBase = (RandomSource2.seed() xor 0xffffcc90.toInt()).toShort()
        val thirdStep = (RandomSource2.seed() xor 0xb81).inv().toShort()
        val thirdChars = IntArray("".length)
        val thirdCursor = CharCursor("")
        var thirdLength = 0
        while (thirdCursor.hasNext()) {
            val c = thirdCursor.nextChar()
            val ops = CharCodec.forCode(c)
            val value = ops.measure(c)
            // This is the same shape as the first label, but the base-xor term is added instead of
            // subtracted.
            thirdChars[thirdLength] = ops.transform((thirdBase.toInt() xor (thirdLength * thirdStep)) + value)
            thirdLength++
        }
        val thirdCategory = String(thirdChars, 0, thirdLength)
        val thirdPair = Pair2(thirdCategory, 2)

        val fourthOffset = (OffsetSource.seed() xor 0x6b).inv().toShort()
        val fourthChars = IntArray("".length)
        val fourthCursor = CharCursor("")
        var fourthLength = 0
        while (fourthCursor.hasNext()) {
            val c = fourthCursor.nextChar()
            val ops = CharCodec.forCode(c)
            val value = ops.measure(c)
            // Here three times the offset plus the index is added to each code.
            fourthChars[fourthLength] = ops.transform(fourthOffset + fourthOffset + fourthOffset + fourthLength + value)
            fourthLength++
        }
        val fourthCategory = String(fourthChars, 0, fourthLength)
        val order = MapBuilder.ofPairs(firstPair, secondPair, thirdPair, Pair2(fourthCategory, 3))

        val sortedCategorized = CollectionHelpers.sortedWith(categorized, h0_2(4, order))
        // A LinkedHashMap keeps categories in first-seen order, so the group order follows the
        // rank sort above.
        val byCategory = LinkedHashMap<String, MutableList<Any?>>()
        for (item in sortedCategorized as Iterable<*>) {
            val category = (item as TrackItem).category
            byCategory.getOrPut(category) { ArrayList() }.add(item)
        }

        val sortedGroups = ArrayList<Any?>(byCategory.size)
        for ((label, value) in byCategory) {
            // The first label's group uses comparator 18, the other three labels use 19, and any
            // category outside the four uses 20.
            val builder: Any? = when (label) {
                firstCategory -> CollectionHelpers.sortedWith(value as Iterable<*>, SortComparator(18))
                secondCategory, thirdCategory, fourthCategory -> CollectionHelpers.sortedWith(value as Iterable<*>, SortComparator(19))
                else -> CollectionHelpers.sortedWith(value as Iterable<*>, SortComparator(20))
            }
            sortedGroups.add(builder)
        }

        val combined = CollectionHelpers.plus(CollectionHelper.flatten(sortedGroups), sortedKinds)

        // Items are regrouped by title in first-seen order, so items from both the category groups
        // and sortedKinds that share a title end up together.
        val byTitle = LinkedHashMap<String, MutableList<Any?>>()
        for (item in combined as Iterable<*>) {
            val title = (item as ListItem).title
            byTitle.getOrPut(title) { ArrayList() }.add(item)
        }

        val result = ArrayList<Any?>()
        for ((label, value) in byTitle) {
            // A group whose title equals the fourth label and has three or more items becomes one
            // section holding every entry, with the first item's subtitle, or an empty string if
            // it is null. For example, three such items give one section with three entries, while
            // two give two single-entry sections.
            val isFourth = label == fourthCategory
            val mapper = adapter.mapper
            if (isFourth && value.size >= 3) {
                val mapped = CollectionHelper.sizeOrDefault(value, 10)
                val entries = ArrayList<Any?>(mapped)
                for (item in value) {
                    entries.add(mapper.invoke(item as ListItem, stats) as ContextEntry)
                }
                val first = CollectionHelpers.firstOrNull(value) as ListItem?
                result.add(DefaultSectionBuilder.section(fourthCategory, first?.subtitle ?: "", entries))
                continue
            }
            // Every other group yields one section per item, each with a single entry and that
            // item's own title and subtitle.
            val mapped = CollectionHelper.sizeOrDefault(value, 10)
            val sections = ArrayList<Any?>(mapped)
            for (item in value) {
                val listItem = item as ListItem
                val entries = Lists.singleton(mapper.invoke(listItem, stats) as ContextEntry)
                sections.add(DefaultSectionBuilder.section(listItem.title, listItem.subtitle, entries))
            }
            result.addAll(sections)
        }

        return result
    }

}
