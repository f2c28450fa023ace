/*
 * Builds a content-card sync request. Its URL, query parameters and JSON body carry the last card
 * update time, the last full sync time, an optional user id and the retry count. Every key, path
 * and log text is rebuilt at runtime by unscramble or a decoder object, from a seed value XORed
 * with a constant. addParams and toJson add fields on top of what CardSession supplies.
 * routeResult reads a delay from the response properties and publishes either an InAppStore event,
 * when the delay is absent, or a SyncRetryEvent with the delay and the next retry count.
 */
package app.core

import com.braze.support.BrazeLogger
import com.braze.support.BrazeLogger.brazelog
import org.json.JSONException
import org.json.JSONObject
import app.reflect2.CharCodec
import app.reflect2.CharCursor
import app.reflect2.MersenneRandom
import app.reflect2.PcgRandom
import app.reflect2.RandomSource
import app.reflect2.RandomSource2
import app.reflect2.SeedProvider
import app.reflect2.SeedSourceD
import app.reflect2.SeedSourceF
import app.reflect2.ShortTable
import textguard.StringRestorer
import textguard.StringUnmasker
import textguard.TextUnscrambler

/**
 * Rebuilds a protected string by passing every decoded code point and its index through [transform].
 */
private inline fun unscramble(encoded: String, transform: (decoded: Int, index: Int) -> Int): String {
    // The array has one slot per char, which is enough as long as the cursor yields at most one
    // value per char; index ends at the number actually written, so String(codePoints, 0, index)
    // ignores any unused slots.
    val codePoints = IntArray(encoded.length)
    val cursor = CharCursor(encoded)
    var index = 0
    while (cursor.hasNext()) {
        val codePoint = cursor.next()
        val codec = CharCodec.of(codePoint)
        // Each value is decoded by the codec chosen for that code point, changed by the transform
        // with its position, then re-encoded by that same codec.
        codePoints[index] = codec.encode(transform(codec.decode(codePoint), index))
        index++
    }
    return String(codePoints, 0, index)
}

/**
 * The index wraps modulo the table size, so with eight entries index 10 reads entry 2.
 */
private fun tableAt(index: Int): Int = ShortTable.values[index % ShortTable.values.size].toInt()

