/*
 * Serves several unrelated roles depending on which constructor built it: deep-merging a remote
 * configuration map into a local one, deleting whole emoji spans at a collapsed cursor, matching
 * emoji sequences in text against a code-point trie, and hit-testing and dispatching pointer
 * changes. Its four untyped fields take different types per constructor, and each method casts
 * them to the types its role needs, so a method called on an instance built by a non-matching
 * constructor fails with a ClassCastException. The inProgress flag is shared: processEmojiSequence
 * passes it into the matcher state, applyRemoteConfig overwrites it from the remote map, and
 * fetchAndProcess and clearCache use it as a guard against re-entry.
 */
package app.text.emoji

import android.text.Editable
import android.text.Selection
import android.view.KeyEvent

import androidx.compose.ui.node.a_2
import androidx.emoji2.text.a0_2
import androidx.emoji2.text.d0_2
import androidx.emoji2.text.e0_2
import androidx.emoji2.text.e_2
import androidx.emoji2.text.i_2
import androidx.emoji2.text.r_2
import androidx.emoji2.text.t_2
import androidx.emoji2.text.u_2

import collection.Iterables

import com.google.firebase.messaging.y_2
import com.launchdarkly.sdk.android.o0_2

import compat.ApiLevel
import compat.GlyphSupport

import decoding.Bias
import app.reflect2.CharCodec
import app.reflect2.CharCursor
import decoding.Descrambler
import decoding.KeyTable
import decoding.Mask
import decoding.Nonce
import decoding.Salt
import decoding.Scrambler
import decoding.Seed
import decoding.Shift
import decoding.Shuffler
import decoding.Unmasker
import decoding.Unscrambler
import decoding.Unshuffler

import geometry.Points

import hit.HitList

import host.Host

import input.ChangeProducer
import input.HitPaths
import input.PointerChange
import input.PointerEvent
import input.PointerTypes
import input.PositionMapper

import io.sentry.TaggedHolder

import paths.PathEntry

import spans.SpanMaker

import tuple.KeyValue

import values.FloatValues

/**
 * The types held by owner, tracker, cache and buffer are fixed only by the constructor used; none
 * of the shown methods checks them before casting.
 */
class EmojiConfigMerger {
    @JvmField
    val owner: Any?
    @JvmField
    val tracker: Any?
    @JvmField
    val cache: Any?
    @JvmField
    var buffer: Any? = null
    @JvmField
    var inProgress = false

    /**
     * Builds the configuration-merging role: owner and tracker are the same map, and cache and
     * buffer are the same set.
     */
    constructor() {
        owner = LinkedHashMap<Any?, Any?>()
        // Because tracker aliases owner, the putAll into owner on an empty config in
        // applyRemoteConfig fills the very map that method returns.
        tracker = owner
        cache = LinkedHashSet<Any?>()
        buffer = cache
        inProgress = true
    }

    /**
     * Builds the pointer role used by fetchAndProcess and clearCache; inProgress keeps its default
     * of false so the first dispatch is not skipped.
     */
    constructor(root: a_2) {
        owner = root
        tracker = TaggedHolder(root.x.b)
        cache = ChangeProducer(0, 0)
        buffer = HitList()
    }

    /**
     * Builds the emoji-matching role; buffer stays null and is passed as a null array into the
     * matcher state on every processEmojiSequence call.
     */
    constructor(
        tracker: y_2?,
        owner: SpanMaker?,
        cache: e_2?,
        requiredEmojis: Set<IntArray>
    ) {
        this.owner = owner
        this.tracker = tracker
        this.cache = cache
        this.inProgress = false
        this.buffer = null

        if (!requiredEmojis.isEmpty()) {
            // Each required emoji runs once through the matcher over its whole string, with at
            // most one match and no glyph check.
            for (codePointsArr in requiredEmojis) {
                // The array holds code points, so supplementary ones expand to surrogate pairs;
                // for example one element above U+FFFF gives a string of length 2, which becomes
                // the scan end.
                val sequenceStr = String(codePointsArr, 0, codePointsArr.size)
                processEmojiSequence(
                    sequenceStr,
                    0,
                    sequenceStr.length,
                    1,
                    true,
                    t_2(sequenceStr, 0)
                )
            }
        }
    }

