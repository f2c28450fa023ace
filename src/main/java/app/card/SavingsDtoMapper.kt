/*
 * Maps one of three transfer DTOs to a small value object, with the integer kind fixed at
 * construction. Kind chooses both the branch in invoke and the owner, name and signature strings
 * handed to h_2. Kind 0 turns a product-rate DTO into a NamePair of default APY and valid-as-of
 * value, and kind 1 turns the savings-accounts DTO into a StringList of IDs. Any other kind turns
 * the eligibility DTO into a BoolFlag. The public constructor derives the three h_2 strings
 * through companion helpers, so callers pass only kind and receiver.
 */
package app.card

import com.selvenia.domain.transfer.data.source.dto.ProductRateDto
import com.selvenia.domain.transfer.data.source.dto.SavingsAccountsEnabledToReceiveTransfersDto
import com.selvenia.domain.transfer.data.source.dto.SavingsTransferEligibilityDto

import app.reflect2.CharCodec
import app.reflect2.CharCursor
import app.reflect2.CheckUtils
import app.reflect2.CodecHelper
import app.reflect2.HashSource
import app.reflect2.PcgRandom
import app.reflect2.RandomSource
import app.reflect2.SlotStore
import app.reflect2.StringTable
import app.reflect2.TextDecoder

import app.function.UnaryFunction

import app.pair2.NamePair
import app.pair2.StringList
import app.pair2.BoolFlag

import app.mapping.ProductRateMapper
import app.mapping.SavingsAccountsMapper
import app.mapping.EligibilityMapper

import kotlin.jvm.internal.h_2

class SavingsDtoMapper private constructor(
    @JvmField val kind: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
) : h_2(1, receiver, owner, name, signature, 0), UnaryFunction<Any, Any> {

    /**
     * Computes owner, name and signature from kind before delegating, with arity 1 and flags 0.
     * Kinds other than 1 and 2 get the same three strings as kind 0.
     */
    constructor(kind: Int, receiver: Any?) :
        this(kind, receiver, ownerOf(kind), nameOf(kind), signatureOf(kind))

    /**
     * p1 is cast to the DTO type that matches kind, so an argument of another type throws
     * ClassCastException. Kind 2, and any kind besides 0 and 1, expects a
     * SavingsTransferEligibilityDto.
     */
    override fun invoke(p1: Any): Any = when (kind) {
        0 -> {
            val dto = p1 as ProductRateDto
            NamePair(dto.defaultApy, dto.validAsOf)
        }
        1 -> {
            val dto = p1 as SavingsAccountsEnabledToReceiveTransfersDto
            StringList(dto.savingsAccountIds)
        }
        else -> {
            val dto = p1 as SavingsTransferEligibilityDto
            BoolFlag(dto.eligibleToViewWires)
        }
    }

    companion object {
        /**
         * Kind 0 and any unknown kind share the ProductRateMapper owner class.
         */
        private fun ownerOf(kind: Int): Class<*> = when (kind) {
            1 -> SavingsAccountsMapper::class.java
            2 -> EligibilityMapper::class.java
            else -> ProductRateMapper::class.java
        }

        private fun nameOf(kind: Int): String = when (kind) {
            1 -> {
                // The key mixes the seed with fixed masks through AND, OR and NOT, then keeps only
                // the low 16 bits via toShort.
                val seed = RandomSource.seed()
                CodecHelper.decode("", (((-12070).inv() and seed) or (seed.inv() and 0x2f25.inv())).toShort())
            }
            2 -> {
                val seed = HashSource.seed()
                val key = ((seed or 0xffff87d5.toInt()) and (seed.inv() or (-30763).inv())).toShort()
                // codes is sized from the source length and cursor walks the same source, so each
                // produced value has a slot. The String is built from only the first i entries.
                val codes = IntArray("".length)
                val cursor = CharCursor("")
                var i = 0
                while (cursor.hasNext()) {
                    val code = cursor.next()
                    val codec = CharCodec.forCode(code)
                    // Each output is the codec's measure of the input code minus key plus
                    // position, so the same character maps differently at each index. For example,
                    // key 5, index 2 and measure 100 give transform(93).
                    codes[i] = codec.transform(codec.measure(code) - (key.toInt() + i))
                    // (i and 1) + (i or 1) equals i + 1, because a AND b plus a OR b always equals
                    // a + b.
                    i = (i and 1) + (i or 1)
                }
                String(codes, 0, i)
            }
            else -> {
                val seed = HashSource.seed()
                val key = (((-20230).inv() and seed) or (seed.inv() and 0x4f05.inv())).toShort()
                // Reads a second HashSource seed, so offset and key come from separate calls.
                val offset = (HashSource.seed() xor 0xffffa4d0.toInt()).toShort()
                val codes = IntArray("".length)
                val cursor = CharCursor("")
                var i = 0
                while (cursor.hasNext()) {
                    val code = cursor.next()
                    val codec = CharCodec.forCode(code)
                    var enc = codec.measure(code)
                    // Adds i and then enc to key bitwise.
                    var sum = key.toInt()
                    var carry = i
                    // Each pass XORs the partial sum and moves shared bits left one place until no
                    // carry remains. For example, sum 5 and carry 3 become 6 and 2, then 4 and 4,
                    // then 0 and 8, then 8 and 0, ending at 8.
                    while (carry != 0) {
                        val next = sum xor carry
                        carry = (sum and carry) shl 1
                        sum = next
                    }
                    while (enc != 0) {
                        val next = sum xor enc
                        enc = (sum and enc) shl 1
                        sum = next
                    }
                    // Subtracts offset from key plus i plus the measured code before transforming.
                    codes[i] = codec.transform(sum - offset)
                    i++
                }
                String(codes, 0, i)
            }
        }

        /**
         * Like nameOf, each branch builds its 16-bit keys from seeds read at construction time, so
         * the signature is computed once per instance.
         */
        private fun signatureOf(kind: Int): String = when (kind) {
            1 -> StringTable.decode("", (PcgRandom.seed() xor 0xffffb0a5.toInt()).toShort())
            2 -> {
                val seed = PcgRandom.seed()
                val seed2 = PcgRandom.seed()
                TextDecoder.decodeWithKeys(
                    "",
                    (((-27302).inv() and seed) or (seed.inv() and 0x6aa5.inv())).toShort(),
                    ((seed2 or 0xffff922e.toInt()) and (seed2.inv() or (-28114).inv())).toShort(),
                )
            }
            else -> {
                val key = (SlotStore.seed() xor 0xfffffbb1.toInt()).toShort()
                val seed = SlotStore.seed()
                CheckUtils.decodeWithKeys(
                    "",
                    key,
                    ((seed or 0xfffffa6d.toInt()) and (seed.inv() or (-1427).inv())).toShort(),
                )
            }
        }
    }
}
