/*
 * Handles clicks from a savings details screen as a one-argument callback whose argument is either
 * a row position or an action string, chosen by variant. For a row click it looks up the row in
 * the loaded tab state, logs that row's event with two attributes, then sends RowSelected to the
 * view model. For an action click it may swap the action for a derived prefix, picks a branch by
 * hash code and confirms an exact match. It then logs the analytics event for that branch and
 * finally sends ActionSelected. Every logged name and attribute key is rebuilt at call time from
 * KeyX values combined with fixed constants, through the reflect2 text helpers or loops over code
 * points.
 */
package app.savings.details

import androidx.activity.b_2
import app.analytics2.AnalyticsTracker
import app.analytics2.EventSender
import app.feed.TransactionTabs
import app.feed.TransactionTabsLoaded
import app.reflect2.CharCodec
import app.reflect2.CharCursor
import app.reflect2.KeyBase
import app.reflect2.KeyMask
import app.reflect2.KeyOffset
import app.reflect2.KeySalt
import app.reflect2.KeySeed
import app.reflect2.KeyShift
import app.reflect2.KeyStep
import app.reflect2.KeyTweak
import app.reflect2.ShortTable
import app.reflect2.TextRestorer
import app.reflect2.TextUnmasker
import app.reflect2.TextUnpacker
import app.reflect2.TextUnrotator
import app.reflect2.TextUnscrambler
import app.reflect2.TextUnshifter
import com.selvenia.us.feature.savings.ui.screens.details.SavingsDetailsViewModel
import kotlin.jvm.internal.Lambda

/**
 * Holds the screen state, tracker, view model and source tag captured at creation; variant 0 makes
 * invoke expect a row position, and any other value makes it expect an action string.
 */