    /**
     * Builds a role backed by a host; buffer keeps its null initializer and inProgress takes the
     * given flag.
     */
    constructor(
        host: Host?,
        someFlag: Boolean
    ) {
        this.inProgress = someFlag
        this.owner = host
        this.tracker = FloatValues.of(0.0f)
        this.cache = ArrayList<Any?>()
    }

    companion object {
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun mergeMaps(target: MutableMap<String, Any?>, source: Map<String, Any?>) {
            for ((key, value) in source) {
                if (!target.containsKey(key) || target[key] !is MutableMap<*, *>) {
                    target[key] = value
                } else {
                    val mergedChild = target[key] as MutableMap<String, Any?>
                    // A null source value also fails this cast, so a target map meeting null or
                    // any non-map raises the exception below naming the key.
                    val localChild = value as? Map<String, Any?>
                    if (localChild != null) {
                        mergeMaps(mergedChild, localChild)
                    } else {
                        throw IllegalStateException(
                            Shuffler.decode("", (Bias.current() xor -2297).toShort()) + key +
                                Scrambler.decode(
                                    "",
                                    (Nonce.current() xor -1310).toShort(),
                                    (Nonce.current() xor -19019).toShort()
                                )
                        )
                    }
                }
            }
        }

        /**
         * Removes an entire emoji span in one edit when the cursor touches or sits inside it,
         * returning true only if something was deleted.
         */
        @JvmStatic
        fun deleteEmojiSpanAtCursor(
            editable: Editable,
            keyEvent: KeyEvent,
            isBackspace: Boolean
        ): Boolean {
            // Any modifier key in the meta state leaves the text untouched.
            if (!KeyEvent.metaStateHasNoModifiers(keyEvent.metaState)) {
                return false
            } else {
                val selStart = Selection.getSelectionStart(editable)
                val selEnd = Selection.getSelectionEnd(editable)
                // -1 means no selection; equal ends mean a collapsed cursor, so ranged selections
                // are left to default handling.
                if (selStart != -1 && selEnd != -1 && selStart == selEnd) {
                    val spans = editable.getSpans(selStart, selEnd, e0_2::class.java)
                    if (spans != null && spans.isNotEmpty()) {
                        for (span in spans) {
                            val spanStart = editable.getSpanStart(span)
                            val spanEnd = editable.getSpanEnd(span)
                            // For example a span covering 3..5 is deleted with the cursor at 4 in
                            // either mode, at 3 only when isBackspace is true, and at 5 only when
                            // it is false.
                            if (isBackspace && spanStart == selStart ||
                                !isBackspace && spanEnd == selStart ||
                                selStart > spanStart && selStart < spanEnd
                            ) {
                                editable.delete(spanStart, spanEnd)
                                // Only the first matching span is removed; others at the same
                                // position remain.
                                return true
                            }
                        }
                    }
                }
                return false
            }
        }
    }

    /**
     * Reports whether the platform can draw the text start..end as one glyph, doing the lookup at
     * most once per node and reusing the result stored in node.c afterwards.
     */
    fun hasEmojiGlyph(sequence: CharSequence, start: Int, end: Int, node: d0_2): Boolean {
        // The low two bits cache the glyph lookup: 0 unknown, 1 absent, 2 present
        if ((node.c and 3) == 0) {
            val configLoader = cache as i_2
            val metadata = node.d()
            val offset = metadata.offsetOf(8)
            if (offset != 0) {
                metadata.bytes.getShort(offset + metadata.position)
            }
            val checker = configLoader as e_2
            val builders = e_2.b
            // The shared builder is created on first use and then reused across calls, so it must
            // be cleared before appending.
            if (builders.get() == null) {
                builders.set(StringBuilder())
            }
            val builder = builders.get() as StringBuilder
            builder.setLength(0)
            var index = start
            while (index < end) {
                builder.append(sequence[index])
                index++
            }
            val paint = checker.a
            val sequenceString = builder.toString()
            ApiLevel.current
            val hasGlyph = GlyphSupport.hasGlyph(paint, sequenceString)
            // Bit value 4 is kept unchanged; for example c = 4 with a glyph found becomes 6, and
            // later calls return true without rebuilding the string.
            val keptBits = node.c and 4
            node.c = if (hasGlyph) keptBits or 2 else keptBits or 1
        }
        return (node.c and 3) == 2
    }

