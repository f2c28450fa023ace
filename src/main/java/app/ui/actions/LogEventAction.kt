/*
 * Sends one analytics event whose name and single property are rebuilt at call time from encoded
 * text and keys derived from provider seeds. invoke runs logEvent for every branch value. logEvent
 * decodes the name and the property key, picks the decoder for the property value by branch, and
 * passes both to the callback cast to AnalyticsTracker.
 */
package app.ui.actions

import app.analytics2.AnalyticsTracker
import app.analytics2.EventSender
import app.reflect2.CharCodec
import app.reflect2.CharCursor
import app.reflect2.KeyProvider
import app.reflect2.LabelDecoder
import app.reflect2.MaskProvider
import app.reflect2.SaltProvider
import app.reflect2.SeedProvider
import app.reflect2.StringDecoder
import app.reflect2.TextDecoder
import app.reflect2.ValueDecoder
import com.launchdarkly.sdk.android.o0_2

class LogEventAction(
    val callback: EventSender,
    val branch: Int
) : Function0<Unit> {
    override fun invoke() {
        when (branch) {
            0 -> logEvent()
            1 -> logEvent()
            else -> logEvent()
        }
    }

    fun logEvent() {
        val nameKey = (SeedProvider.seed() xor -13229).toShort()
        val nameStep = (SeedProvider.seed() xor -19561).toShort()
        // Rebuilds the event name from its encoded code points.
        val nameCodes = IntArray("".length)
        val nameCursor = CharCursor("")
        var index = 0
        while (nameCursor.hasNext()) {
            val code = nameCursor.next()
            val codec = CharCodec.of(code)
            // Infix xor binds looser than *, so the shift is (index * nameStep) xor nameKey. For
            // index 3 it is (3 * nameStep) xor nameKey, which is subtracted from the decoded code
            // point before the result is encoded again.
            nameCodes[index] = codec.encode(codec.decode(code) - (index * nameStep xor nameKey.toInt()))
            index++
        }
        // Only the first index entries were filled, so the string stops there even if the cursor
        // yielded fewer codes than the buffer holds.
        val eventName = String(nameCodes, 0, index)
        val propertyKey = StringDecoder.decode(
            "",
            (KeyProvider.seed() xor -28303).toShort(),
            (KeyProvider.seed() xor -12643).toShort()
        )
        when (branch) {
            0 -> {
                // Each branch wraps the property pair with o0_2.g1 and casts callback to
                // AnalyticsTracker, which throws ClassCastException for any other EventSender.
                val properties = o0_2.g1(
                    Pair(
                        propertyKey,
                        TextDecoder.decode(
                            "",
                            (KeyProvider.seed() xor -29059).toShort(),
                            (KeyProvider.seed() xor -6558).toShort()
                        )
                    )
                )
                (callback as AnalyticsTracker).track(eventName, properties)
            }
            1 -> {
                val properties = o0_2.g1(
                    Pair(
                        propertyKey,
                        LabelDecoder.decode("", (SaltProvider.seed() xor -18746).toShort())
                    )
                )
                (callback as AnalyticsTracker).track(eventName, properties)
            }
            else -> {
                val properties = o0_2.g1(
                    Pair(
                        propertyKey,
                        ValueDecoder.decode("", (MaskProvider.seed() xor 0x7a4c).toShort())
                    )
                )
                (callback as AnalyticsTracker).track(eventName, properties)
            }
        }
    }
}
