/*
 * No-argument callback that logs an analytics event and then moves the MainViewModel to a new
 * state, choosing the pair by index. Index 0 sends one decoded event name and dispatches Idle; any
 * other index sends a differently decoded name and dispatches StartScreen. invoke only delegates
 * to runAction.
 */
package app.notice

import app.analytics2.AnalyticsTracker
import app.analytics2.EventSender
import app.collections.EventType
import app.reflect2.CharCodec
import app.reflect2.CharCursor
import app.reflect2.CheckUtils
import app.reflect2.RandomSource
import app.reflect2.ShortTable
import app.reflect2.SlotStore
import app.state.Idle
import app.state.StartScreen
import com.selvenia.us.app.ui.MainViewModel

class MainViewModelActionLambda(
    val callback: EventSender,
    val viewModel: MainViewModel,
    val index: Int
) : () -> Unit {

    fun runAction() {
        when (index) {
            0 -> {
                // The cast throws ClassCastException when callback is not an AnalyticsTracker, and
                // the dispatch below is then skipped.
                val tracker = callback as AnalyticsTracker
                val firstSeed = SlotStore.seed()
                val secondSeed = SlotStore.seed()
                tracker.track(
                    CheckUtils.decode("", (firstSeed xor 0x862F).toShort(), (secondSeed xor 0x9C9B).toShort()),
                    EventType
                )
                // Dispatch follows tracking, so the event is recorded before the state change.
                viewModel.dispatch(Idle)
            }
            else -> {
                val tracker = callback as AnalyticsTracker
                val baseKey = (RandomSource.seed() xor 0x5239).inv().toShort().toInt()
                val stepKey = (RandomSource.seed() xor 0xD928).toShort().toInt()
                // Decode the obfuscated literal character by character
                val cursor = CharCursor("")
                val codes = IntArray("".length)
                var position = 0
                while (cursor.hasNext()) {
                    val code = cursor.next()
                    val codec = CharCodec.forChar(code)
                    // The table is cycled by position, so with four entries position 5 reuses
                    // entry 1.
                    val mask = ShortTable.table[position % ShortTable.table.size].toInt()
                    // Each character is lowered by that mask xor (position times stepKey plus
                    // baseKey).
                    codes[position] = codec.encode(codec.decode(code) - (mask xor (position * stepKey + baseKey)))
                    position++
                }
                tracker.track(String(codes, 0, position), EventType)
                viewModel.dispatch(StartScreen)
            }
        }
    }

    override fun invoke() {
        runAction()
    }
}
