/*
 * Runs a no-argument action chosen by params: either hands argument to a string callback, or logs
 * an analytics event and then confirms the interstitial through the view model. Target and
 * argument are untyped and cast per branch, so a mismatched pair fails with a ClassCastException
 * only when invoked.
 */
package app.billing.ui

import app.analytics2.AnalyticsTracker
import app.analytics2.EventSender
import app.collections.EmptyMap
import app.reflect2.CharCodec
import app.reflect2.CharCursor
import app.reflect2.Flags
import app.reflect2.LibraryLocator
import app.reflect2.PcgRandom
import app.util3.Objects2
import com.selvenia.feature.cards.ui.screens.interstitials.InterstitialsViewModel

class DismissAction(private val params: Int, private val target: Any?, private val argument: Any?) : () -> Unit {
    override fun invoke() {
        when (params) {
            0 -> {
                (target as (String) -> Unit).invoke(argument as String)
                return
            }

            else -> {
                // The same target object is used as AnalyticsTracker for the null check and as
                // EventSender for sending, so it must implement both.
                target as AnalyticsTracker
                Objects2.checkNotNullParameter(target, LibraryLocator.decryptString("", (Flags.getInt() xor 0xffff99ba.toInt()).toShort()))
                val properties = EmptyMap.INSTANCE
                val sender = target as EventSender
                val first = (PcgRandom.getInt() xor 0xffffe7a3.toInt()).toShort()
                val step = (PcgRandom.getInt() xor 0xffffe2d3.toInt()).toShort()
                val codes = IntArray("".length)
                val cursor = CharCursor("")
                var index = 0
                // Builds the event name by shifting each source code point down by first xor
                // (index * step), with both keys derived from PcgRandom.
                while (cursor.hasNext()) {
                    val codePoint = cursor.next()
                    val codec = CharCodec.of(codePoint)
                    val mask = index * step
                    codes[index] = codec.encode(codec.decode(codePoint) - (first.toInt() xor mask))
                    index++
                }
                // The event is tracked with no properties before the confirm action is dispatched.
                sender.track(String(codes, 0, index), properties)
                (argument as InterstitialsViewModel).dispatch(InterstitialsAction.confirm)
                return
            }
        }
    }
}
