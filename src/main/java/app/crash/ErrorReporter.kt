/*
 * Logs a Throwable at ERROR level as a decoded text prefix followed by the error's message, and
 * can be passed anywhere a (Throwable) -> Unit handler is expected.
 */
package app.crash

import app.reflect2.CharCodec
import app.reflect2.CharCursor
import app.reflect2.SeedProvider
import logging.LoggerHolder
import logging2.LogLevel2

object ErrorReporter : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        val body = error.message
        val base = (SeedProvider.nextInt() xor 6876).toShort()
        val step = (SeedProvider.nextInt() xor 0x480c).toShort()
        // Decodes the obfuscated message prefix.
        val encoded = ""
        val codes = IntArray(encoded.length)
        val cursor = CharCursor(encoded)
        var index = 0
        while (cursor.hasNext()) {
            val codePoint = cursor.next()
            val codec = CharCodec.of(codePoint)
            // The shift (index * step) xor base changes with position; for example, step 3 and
            // base 5 at index 2 give 6 xor 5 = 3.
            codes[index] = codec.encode(codec.decode(codePoint) - ((index * step) xor base.toInt()))
            index++
        }
        // A null message is appended as the text "null" by string concatenation.
        val text = String(codes, 0, index) + body
        LoggerHolder.instance().log(LogLevel2.ERROR, text, null)
    }
}