    @Suppress("UNCHECKED_CAST")
    fun applyRemoteConfig(remoteConfig: MutableMap<String, Any?>): MutableMap<String, Any?> {
        val target = tracker as MutableMap<String, Any?>
        if (target.isEmpty()) {
            (owner as MutableMap<String, Any?>).putAll(remoteConfig)
            return target
        } else {
            // Decodes the key of the entry list
            val entriesSalt = (Mask.current() xor -23140).toShort()
            val entriesStep = (Mask.current() xor -30655).toShort()
            val entriesChars = IntArray("".length)
            val entriesCursor = CharCursor("")
            var entriesLength = 0
            while (entriesCursor.hasMore()) {
                val ch = entriesCursor.nextChar()
                val codec = CharCodec.forChar(ch)
                entriesChars[entriesLength] = codec.encode(
                    codec.decode(ch) -
                        (KeyTable.keys[entriesLength % KeyTable.keys.size].toInt() xor
                            entriesLength * entriesStep + entriesSalt)
                )
                entriesLength++
            }
            val entriesKey = String(entriesChars, 0, entriesLength)
            // A missing or non-list entry list skips all rule handling, but the trailing flag is
            // still read.
            val entries = remoteConfig[entriesKey] as? List<*>
            if (entries != null) {
                val collectedPaths = ArrayList<Any?>()
                val conditionGroups = ArrayList<Any?>()
                val iterator = entries.iterator()
                var conditionKey: String
                var pathKey: String
                // Both keys are decoded before the hasNext check so that they are assigned even
                // when the list is empty, because the writes after the loop need them.
                while (true) {
                    val hasNext = iterator.hasNext()
                    conditionKey = Unscrambler.decode(
                        "",
                        (Salt.current() xor -17139).toShort(),
                        (Salt.current() xor -4671).toShort()
                    )
                    // Decodes the key of the path list
                    val pathSalt = (Nonce.current() xor -1869).toShort()
                    val pathChars = IntArray("".length)
                    val pathCursor = CharCursor("")
                    var pathLength = 0
                    while (pathCursor.hasMore()) {
                        val ch = pathCursor.nextChar()
                        val codec = CharCodec.forChar(ch)
                        pathChars[pathLength] =
                            codec.encode(pathSalt + pathSalt + pathSalt + pathLength + codec.decode(ch))
                        pathLength++
                    }
                    pathKey = String(pathChars, 0, pathLength)
                    if (!hasNext) {
                        break
                    }

                    val rule = iterator.next() as Map<String, Any?>
                    val patternKey = Unshuffler.decode("", (Shift.current() xor 0x554c).toShort())
                    // A rule without this map is neither merged nor recorded in cache, though its
                    // path list and condition group are still collected.
                    val partPredicates = rule[patternKey] as Map<String, Any?>?

                    // Decodes the key of the path parts
                    val partsSalt = (Salt.current() xor -15739).toShort()
                    val partsShift = (Salt.current() xor -29102).toShort()
                    val partsChars = IntArray("".length)
                    val partsCursor = CharCursor("")
                    var partsLength = 0
                    while (partsCursor.hasMore()) {
                        val ch = partsCursor.nextChar()
                        val codec = CharCodec.forChar(ch)
                        partsChars[partsLength] =
                            codec.encode(partsSalt + partsLength + codec.decode(ch) + partsShift)
                        partsLength++
                    }
                    val pathParts = rule[String(partsChars, 0, partsLength)] as List<Any?>

                    // Starts at the local map under the same key and follows the rule's parts:
                    // list nodes are indexed by Int parts, map nodes looked up by key, so parts
                    // ["a", 0] reach local[key]["a"][0].
                    var resolvedNode: Any? = target[patternKey] as Map<*, *>
                    if (partPredicates != null) {
                        for (part in pathParts) {
                            resolvedNode = if (resolvedNode is List<*>) {
                                resolvedNode[part as Int]
                            } else {
                                (resolvedNode as Map<Any?, Any?>)[part]
                            }
                        }
                        // The node reached must be a map; the rule's map is then deep-merged into
                        // it with the same conflict rules as mergeMaps.
                        mergeMaps(resolvedNode as MutableMap<String, Any?>, partPredicates)

                        (cache as MutableCollection<Any?>).add(
                            PathEntry(
                                rule[Unmasker.decode(
                                    "",
                                    (Seed.current() xor -9840).toShort(),
                                    (Seed.current() xor -31106).toShort()
                                )] as String?,
                                pathParts
                            )
                        )
                    }

                    val subPath = rule[pathKey] as? List<*>
                    if (subPath != null) {
                        // Path lists from all rules are accumulated so a single combined list can
                        // be stored after the loop.
                        Iterables.copyInto(subPath, collectedPaths)
                    }

                    val conditionGroup = rule[conditionKey] as? Map<*, *>
                    if (conditionGroup != null) {
                        conditionGroups.add(conditionGroup)
                    }
                }

                // An empty result removes the key rather than leaving a stale list from an earlier
                // merge.
                if (!collectedPaths.isEmpty()) {
                    (owner as MutableMap<String, Any?>)[pathKey] = collectedPaths
                } else {
                    (owner as MutableMap<String, Any?>).remove(pathKey)
                }

                // Condition groups from all rules are wrapped with the entry-list key and stored
                // under the condition key, or the key is removed when no rule had one.
                if (!conditionGroups.isEmpty()) {
                    (owner as MutableMap<String, Any?>)[conditionKey] =
                        o0_2.g1(KeyValue(entriesKey, conditionGroups))
                } else {
                    (owner as MutableMap<String, Any?>).remove(conditionKey)
                }
            }
            // A missing or null flag resets inProgress to false.
            val flag = remoteConfig[Descrambler.decode("", (Shift.current() xor 12157).toShort())] as Boolean?
            inProgress = flag ?: false
            return target
        }
    }

