/*
 * Reads alert lists back out of a shared string-keyed map. Each loader derives a short key from a
 * seed and uses it to decode the map key. It then casts the stored entry to a map and has the
 * serializer rebuild the cached wrapper, whose list it returns. StoreAlertsFunction writes the
 * entries into the same map.
 */
package app.alerts.cache

import app.reflect2.CharCodec
import app.reflect2.CharCursor
import app.reflect2.RandomSource
import app.reflect2.SeedSourceD
import app.reflect2.ShortTable
import app.reflect2.SignatureUtils
import app.serial.Converter
import app.serial.MapSerializer
import com.selvenia.domain.alerts.data.dto.CardsAlertDto
import com.selvenia.domain.alerts.data.dto.CommunicationsAlertDto
import com.selvenia.domain.alerts.data.strategy.communications.CachedCardsAlerts
import com.selvenia.domain.alerts.data.strategy.communications.CachedCommunicationAlerts

class AlertsCache(
    val cache: MutableMap<String, Any>,
    serializer: MapSerializer
) {

    val serializer: Converter<MutableMap<String, Any>> = serializer

    fun loadCardsAlerts(): List<CardsAlertDto>? {
        // toShort keeps the low 16 bits, so a seed of 0 would give a key of -28012.
        val key = (SeedSourceD.seed() xor -28012).toShort()
        // Decode the cache key character by character.
        val codes = IntArray("".length)
        val cursor = CharCursor("")
        var index = 0
        while (cursor.hasNext()) {
            val ch = cursor.next()
            val codec = CharCodec.of(ch)
            val code = codec.toCode(ch)
            val mask = ShortTable.values[index % ShortTable.values.size]
            // Each code is lowered by a table mask xored with key plus index; the mask cycles
            // through the table by index modulo its size.
            codes[index] = codec.fromCode(code - (mask.toInt() xor (key + index)))
            index++
        }
        // A missing key gives null, while a present entry that is not a map throws
        // ClassCastException.
        return (cache[String(codes, 0, index)] as Map<String, Any?>?)?.let {
            serializer.fromMap(it, CachedCardsAlerts::class).cardsAlerts
        }
    }

    fun loadCommunicationAlerts(): List<CommunicationsAlertDto>? {
        val first = (RandomSource.seed() xor 0xffff8e57.toInt()).toShort()
        val second = (RandomSource.seed() xor -19216).toShort()
        return (cache[SignatureUtils.decodeWithKeys("", first, second)] as Map<String, Any?>?)
            ?.let { serializer.fromMap(it, CachedCommunicationAlerts::class).communicationAlerts }
    }
}
