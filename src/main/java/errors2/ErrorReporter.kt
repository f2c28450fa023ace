/*
 * Logs a throwable at error level, with its message prefixed by text decoded at run time through a
 * per-character codec keyed by a seed.
 */
package errors2

import logging.LoggerHolder
import logging2.LogLevel2
import app.reflect2.CharCodec
import app.reflect2.CharCursor
import app.reflect2.SeedSourceD

internal object ErrorReporter : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        // Decodes the message prefix character by character
        val seed = (SeedSourceD.seed() xor 0xffffb971.toInt()).toShort().toInt()
        val codes = IntArray("".length)
        val cursor = CharCursor("")
        var index = 0
        while (cursor.hasNext()) {
            val code = cursor.next()
            val codec = CharCodec.forCode(code)
            codes[index] = codec.fromValue((index xor seed) + codec.toValue(code))
            index++
        }
        // A null exception message is appended as the text "null".
        val message = String(codes, 0, index) + e.message
        LoggerHolder.getLogger().log(LogLevel2.ERROR, message, null)
    }
}
