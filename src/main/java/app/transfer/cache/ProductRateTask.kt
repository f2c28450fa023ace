/*
 * In mode 0, returns the cached ProductRateDto stored in the TransferPayload held as
 * holder.source; any other mode returns holder.load(). The key is rebuilt from two MersenneRandom
 * draws and a repeating ShortTable mask. The stored map is then converted back with the payload's
 * MapSerializer, and a missing entry gives null.
 */
package app.transfer.cache

import app.reflect2.CharCodec
import app.reflect2.CharCursor
import app.reflect2.MersenneRandom
import app.reflect2.ShortTable
import app.serial.MapSerializer
import com.selvenia.domain.transfer.data.source.dto.ProductRateDto
import java.util.concurrent.Callable

class ProductRateTask(
    val holder: TransferTask,
    val mode: Int,
) : Callable<Any?> {
    override fun call(): Any? = when (mode) {
        0 -> {
            val payload = holder.source as TransferPayload
            val values = payload.values
            val base = (MersenneRandom.nextInt() xor 0xffffef97.toInt()).toShort()
            val step = (MersenneRandom.nextInt() xor 0x2cfa.inv()).toShort()
            // Decodes the obfuscated cache key.
            val encoded = ""
            val codes = IntArray(encoded.length)
            val cursor = CharCursor(encoded)
            var index = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.next()
                val codec = CharCodec.of(codePoint)
                val mask = ShortTable.values[index % ShortTable.values.size]
                // The added offset is mask xor (base + base + index * step); the modulo wraps the
                // mask index, so keys longer than the table reuse it from the start.
                codes[index] = codec.encode((mask.toInt() xor (base + base + index * step)) + codec.decode(codePoint))
                index++
            }
            // A value under this key that is not a Map makes the cast throw ClassCastException.
            val map = values[String(codes, 0, index)] as Map<*, *>?
            if (map != null) {
                (payload.settings as MapSerializer).fromMap(map, ProductRateDto::class) as ProductRateDto
            } else {
                null
            }
        }
        else -> holder.load()
    }
}
