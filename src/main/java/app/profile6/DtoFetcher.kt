/*
 * Reads a cached profile or enrolments entry from the repository's ProfileCache and converts it
 * back into a DTO, chosen by kind, as a function with no arguments. Kind 0 yields a ProfileDto and
 * any other kind an EnrolmentsDto. Both compute their cache key on each call from seed values and
 * return null when the key has no entry.
 */
package app.profile6

import app.serial.MapSerializer
import app.state4.SavingsAccountRepository
import app.reflect2.RandomSource
import app.reflect2.SeedProvider
import codec.ShiftCipher
import codec.TextCipher
import com.selvenia.domain.jazz.data.profile.datasource.dto.EnrolmentsDto
import com.selvenia.domain.jazz.data.profile.datasource.dto.ProfileDto
import datasource.ProfileCache
import kotlin.jvm.internal.Lambda

class DtoFetcher(@JvmField val repository: SavingsAccountRepository, @JvmField val kind: Int) :
    Lambda<Any?>(0), () -> Any? {

    override fun invoke(): Any? = when (kind) {
        0 -> {
            // The dataSource must be a ProfileCache and its loader a MapSerializer, or the casts
            // throw ClassCastException.
            val self = repository.dataSource as ProfileCache
            val seed = SeedProvider.seed()
            // The key is decoded from two seed-derived shorts. A cached value that is not a Map
            // fails the cast instead of yielding null.
            val key = TextCipher.decode(
                "",
                (((-25748).inv() and seed) or (seed.inv() and 0x6493.inv())).toShort(),
                (SeedProvider.seed() xor 0xffff879c.toInt()).toShort()
            )
            (self.cache[key] as Map<*, *>?)
                ?.let { (self.loader as MapSerializer).fromMap(it, ProfileDto::class) as ProfileDto }
        }

        else -> {
            val self = repository.dataSource as ProfileCache
            // The lookup is the same as for kind 0, but the key comes from ShiftCipher with a
            // single seed-derived short.
            val seed = RandomSource.seed()
            val key = ShiftCipher.decode(
                "",
                (((-3519).inv() and seed) or (seed.inv() and 0xdbe.inv())).toShort()
            )
            (self.cache[key] as Map<*, *>?)
                ?.let { (self.loader as MapSerializer).fromMap(it, EnrolmentsDto::class) as EnrolmentsDto }
        }
    }
}
