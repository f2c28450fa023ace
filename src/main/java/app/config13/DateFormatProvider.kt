/*
 * Creates a new SimpleDateFormat on each call. Its pattern is decoded from a string using two keys
 * derived from the PcgRandom seed, and formatting uses Locale.ROOT.
 */
package app.config13

import app.reflect2.ByteOps
import app.reflect2.PcgRandom
import java.text.SimpleDateFormat
import java.util.Locale

object DateFormatProvider : () -> SimpleDateFormat {
    override fun invoke(): SimpleDateFormat {
        val finalPattern = ByteOps.decodeChars(
            "",
            (PcgRandom.seed() xor 0xffff959a.toInt()).toShort(),
            (PcgRandom.seed() xor 0xffff8b75.toInt()).toShort()
        )
        return SimpleDateFormat(finalPattern, Locale.ROOT)
    }
}
