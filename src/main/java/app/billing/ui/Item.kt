/*
 * Maps interstitial inputs to wrapped results, with kind selecting the mapping. Kind 0 turns a
 * NamedText into a route request: a decoded prefix, the text's name and a decoded suffix go to
 * b_2.n, and the route is placed in ResponseOptions. Kind 1 turns an InterstitialsEvent into a
 * ValueHolder whose content depends on which event arrived.
 */
package app.billing.ui

import androidx.activity.b_2
import androidx.fragment.app.y_2
import annotation.values.NamedMapValue
import annotation.values.ResponseOptions
import annotation.values.SessionToken
import app.payloads.BooleanPayload
import app.reflect2.ByteStreams
import app.reflect2.CharCodec
import app.reflect2.CharCursor
import app.reflect2.CheckUtils
import app.reflect2.HashSeed
import app.reflect2.MersenneRandom
import app.reflect2.PcgRandom
import app.reflect2.ReflectiveUtils
import app.reflect2.SeedProvider
import app.reflect2.StringCodec
import app.request.RequestContext
import app.util3.Objects2

class Item(private val kind: Int) : (Any?) -> Any? {

    override fun invoke(input: Any?): Any? {
        return when (kind) {
            0 -> {
                val text = input as NamedText
                Objects2.checkNotNullParameter(text, ReflectiveUtils.decodeString("", (PcgRandom.getInt() xor 0xffff88c8.toInt()).toShort()))
                val prefix = StringCodec.decodeString("", (HashSeed.getInt() xor 0xffffc9e9.toInt()).toShort())
                val route = b_2.n(StringBuilder(prefix), text.name, ByteStreams.decodeString("", (MersenneRandom.getInt() xor 0xffff9396.toInt()).toShort()))
                // The kind 0 result is wrapped twice, first in ValueHolder and then by
                // RequestContext.wrap, while kind 1 results come back as a bare ValueHolder.
                RequestContext.wrap(ValueHolder(ResponseOptions(
                    route,
                    false,
                    null,
                    6,
                )))
            }

            else -> {
                val event = input as InterstitialsEvent
                val first = (HashSeed.getInt() xor 0xffffd5b6.toInt()).toShort()
                val second = (HashSeed.getInt() xor -2277).toShort()
                val codes = IntArray("".length)
                val cursor = CharCursor("")
                var index = 0
                // Derives the null-check parameter name by shifting each code point down by (first
                // + index) and then by second.
                while (cursor.hasNext()) {
                    val codePoint = cursor.next()
                    val codec = CharCodec.of(codePoint)
                    codes[index] = codec.encode(codec.decode(codePoint) - (first + index) - second)
                    index++
                }
                Objects2.checkNotNullParameter(event, String(codes, 0, index))
                // The equality checks against dismiss and confirm run before the LinkEvent type
                // test. Dismiss yields an empty holder, confirm a one-entry map holding
                // BooleanPayload(true) under a decoded key, and a LinkEvent a SessionToken
                // carrying its link. Any other event throws y_2(12).
                when {
                    Objects2.areEqual(event, InterstitialsAction.dismiss) -> ValueHolder(null)
                    Objects2.areEqual(event, InterstitialsAction.confirm) -> {
                        val payload = BooleanPayload(true)
                        val values = b_2.u(CheckUtils.decodeString("", (SeedProvider.getInt() xor 0x29dd).toShort()), payload)
                        ValueHolder(NamedMapValue(values))
                    }
                    event is LinkEvent -> ValueHolder(SessionToken(event.link, null, null, 14))
                    else -> throw y_2(12)
                }
            }
        }
    }

    companion object {
        // Maps a named text to a wrapped route result.
        @JvmField
        val forNamedText = Item(0)

        // Maps an interstitials event to its result.
        @JvmField
        val forEvent = Item(1)
    }
}
