/*
 * Writes alert lists into an AlertsCache as a bound function reference that takes one list. Before
 * the superclass is built, the companion decodes the reference's name and signature from kind, and
 * the cache becomes the receiver. invoke forwards to store, which uses kind 0 for cards alerts and
 * any other kind for communication alerts. Each list is wrapped, turned into a map by the cache's
 * serializer, and put under a key decoded from seeds, in the form the cache's loaders read back.
 */
package app.alerts.cache

import app.reflect2.CharCodec
import app.reflect2.CharCursor
import app.reflect2.CheckUtils
import app.reflect2.IntegrityChecker
import app.reflect2.LibraryLocator
import app.reflect2.MersenneRandom
import app.reflect2.RandomSource2
import app.reflect2.SeedProvider
import app.reflect2.SeedSourceD
import app.reflect2.SlotStore
import com.selvenia.domain.alerts.data.dto.CardsAlertDto
import com.selvenia.domain.alerts.data.dto.CommunicationsAlertDto
import com.selvenia.domain.alerts.data.strategy.communications.CachedCardsAlerts
import com.selvenia.domain.alerts.data.strategy.communications.CachedCommunicationAlerts
import kotlin.jvm.internal.FunctionReferenceImpl

class StoreAlertsFunction(
    val kind: Int,
    cache: AlertsCache,
) : FunctionReferenceImpl(1, cache, AlertsCache::class.java, referenceName(kind), referenceSignature(kind), 0),
    (List<*>) -> Unit {

    @Suppress("UNCHECKED_CAST")
    fun store(list: List<*>) {
        // The receiver is the cache passed to the constructor.
        val alertsCache = receiver as AlertsCache
        when (kind) {
            0 -> {
                // The list cast is unchecked, so elements of another type get past it and fail
                // only where they are later read.
                val map = alertsCache.serializer.toMap(CachedCardsAlerts(list as List<CardsAlertDto>))
                val first = (RandomSource2.seed() xor -13107).toShort()
                val second = (RandomSource2.seed() xor -24511).toShort()
                // Assigning replaces any earlier entry under the same key, so only the latest
                // cards list is kept.
                alertsCache.cache[IntegrityChecker.decodeWithKeys("", first, second)] = map
            }
            else -> {
                val map = alertsCache.serializer.toMap(CachedCommunicationAlerts(list as List<CommunicationsAlertDto>))
                val key = (SeedProvider.seed() xor 0x192f).toShort()
                // A later store likewise overwrites the earlier communications entry.
                alertsCache.cache[LibraryLocator.decodeWithKey("", key)] = map
            }
        }
    }

    override fun invoke(p1: List<*>) {
        store(p1)
    }

    private companion object {

        // Decodes the name of the referenced function.
        fun referenceName(kind: Int): String {
            // This branches on kind != 1, whereas store branches on kind == 0. Kinds other than 0
            // and 1 therefore pair this name with the communications store.
            if (kind != 1) {
                val first = (MersenneRandom.seed() xor -11488).toShort()
                val second = (MersenneRandom.seed() xor 0xffffd76b.toInt()).toShort()
                val codes = IntArray("".length)
                val cursor = CharCursor("")
                var index = 0
                while (cursor.hasNext()) {
                    val ch = cursor.next()
                    val codec = CharCodec.of(ch)
                    // Each code drops by first plus index and then by second; with first 5 and
                    // second 2, index 1 lowers it by 8.
                    codes[index] = codec.fromCode(codec.toCode(ch) - (first + index) - second)
                    index++
                }
                return String(codes, 0, index)
            }
            val key = (SeedSourceD.seed() xor -4327).toShort()
            val codes = IntArray("".length)
            val cursor = CharCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val ch = cursor.next()
                val codec = CharCodec.of(ch)
                // Here the shift is key xor index, so key 6 at index 3 subtracts 5.
                codes[index] = codec.fromCode(codec.toCode(ch) - (key.toInt() xor index))
                index++
            }
            return String(codes, 0, index)
        }

        // Decodes the signature of the referenced function.
        fun referenceSignature(kind: Int): String {
            if (kind != 1) {
                return CheckUtils.decodeWithKey("", (SeedProvider.seed() xor 0x190f).toShort())
            }
            val key = (SlotStore.seed() xor -10490).toShort()
            val codes = IntArray("".length)
            val cursor = CharCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val ch = cursor.next()
                val codec = CharCodec.of(ch)
                // Unlike the name decoding, this branch adds key xor index to each code instead of
                // subtracting it.
                codes[index] = codec.fromCode((key.toInt() xor index) + codec.toCode(ch))
                index++
            }
            return String(codes, 0, index)
        }
    }
}
