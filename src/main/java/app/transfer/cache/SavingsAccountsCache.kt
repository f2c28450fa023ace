/*
 * Holds a string-keyed entry map and the serializer that reads it. loadAccounts fetches one entry
 * under a decoded key, deserializes it as CacheSavingsAccountsEnabledToReceiveTransfers and
 * returns its accounts, or null when the entry is absent.
 */
package app.transfer.cache

import app.reflect2.CheckUtils
import app.reflect2.RandomSource
import app.serial.Converter
import app.serial.MapSerializer
import com.selvenia.domain.transfer.data.source.dto.SavingsAccountsEnabledToReceiveTransfersDto
import com.selvenia.domain.transfer.data.strategies.savings.CacheSavingsAccountsEnabledToReceiveTransfers

class SavingsAccountsCache(
    val entries: MutableMap<String, Any?>,
    converter: MapSerializer,
) {
    /**
     * This field is typed as Converter, so loadAccounts and CacheWriter both cast it back to
     * MapSerializer before use.
     */
    val converter: Converter = converter

    fun loadAccounts(): SavingsAccountsEnabledToReceiveTransfersDto? {
        val entry = entries[
            CheckUtils.decode("", (RandomSource.nextInt() xor 0xffffa7cd.toInt()).toShort()),
        ] as Map<*, *>?
        return if (entry != null) {
            ((converter as MapSerializer).fromMap(entry, CacheSavingsAccountsEnabledToReceiveTransfers::class)
                as CacheSavingsAccountsEnabledToReceiveTransfers).accounts
        } else {
            null
        }
    }
}