    /**
     * Scans code points from start to end, walking the trie held in the state object and passing
     * each completed match's bounds to extractor.c, whose Boolean result decides whether scanning
     * continues; stops after maxAcross matches and returns extractor.b().
     */
    fun processEmojiSequence(
        charSequence: CharSequence,
        start: Int,
        end: Int,
        maxAcross: Int,
        ignoreAlways: Boolean,
        extractor: r_2
    ): Any? {
        val skipped = u_2(
            (tracker as y_2).e as a0_2,
            inProgress,
            buffer as IntArray?
        )
        var index = start
        // start must be a valid index below the sequence length, as codePointAt reads it before
        // any bound check.
        var codePoint = Character.codePointAt(charSequence, index)
        var suggestedColumnWidth = 0
        var keepGoing = true

        outer@ while (true) {
            // Each restart of the outer loop fixes c as the beginning of the next candidate
            // sequence.
            val c = index // start of the current emoji sequence

            while (index < end && suggestedColumnWidth < maxAcross && keepGoing) {
                // Walk to next node in trie
                val children = skipped.c.a
                val node = if (children == null) {
                    null
                } else {
                    children.get(codePoint) as a0_2?
                }

                val matchResult: Int
                if (skipped.a != 2) {
                    if (node == null) {
                        skipped.a()
                        matchResult = 1
                    } else {
                        skipped.a = 2  // "Found potential match"
                        skipped.c = node
                        skipped.f = 1
                        matchResult = 2
                    }
                } else if (node != null) {
                    // Currently walking a possible sequence
                    skipped.c = node
                    skipped.f++
                    matchResult = 2
                } else if (codePoint == 65038) {
                    skipped.a()
                    matchResult = 1
                } else if (codePoint != 65039) {
                    // At the end of a sequence
                    val current = skipped.c
                    if (current.b != null) {
                        if (skipped.f == 1) {
                            if (!skipped.b()) {
                                skipped.a()
                                matchResult = 1
                            } else {
                                // Ok we have a unit length match
                                skipped.d = skipped.c
                                skipped.a()
                                matchResult = 3
                            }
                        } else {
                            skipped.d = current
                            skipped.a()
                            matchResult = 3
                        }
                    } else {
                        skipped.a()
                        matchResult = 1
                    }
                } else {
                    matchResult = 2
                }

                skipped.e = codePoint

                if (matchResult != 1) {
                    if (matchResult != 2) {
                        if (matchResult != 3) {
                            continue
                        }
                        // On a match index still points at the code point that ended it, so that
                        // code point is reconsidered as the start of the next candidate rather
                        // than consumed.
                        if (!ignoreAlways && hasEmojiGlyph(charSequence, c, index, skipped.d.b)) {
                            // Without ignoreAlways, a match the font already draws is not reported
                            // and does not count toward maxAcross.
                            continue@outer
                        }
                        keepGoing = extractor.c(charSequence, c, index, skipped.d.b)
                        suggestedColumnWidth++
                        continue@outer
                    }
                    index += Character.charCount(codePoint)
                    if (index < end) {
                        codePoint = Character.codePointAt(charSequence, index)
                    }
                    continue
                }

                // On a non-match scanning resumes just one code point past c, so the code points
                // inside a failed multi-code-point attempt are rescanned; with a surrogate pair at
                // c = 0 index becomes 2.
                index = Character.charCount(Character.codePointAt(charSequence, c)) + c
                if (index < end) {
                    codePoint = Character.codePointAt(charSequence, index)
                }
                continue@outer
            }

            // A sequence may still be open when the input ends
            if (skipped.a == 2 && skipped.c.b != null &&
                (skipped.f > 1 || skipped.b()) &&
                suggestedColumnWidth < maxAcross &&
                keepGoing &&
                (ignoreAlways || !hasEmojiGlyph(charSequence, c, index, skipped.c.b))
            ) {
                // Reports a match left open at the end of input, under the same limits as
                // inner-loop matches.
                extractor.c(charSequence, c, index, skipped.c.b)
            }

            return extractor.b()
        }
    }

