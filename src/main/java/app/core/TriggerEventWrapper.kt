/*
 * Wraps a TriggerEvent3 so that equality and hashing depend only on that event. toString decodes a
 * prefix from two seed-derived shorts, offset and mask, and then appends the event and a closing
 * parenthesis.
 */
package app.core

import app.reflect2.CharCodec
import app.reflect2.CharCursor
import app.reflect2.SeedProvider

class TriggerEventWrapper(val triggerEvent: TriggerEvent3) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TriggerEventWrapper) return false

        // Only triggerEvent is compared, which keeps equals consistent with hashCode.
        if (triggerEvent != other.triggerEvent) return false

        return true
    }

    override fun hashCode(): Int {
        return triggerEvent.hashCode()
    }

    override fun toString(): String {
        // decode the prefix of the string form
        val offset = (SeedProvider.seed() xor 0x70e4).toShort()
        val mask = (SeedProvider.seed() xor 0x6bbf).toShort()
        val decoded = IntArray("".length)
        val cursor = CharCursor("")
        var index = 0
        while (cursor.hasNext()) {
            val code = cursor.next()
            val codec = CharCodec.forCode(code)
            val measured = codec.measure(code)
            // Adds the offset, the position, the measured code and the mask. Unlike
            // ErrorResponseWrapper, the offset is used once and a separate mask is added.
            decoded[index] = codec.transform(offset + index + measured + mask)
            index++
        }
        val prefix = String(decoded, 0, index)
        // The event goes in through its own toString, and the parenthesis closes the prefix's
        // form.
        return "$prefix$triggerEvent)"
    }
}
