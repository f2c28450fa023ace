/*
 * Converts a DTO to a map with a MapSerializer and stores it in a string-keyed map under a key
 * decoded from random draws. The kind value picks the DTO type, the receiver type and the key
 * routine. Kind 0 writes a ProductRateDto into a TransferPayload, and kind 1 writes a
 * SavingsTransferEligibilityDto into a BatchPayload. Any other kind wraps a
 * SavingsAccountsEnabledToReceiveTransfersDto before writing it to a SavingsAccountsCache. Both p1
 * and receiver are cast with as, so a value that does not match kind throws ClassCastException.
 * The task classes and loadAccounts in this package turn such maps back into these types with
 * fromMap.
 */
package app.transfer.cache

import app.reflect2.AppBootstrap
import app.reflect2.CharCodec
import app.reflect2.CharCursor
import app.reflect2.IntegrityChecker
import app.reflect2.PcgRandom
import app.reflect2.SeedSourceD
import app.reflect2.SlotStore
import app.serial.MapSerializer
import com.selvenia.domain.transfer.data.source.dto.ProductRateDto
import com.selvenia.domain.transfer.data.source.dto.SavingsAccountsEnabledToReceiveTransfersDto
import com.selvenia.domain.transfer.data.source.dto.SavingsTransferEligibilityDto
import com.selvenia.domain.transfer.data.strategies.savings.CacheSavingsAccountsEnabledToReceiveTransfers

class CacheWriter(
    val kind: Int,
    private val receiver: Any,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val dto = p1 as ProductRateDto
                val payload = receiver as TransferPayload
                val map = (payload.settings as MapSerializer).toMap(dto)
                // The first SeedSourceD draw becomes base and the second becomes step, so
                // reordering these lines changes the key.
                val base = (SeedSourceD.nextInt() xor 0xffffca3f.toInt()).toShort()
                val step = (SeedSourceD.nextInt() xor 0x1369.inv()).toShort()
                // Decodes the obfuscated cache key.
                val encoded = ""
                val codes = IntArray(encoded.length)
                val cursor = CharCursor(encoded)
                var index = 0
                while (cursor.hasNext()) {
                    val codePoint = cursor.next()
                    val codec = CharCodec.of(codePoint)
                    // The offset is added here, whereas the reader classes subtract theirs; for
                    // example, step 2 and base 1 at index 3 add 6 xor 1 = 7.
                    codes[index] = codec.encode(((index * step) xor base.toInt()) + codec.decode(codePoint))
                    index++
                }
                // put replaces any entry already under this key, so a later write overwrites the
                // earlier cached map.
                payload.values.put(String(codes, 0, index), map)
            }
            1 -> {
                val dto = p1 as SavingsTransferEligibilityDto
                val payload = receiver as BatchPayload
                val map = (payload.settings as MapSerializer).toMap(dto)
                // The arguments are evaluated left to right, so the first PcgRandom draw goes to
                // the first short and the second draw goes to the second.
                payload.values.put(
                    AppBootstrap.decodeKeyed(
                        "",
                        (PcgRandom.nextInt() xor 0x29cc.inv()).toShort(),
                        (PcgRandom.nextInt() xor 0xffffbdb4.toInt()).toShort(),
                    ),
                    map,
                )
            }
            else -> {
                val dto = p1 as SavingsAccountsEnabledToReceiveTransfersDto
                val cache = receiver as SavingsAccountsCache
                // The map is built from this wrapper rather than the DTO, which is why
                // loadAccounts deserializes the wrapper and then reads accounts.
                val transfers = CacheSavingsAccountsEnabledToReceiveTransfers(dto)
                val map = (cache.converter as MapSerializer).toMap(transfers)
                cache.entries.put(
                    SlotStore.decodeKeyed(
                        "",
                        (IntegrityChecker.nextInt() xor 0x5127.inv()).toShort(),
                        (IntegrityChecker.nextInt() xor 0x6afe.inv()).toShort(),
                    ),
                    map,
                )
            }
        }
    }
}
