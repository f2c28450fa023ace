/*
 * A zero-argument action that, on each call, computes an event name, dispatches an event to the
 * view model and reports a name to the analytics tracker. Indexes 0 and 1 dispatch
 * ConfirmationEmpty and track the computed name. Any other index dispatches ReloadEvent and tracks
 * a second name built by its own loop. The callback must be an AnalyticsTracker.
 */
package app.virtualcard

import app.analytics2.AnalyticsTracker
import app.analytics2.EventSender
import app.collections.EventType
import com.selvenia.feature.cards.ui.screens.virtualcard.JazzVirtualCardViewModel
import kotlin.jvm.internal.Lambda
import app.reflect2.CharCodec
import app.reflect2.CharCursor
import stringcodec.MasterSeed
import app.reflect2.PcgRandom
import app.reflect2.ShortTable

internal class VirtualCardRequestAction(
    val viewModel: JazzVirtualCardViewModel,
    val callback: EventSender,
    val index: Int
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        when (index) {
            0 -> dispatch()
            1 -> dispatch()
            else -> dispatch()
        }
    }

    fun dispatch() {
        val confirmation = ConfirmationEmpty
        // Decodes the obfuscated event name.
        val key = (MasterSeed.nextInt() xor 0xffffc27d.toInt()).toShort().toInt()
        // The second MasterSeed draw gives the step, so it must follow the key draw.
        val seed = MasterSeed.nextInt()
        val step = ((seed or 0xffff9207.toInt()) and (seed.inv() or (-28153).inv())).toShort().toInt()
        val codes = IntArray("".length)
        val cursor = CharCursor("")
        var position = 0
        while (cursor.hasNext()) {
            val code = cursor.next()
            val codec = CharCodec.forCode(code)
            val value = codec.measure(code)
            val mask = ShortTable.table[position % ShortTable.table.size].toInt()
            // Adding key to itself through the identity gives 2·key.
            val doubled = (key and key) + (key or key)
            val offset = position * step
            val combined = (doubled and offset) + (doubled or offset)
            // The mask is xored with 2·key + position·step and then added to the value. For key 1,
            // step 3, position 2 and mask 4: combined is 8, mixed is 12, and the code becomes
            // value + 12.
            val mixed = (mask or combined) and (mask.inv() or combined.inv())
            codes[position] = codec.transform((mixed and value) + (mixed or value))
            // Increments position by one; position also ends as the name length.
            position = (position and 1) + (position or 1)
        }
        val eventName = String(codes, 0, position)
        val eventType = EventType.DEFAULT
        when (index) {
            0 -> {
                viewModel.dispatch(confirmation)
                (callback as AnalyticsTracker).track(eventName, eventType)
            }
            1 -> {
                viewModel.dispatch(confirmation)
                (callback as AnalyticsTracker).track(eventName, eventType)
            }
            else -> {
                viewModel.dispatch(ReloadEvent)
                val tracker = callback as AnalyticsTracker
                // Decodes the obfuscated reload event name.
                val reloadSeed = PcgRandom.nextInt()
                // The base comes from one PcgRandom draw and the shift from the next, in that
                // order.
                val base = (((-21625).inv() and reloadSeed) or (reloadSeed.inv() and 0x5478.inv())).toShort().toInt()
                val shift = (PcgRandom.nextInt() xor 0xffffc547.toInt()).toShort().toInt()
                val reloadCodes = IntArray("".length)
                val reloadCursor = CharCursor("")
                var reloadPosition = 0
                while (reloadCursor.hasNext()) {
                    val code = reloadCursor.next()
                    val codec = CharCodec.forCode(code)
                    val value = codec.measure(code)
                    var sum = base
                    var carry = reloadPosition
                    // Carry propagation adds the position to the base. For base 10 and position 3,
                    // the first pass gives 9 with carry 4, and the second gives 13 with carry 0.
                    while (carry != 0) {
                        val partial = sum xor carry
                        carry = (sum and carry) shl 1
                        sum = partial
                    }
                    // Each code loses base + position + shift before the transform.
                    reloadCodes[reloadPosition] = codec.transform(value - sum - shift)
                    reloadPosition++
                }
                tracker.track(String(reloadCodes, 0, reloadPosition), eventType)
            }
        }
    }
}