internal class ContentCardSyncRequest(
    urlBase: String,
    val lastCardUpdatedAt: Long,
    val lastFullSyncAt: Long,
    override var userId: String?,
    var retryCount: Int
) : CardSession(ResourceLocator(buildUrl(urlBase))) {

    // Starts false and nothing in this class assigns it, so isReady stays false unless the value
    // changes elsewhere.
    private var ready: Boolean = false

    override val isReady: Boolean
        get() = ready

    override fun addParams(params: MutableMap<String, String>) {
        super.addParams(params)
        // Truncating to Short and widening back sign-extends the seed into the range
        // -32768..32767; the same pattern produces every seed below.
        val firstKeySeed = (RandomSource.seed() xor 0xffffca4b.toInt()).toShort().toInt()
        // The offset subtracted is twice the seed plus the position, so it grows by one for each
        // later character.
        val firstKey = unscramble("") { decoded, index -> decoded - (firstKeySeed + firstKeySeed + index) }
        val valueSeed = (PcgRandom.seed() xor 0x281b).inv().toShort().toInt()
        // One value is computed here and stored under both the first key and the key built on the
        // next lines.
        val sharedValue = unscramble("") { decoded, index -> decoded - (tableAt(index) xor (valueSeed + index)) }
        params[firstKey] = sharedValue
        val secondKeySeed1 = (SeedProvider.seed() xor 0xffffbdcb.toInt()).toShort().toInt()
        val secondKeySeed2 = (SeedProvider.seed() xor 0x2e5).inv().toShort().toInt()
        params[unscramble("") { decoded, index -> decoded - (secondKeySeed1 + index) + secondKeySeed2 }] = sharedValue
        val retryKeySeed1 = (SeedSourceD.seed() xor 0x6c15).toShort().toInt()
        val retryKeySeed2 = (SeedSourceD.seed() xor 0x173d).toShort().toInt()
        // The retry count is sent as a plain decimal string.
        params[unscramble("") { decoded, index -> retryKeySeed1 + index + decoded - retryKeySeed2 }] =
            retryCount.toString()
    }

    override fun toJson(): JSONObject? {
        // If the parent body cannot be built, no body is produced at all.
        val jsonObject = super.toJson() ?: return null
        try {
            val fullSyncSeed1 = (RandomSource.seed() xor 0xffff9e91.toInt()).toShort().toInt()
            val fullSyncSeed2 = (RandomSource.seed() xor 0x2429).inv().toShort().toInt()
            jsonObject.put(
                unscramble("") { decoded, index ->
                    (tableAt(index) xor (fullSyncSeed1 + fullSyncSeed1 + index * fullSyncSeed2)) + decoded
                },
                lastFullSyncAt
            )
            val cardUpdatedSeed = (RandomSource.seed() xor 0x542b).inv().toShort().toInt()
            jsonObject.put(unscramble("") { decoded, index -> decoded - (cardUpdatedSeed + index) }, lastCardUpdatedAt)
            // An empty or whitespace-only user id is left out, the same as a null one.
            if (!userId.isNullOrBlank()) {
                jsonObject.put(
                    StringUnmasker.decode(
                        "",
                        (SeedSourceF.seed() xor 0xffffbf4c.toInt()).toShort(),
                        (SeedSourceF.seed() xor 0x69ba).inv().toShort()
                    ),
                    userId
                )
            }
        } catch (e: JSONException) {
            // Any JSONException while adding these fields logs a warning and returns null, so a
            // partly filled body is never returned.
            brazelog(BrazeLogger.Priority.W, e, message = {
                TextUnscrambler.decode(
                    "",
                    (PcgRandom.seed() xor 0xffffecd4.toInt()).toShort(),
                    (PcgRandom.seed() xor 0x5fe7).inv().toShort()
                )
            })
            return null
        }
        return jsonObject
    }

    override fun routeResult(
        eventManager: ExternalEventPublisher,
        contentCardsStorageProvider: ExternalEventPublisher,
        responseJson: EventPayload?
    ) {
        // Any null along this chain gives a null delay: a null response, no properties, a missing
        // key, or a parse result of null.
        val responseDelay = responseJson?.properties?.get(run {
            val headerSeed = (RandomSource.seed() xor 0xffff8072.toInt()).toShort().toInt()
            unscramble("") { decoded, index -> (tableAt(index) xor (headerSeed + headerSeed + index)) + decoded }
        })?.let { NumberParser.parse(it) }?.toLong()
        if (responseDelay == null) {
            // Without a delay, only an InAppStore event is published, keyed by its class.
            eventManager.publish(InAppStore(), InAppStore::class.java)
            brazelog(message = {
                val failureSeed = (RandomSource2.seed() xor 0xfffffd7b.toInt()).toShort().toInt()
                unscramble("") { decoded, index -> failureSeed + failureSeed + index + decoded }
            })
            return
        }
        // The retry event carries retryCount + 1, so a request with retryCount 2 publishes 3; this
        // request's own retryCount is left unchanged.
        eventManager.publish(
            SyncRetryEvent(responseDelay, retryCount + 1),
            SyncRetryEvent::class.java
        )
        // The message joins a decoded prefix, the delay value and a decoded suffix.
        brazelog(message = {
            val prefix = StringRestorer.decode("", (MersenneRandom.seed() xor 0xffffb364.toInt()).toShort())
            val suffixSeed = (SeedSourceD.seed() xor 0x6c37).toShort().toInt()
            prefix + responseDelay + unscramble("") { decoded, index -> suffixSeed + index + decoded }
        })
    }

    companion object {
        /**
         * This lives in the companion because its result is passed to the CardSession constructor,
         * where instance members cannot yet be used.
         */
        private fun buildUrl(urlBase: String): String {
            val pathSeed1 = (SeedProvider.seed() xor 0x446f).inv().toShort().toInt()
            val pathSeed2 = (SeedProvider.seed() xor 0xfffff34a.toInt()).toShort().toInt()
            return urlBase + unscramble("") { decoded, index ->
                decoded - (tableAt(index) xor (index * pathSeed2 + pathSeed1))
            }
        }
    }
}
