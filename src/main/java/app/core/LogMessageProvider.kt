/*
 * Supplies a log message lazily. As a function returning String, it can be passed wherever a
 * message producer is expected. Each call rebuilds a prefix character by character and appends the
 * stored message.
 */
package app.core

import app.reflect2.CharCodec
import app.reflect2.CharCursor
import app.reflect2.Config
import app.reflect2.ShortTable

class LogMessageProvider(private val message: String) : () -> String {

    override fun invoke(): String {
        val seed = Config.value()
        // Each character's code is raised by the ShortTable entry for its position, xored with
        // twice this key plus the index.
        val key = (((-26275).inv() and seed) or (seed.inv() and 0x66a2.inv())).toShort()
        val codePoints = IntArray("".length)
        val cursor = CharCursor("")
        var index = 0
        while (cursor.hasNext()) {
            val current = cursor.next()
            val codec = CharCodec.forChar(current)
            var value = codec.decode(current)
            val mask = ShortTable.VALUES[index % ShortTable.VALUES.size]
            var shift = key.toInt()
            var carry = key.toInt()
            // The xor and carry loop adds carry into shift, here doubling the key. The next loop
            // adds index the same way, so a key of 3 at index 2 gives 8.
            while (carry != 0) {
                val sum = shift xor carry
                carry = (shift and carry) shl 1
                shift = sum
            }
            var offset = index
            while (offset != 0) {
                val sum = shift xor offset
                offset = (shift and offset) shl 1
                shift = sum
            }
            var mixed = mask.toInt() xor shift
            // The same carry loop adds the decoded character value to the mixed offset before it
            // is encoded back.
            while (value != 0) {
                val sum = mixed xor value
                value = (mixed and value) shl 1
                mixed = sum
            }
            codePoints[index] = codec.encode(mixed)
            var step = 1
            while (step != 0) {
                val sum = index xor step
                step = (index and step) shl 1
                index = sum
            }
        }
        val prefix = String(codePoints, 0, index)
        return StringBuilder(prefix).append(message).toString()
    }
}