    /**
     * Hit-tests the current pointer changes, dispatches any hits, and returns a bitmask: 1 when
     * propagateHit reports true, 2 when a moved change was consumed, so 3 means both.
     */
    fun fetchAndProcess(
        event: PointerEvent,
        positions: PositionMapper,
        inBounds: Boolean
    ): Int {
        // A re-entrant call returns 0 before the try block, so it cannot clear the flag the outer
        // call still holds.
        if (inProgress) {
            return 0
        }
        try {
            inProgress = true
            val snapshot = (cache as ChangeProducer).produce(event, positions)
            val changes = snapshot.changes as Map<*, *>

            // Once any change is down or was down, only changes passing kotlin.jvm.internal.i_2.h
            // are hit-tested.
            var isOpen = true
            for (z2Entry in changes.values) {
                val z2State = z2Entry as PointerChange
                if (z2State.isDown || z2State.wasDown) {
                    isOpen = false
                    break
                }
            }

            for (z2Entry in changes.values) {
                val z2State = z2Entry as PointerChange
                if (!isOpen && !kotlin.jvm.internal.i_2.h(z2State)) {
                    continue
                }

                val w = PointerTypes.matches(z2State.type, 1)
                a_2.J
                (owner as a_2).x(z2State.position, buffer as HitList, w, true)
                // The hit list is dispatched for this pointer id and cleared, so each pointer
                // starts with an empty buffer.
                if (!(buffer as HitList).isEmpty()) {
                    (tracker as TaggedHolder).dispatchPointerEvents(buffer as HitList, z2State.id)
                    (buffer as HitList).clear()
                }
            }

            ((tracker as TaggedHolder).second as HitPaths).prune()
            val dispatched = if ((tracker as TaggedHolder).propagateHit(snapshot, inBounds)) 1 else 0

            var movementConsumed = 0
            // The snapshot can ask to skip this check, leaving bit 2 unset.
            if (!snapshot.skipMovementCheck) {
                for (z2Entry in changes.values) {
                    val z2State = z2Entry as PointerChange
                    if (!Points.same(kotlin.jvm.internal.i_2.D(z2State, true), Points.ORIGIN) &&
                        z2State.isConsumed()
                    ) {
                        movementConsumed = 2
                        break
                    }
                }
            }
            return movementConsumed or dispatched
        } finally {
            // Runs even when dispatch throws, so a failure does not block every later call.
            inProgress = false
        }
    }

    /**
     * Does nothing while a dispatch is running, so its history and hit paths are not cleared
     * mid-dispatch.
     */
    fun clearCache() {
        if (!inProgress) {
            (cache as ChangeProducer).history.clear()
            val t2 = tracker as TaggedHolder
            (t2.second as HitPaths).reset()
            (t2.second as HitPaths).root.clearAll()
        }
    }
}
