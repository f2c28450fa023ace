/*
 * In mode 0, returns the cached SavingsTransferEligibilityDto stored in the BatchPayload held as
 * holder.source; any other mode returns holder.load(). Mode 0 rebuilds the key from two
 * MersenneRandom draws and looks it up. It converts the stored map back with the payload's
 * MapSerializer and returns null when no entry exists.
 */
package app.transfer.cache

import app.reflect2.CharCodec
import app.reflect2.CharCursor
import app.reflect2.MersenneRandom
import app.serial.MapSerializer
import com.selvenia.domain.transfer.data.source.dto.SavingsTransferEligibilityDto
import java.util.concurrent.Callable

class SavingsEligibilityTask(
    val holder: TransferTask,
    val mode: Int,
) : Callable<Any?> {
    override fun call(): Any? = when (mode) {
        0 -> {
            val payload = holder.source as BatchPayload
            val values = payload.values
            val base = (MersenneRandom.nextInt() xor 0xffffc813.toInt()).toShort()
            // This draw comes right after base, so the order of the two calls decides which value
            // each variable gets.
            val offset = (MersenneRandom.nextInt() xor 0xffffd6fa.toInt()).toShort()
            // Decodes the obfuscated cache key.
            val encoded = ""
            val codes = IntArray(encoded.length)
            val cursor = CharCursor(encoded)
            var index = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.next()
                val codec = CharCodec.of(codePoint)
                // The subtracted amount is base + index + offset, which grows by one per position;
                // for example, base 4 and offset 2 at index 3 subtract 9.
                codes[index] = codec.encode(codec.decode(codePoint) - (base + index) - offset)
                index++
            }
            val map = values[String(codes, 0, index)] as Map<*, *>?
            if (map != null) {
                (payload.settings as MapSerializer).fromMap(map, SavingsTransferEligibilityDto::class)
                    as SavingsTransferEligibilityDto
            } else {
                null
            }
        }
        else -> holder.load()
    }
}
