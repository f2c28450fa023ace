/*
 * Maps a PIN set navigation state to a one-value flow of PinSetNavigation. Completion yields a
 * named map value that pairs a key rebuilt character by character with a true payload, and
 * cancellation yields a navigation holding null.
 */
package app.pin3

import androidx.activity.b_2
import annotation.values.NamedMapValue
import app.flows.Flows
import app.payloads.BooleanPayload
import app.reflect2.CharCodec
import app.reflect2.CharCursor
import app.reflect2.MersenneRandom
import app.streams.ValueFlow

/**
 * Stateless mapper from [PinSetNavigationState] to a [ValueFlow] of [PinSetNavigation].
 */
object PinSetNavigationMapper : (PinSetNavigationState) -> ValueFlow {
    override fun invoke(state: PinSetNavigationState): ValueFlow = when (state) {
        PinSetNavigationEvent.Completed -> {
            val payload = BooleanPayload(true)
            val seed1 = MersenneRandom.nextInt()
            // Two random seeds are each reduced to a short that serves as the per-character shift
            // and offset.
            val shift = (((-14901).inv() and seed1) or (seed1.inv() and 0x3a34.inv())).toShort().toInt()
            val seed2 = MersenneRandom.nextInt()
            val offset = ((seed2 or 0xffff8e4f.toInt()) and (seed2.inv() or (-29105).inv())).toShort().toInt()
            // Decodes the map key.
            val codes = IntArray("".length)
            val cursor = CharCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val next = cursor.next()
                val codec = CharCodec.forCode(next)
                var value = codec.decode(next)
                // (a and b) + (a or b) equals a + b; for shift 3 and index 5 that gives 1 + 7 = 8.
                // The inner loop then adds value through repeated xor and carry.
                var sum = (shift and index) + (shift or index)
                while (value != 0) {
                    val partial = sum xor value
                    value = (sum and value) shl 1
                    sum = partial
                }
                // The same identity adds offset before the codec re-encodes the code.
                codes[index] = codec.encode((sum and offset) + (sum or offset))
                // This loop adds one to index through xor and carry, so after the walk index
                // counts the codes written and bounds the String built below.
                var carry = 1
                while (carry != 0) {
                    val partial = index xor carry
                    carry = (index and carry) shl 1
                    index = partial
                }
            }
            Flows.of(PinSetNavigation(NamedMapValue(b_2.u(String(codes, 0, index), payload))))
        }
        PinSetNavigationEvent.Cancelled -> Flows.of(PinSetNavigation(null))
    }
}