class SavingsDetailsClickHandler(
    @JvmField val state: TransactionTabs,
    @JvmField val tracker: EventSender,
    @JvmField val viewModel: SavingsDetailsViewModel,
    @JvmField val source: String,
    @JvmField val variant: Int
) : Lambda<Unit>(1), (Any?) -> Unit {

    /**
     * The type of p must match variant, and state must be TransactionTabsLoaded and tracker an
     * AnalyticsTracker; any mismatch throws ClassCastException before anything is logged or
     * forwarded.
     */
    override fun invoke(p: Any?) {
        // Computed once before branching because both paths pair this key with trackingValue: the
        // KeyBase value is xored with 0x747a, inverted, then narrowed to a Short.
        val labelSeed = KeyBase.value()
        val labelKey = TextUnmasker.unmask("", (labelSeed xor 0x747a).inv().toShort())

        when (variant) {

            0 -> {
                // Truncates any Number to Int; an out-of-range position throws at the rows lookup
                // below.
                val position = (p as Number).toInt()
                val content = state as TransactionTabsLoaded
                val row = content.rows[position]
                val eventName = row.eventName
                val trackingValue = content.trackingValue
                val valuePair = Pair(labelKey, trackingValue)
                // The two Shorts come from separate KeyShift.value() reads, xored with different
                // constants, and are passed to the unshift helper as the second attribute key.
                val nameFirst = (KeyShift.value() xor 0x4446).toShort()
                val nameSeed = KeyShift.value()
                val nameKey = TextUnshifter.unshift("", nameFirst, (nameSeed xor 0x1985).toShort())
                // toShort().toInt() keeps only the low 16 bits and sign-extends them, so a result
                // of 0xFFFF becomes -1.
                val base = (KeyTweak.value() xor 0x9389).toShort().toInt()
                val stepSeed = KeyTweak.value()
                val step = (stepSeed xor 0xa809).toShort().toInt()
                val codes = IntArray("".length)
                // Builds the second attribute value one code point at a time; codes collects
                // re-encoded values and count tracks how many slots are filled.
                val cursor = CharCursor("")
                var count = 0
                while (cursor.hasNext()) {
                    val ch = cursor.nextCodePoint()
                    val codec = CharCodec.of(ch)
                    val decoded = codec.decode(ch)
                    val tableKey = ShortTable.KEYS[count % ShortTable.KEYS.size].toInt()
                    // The subtracted amount cycles through ShortTable.KEYS and grows with
                    // position; for example, at count 2 with step 3 and base 5 it is KEYS[2 %
                    // size] xor 11.
                    codes[count] = codec.encode(decoded - (tableKey xor (count * step + base)))
                    count++
                }
                // If nameKey ever equalled labelKey, mapOf would keep only the later pair.
                val tracked = mapOf(valuePair, Pair(nameKey, String(codes, 0, count)))
                (tracker as AnalyticsTracker).logEvent(eventName, tracked)
                // Runs only after logging succeeds, so a failed cast or logging error above also
                // skips the view model update.
                viewModel.onEvent(RowSelected(source, row))
            }

            else -> {
                val action = p as String
                // Read before dispatch because the labelled events later in this path attach it.
                val trackingValue = (state as TransactionTabsLoaded).trackingValue
                val prefixSeed = KeySeed.value()
                // The prefix comes from the KeySeed value xored with 0x8081 and passed to the
                // unrotate helper; it is reused by the 387985041 case.
                val prefix = TextUnrotator.unrotate("", (prefixSeed xor 0x8081).toShort())
                // When y1 accepts action against prefix with false, target becomes prefix itself;
                // otherwise target is the raw action.
                val target = if (bd0.t_2.y1(action, prefix, false)) prefix else action

                // Set when the action is reported through the shared labelled event below.
                var trackWithLabel = false

                // Dispatches on hash code first, and each case still compares the full string,
                // since different strings can share a hash; an unmatched target logs nothing but
                // is still forwarded.
                when (target.hashCode()) {

                    -1817608770 -> {
                        val seed = KeyTweak.value()
                        // A match here only sets the flag, so this action is reported by the
                        // shared labelled event rather than its own.
                        if (target == TextUnscrambler.unscramble("", (seed xor 0x3e1f).inv().toShort())) {
                            trackWithLabel = true
                        }
                    }

                    -1500569097 -> {
                        val seed = KeyShift.value()
                        val key = (seed xor 0x2fba).toShort().toInt()
                        val matchCodes = IntArray("".length)
                        val matchCursor = CharCursor("")
                        var matchCount = 0
                        while (matchCursor.hasNext()) {
                            val ch = matchCursor.nextCodePoint()
                            val codec = CharCodec.of(ch)
                            // Each code point is lowered by key xor its index; at index 3 that is
                            // key xor 3.
                            matchCodes[matchCount] = codec.encode(codec.decode(ch) - (key xor matchCount))
                            matchCount++
                        }
                        if (target == String(matchCodes, 0, matchCount)) {
                            val analytics = tracker as AnalyticsTracker
                            val eventKey = (KeyStep.value() xor 0x8e0f).toShort().toInt()
                            val eventCodes = IntArray("".length)
                            val eventCursor = CharCursor("")
                            var eventCount = 0
                            while (eventCursor.hasNext()) {
                                val ch = eventCursor.nextCodePoint()
                                val codec = CharCodec.of(ch)
                                val decoded = codec.decode(ch)
                                // Unlike the match loop, this adds eventKey xor index to each code
                                // point instead of subtracting it.
                                eventCodes[eventCount] = codec.encode((eventKey xor eventCount) + decoded)
                                eventCount++
                            }
                            // This event carries no attributes.
                            analytics.logEvent(String(eventCodes, 0, eventCount), emptyMap<Any?, Any?>())
                        }
                    }

                    -1303690998 -> {
                        val key = (KeyStep.value() xor 0xd9b5).toShort().toInt()
                        val matchCodes = IntArray("".length)
                        val matchCursor = CharCursor("")
                        var matchCount = 0
                        while (matchCursor.hasNext()) {
                            val ch = matchCursor.nextCodePoint()
                            val codec = CharCodec.of(ch)
                            val decoded = codec.decode(ch)
                            val tripled = key + key + key
                            // The offset is three times the key plus the index; with key 4 at
                            // index 2 the code point drops by 14.
                            matchCodes[matchCount] = codec.encode(decoded - (tripled + matchCount))
                            matchCount++
                        }
                        if (target == String(matchCodes, 0, matchCount)) {
                            // Like the first case, this defers to the shared labelled event.
                            trackWithLabel = true
                        }
                    }

                    -531026789 -> {
                        val seed = KeyOffset.value()
                        val key = (seed xor 0xaae7).toShort().toInt()
                        val matchCodes = IntArray("".length)
                        val matchCursor = CharCursor("")
                        var matchCount = 0
                        while (matchCursor.hasNext()) {
                            val ch = matchCursor.nextCodePoint()
                            val codec = CharCodec.of(ch)
                            // Each code point drops by key plus its index.
                            matchCodes[matchCount] = codec.encode(codec.decode(ch) - (key + matchCount))
                            matchCount++
                        }
                        if (target == String(matchCodes, 0, matchCount)) {
                            val analytics = tracker as AnalyticsTracker
                            val eventSeed = KeySalt.value()
                            val first = (eventSeed xor 0xd4d9).toShort().toInt()
                            // second is a fresh KeySalt read with its own constant, subtracted
                            // from every code point after the position-dependent first + index.
                            val second = (KeySalt.value() xor 0xaed3).toShort().toInt()
                            val eventCodes = IntArray("".length)
                            val eventCursor = CharCursor("")
                            var eventCount = 0
                            while (eventCursor.hasNext()) {
                                val ch = eventCursor.nextCodePoint()
                                val codec = CharCodec.of(ch)
                                eventCodes[eventCount] = codec.encode(codec.decode(ch) - (first + eventCount) - second)
                                eventCount++
                            }
                            analytics.logEvent(String(eventCodes, 0, eventCount), emptyMap<Any?, Any?>())
                        }
                    }

                    176565154 -> {
                        val matchFirst = (KeyStep.value() xor 0xc914).toShort()
                        val matchSecond = (KeyStep.value() xor 0xaadd).toShort()
                        // Both Shorts come from separate KeyStep reads and feed the restore
                        // helper; only an exact match logs.
                        if (target == TextRestorer.restore("", matchFirst, matchSecond)) {
                            val analytics = tracker as AnalyticsTracker
                            val eventSeed = KeyTweak.value()
                            // The first argument is inverted before narrowing, the second is not.
                            val eventFirst = (eventSeed xor 0x7f34).inv().toShort()
                            val eventSecond = (KeyTweak.value() xor 0xc09d).toShort()
                            analytics.logEvent(
                                TextUnscrambler.unscrambleWithStep("", eventFirst, eventSecond),
                                emptyMap<Any?, Any?>()
                            )
                        }
                    }

                    363112541 -> {
                        val seed = KeySalt.value()
                        val key = (seed xor 0x65c2).inv().toShort().toInt()
                        val matchCodes = IntArray("".length)
                        val matchCursor = CharCursor("")
                        var matchCount = 0
                        while (matchCursor.hasNext()) {
                            val ch = matchCursor.nextCodePoint()
                            val codec = CharCodec.of(ch)
                            val decoded = codec.decode(ch)
                            val tableKey = ShortTable.KEYS[matchCount % ShortTable.KEYS.size].toInt()
                            // Mixes the cycling table key with key + index; at index 1 the code
                            // point drops by KEYS[1 % size] xor (key + 1).
                            matchCodes[matchCount] = codec.encode(decoded - (tableKey xor (key + matchCount)))
                            matchCount++
                        }
                        if (target == String(matchCodes, 0, matchCount)) {
                            // The attributes come from b_2.t over labelKey and trackingValue, the
                            // same inputs the shared labelled event uses.
                            val tracked = b_2.t(labelKey, trackingValue)
                            val analytics = tracker as AnalyticsTracker
                            val eventSeed = KeyMask.value()
                            val first = (eventSeed xor 0x1506).inv().toShort().toInt()
                            val second = (KeyMask.value() xor 0xf7bc).toShort().toInt()
                            val eventCodes = IntArray("".length)
                            val eventCursor = CharCursor("")
                            var eventCount = 0
                            while (eventCursor.hasNext()) {
                                val ch = eventCursor.nextCodePoint()
                                val codec = CharCodec.of(ch)
                                val shifted = codec.decode(ch) - (first + eventCount)
                                // Each code point is lowered by first + index and then raised by
                                // the fixed second.
                                eventCodes[eventCount] = codec.encode(shifted + second)
                                eventCount++
                            }
                            analytics.logEvent(String(eventCodes, 0, eventCount), tracked)
                        }
                    }

                    387985041 -> {
                        // Matches the stored prefix directly, so this case covers targets that
                        // were swapped for prefix above.
                        if (target == prefix) {
                            val analytics = tracker as AnalyticsTracker
                            val eventSeed = KeyStep.value()
                            val key = (eventSeed xor 0x8e82).toShort().toInt()
                            val eventCodes = IntArray("".length)
                            val eventCursor = CharCursor("")
                            var eventCount = 0
                            while (eventCursor.hasNext()) {
                                val ch = eventCursor.nextCodePoint()
                                val codec = CharCodec.of(ch)
                                val decoded = codec.decode(ch)
                                // The offset is twice the key plus the index; with key 5 at index
                                // 1 the code point drops by 11.
                                eventCodes[eventCount] = codec.encode(decoded - (key + key + eventCount))
                                eventCount++
                            }
                            analytics.logEvent(String(eventCodes, 0, eventCount), emptyMap<Any?, Any?>())
                        }
                    }

                    1863773566 -> {
                        val seed = KeySeed.value()
                        val key = (seed xor 0x6123).inv().toShort().toInt()
                        val matchCodes = IntArray("".length)
                        val matchCursor = CharCursor("")
                        var matchCount = 0
                        while (matchCursor.hasNext()) {
                            val ch = matchCursor.nextCodePoint()
                            val codec = CharCodec.of(ch)
                            val decoded = codec.decode(ch)
                            val tableKey = ShortTable.KEYS[matchCount % ShortTable.KEYS.size].toInt()
                            val doubled = key + key
                            // Adds rather than subtracts the table key xor (2·key + index).
                            matchCodes[matchCount] = codec.encode((tableKey xor (doubled + matchCount)) + decoded)
                            matchCount++
                        }
                        if (target == String(matchCodes, 0, matchCount)) {
                            val analytics = tracker as AnalyticsTracker
                            val firstSeed = KeyBase.value()
                            // Two separate KeyBase reads, each xored with its own constant and
                            // inverted, become the unpack helper's two Short arguments.
                            val secondSeed = KeyBase.value()
                            analytics.logEvent(
                                TextUnpacker.unpack(
                                    "",
                                    (firstSeed xor 0x5033).inv().toShort(),
                                    (secondSeed xor 0x2371).inv().toShort()
                                ),
                                emptyMap<Any?, Any?>()
                            )
                        }
                    }

                    else -> {}
                }

                // One logging point serves both flag-setting cases; their event name comes from
                // the KeyStep value xored with 0xa8a0 and passed to the unmask helper.
                if (trackWithLabel) {
                    val tracked = b_2.t(labelKey, trackingValue)
                    val analytics = tracker as AnalyticsTracker
                    val eventSeed = KeyStep.value()
                    analytics.logEvent(TextUnmasker.unmask("", (eventSeed xor 0xa8a0).toShort()), tracked)
                }

                // Always reached once the casts succeed, whichever case matched, and it forwards
                // the original action rather than target.
                viewModel.onEvent(ActionSelected(action, source))
            }
        }
    }
}
