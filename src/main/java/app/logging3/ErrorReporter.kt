/*
 * Logs a throwable's message at error level through the shared logger, prefixed by text rebuilt
 * character by character from a fixed string using two seed-derived offsets.
 */
package app.logging3

import logging.LoggerHolder
import logging2.LogLevel2
import app.reflect2.CharCodec
import app.reflect2.CharCursor
import app.reflect2.PcgRandom

object ErrorReporter : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        val message = error.message
        // Decode the obfuscated prefix of the log line
        val offset = (PcgRandom.seed() xor -0x3722).toShort()
        val shift = (PcgRandom.seed() xor 0x17f4).inv().toShort()
        val codePoints = IntArray("".length)
        val cursor = CharCursor("")
        var i = 0
        while (cursor.hasNext()) {
            val c = cursor.next()
            val codec = CharCodec.forChar(c)
            // Each character is shifted down by offset plus its index plus shift, then re-encoded
            // by that character's codec; the array is sized to the source length, so the index
            // stays in range. A null message is appended as "null".
            codePoints[i] = codec.encode(codec.decode(c) - (offset + i) - shift)
            i++
        }
        val prefix = String(codePoints, 0, i)
        val text = prefix + message
        LoggerHolder.logger.log(LogLevel2.ERROR, text, null)
    }
}
