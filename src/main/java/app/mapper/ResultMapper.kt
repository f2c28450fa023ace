/*
 * Maps link responses from app.link into this package's result values through a function reference
 * bound to an AccountRequestFactory receiver. The variant is fixed at construction. variantName
 * and variantSignature build the reference's method name and JVM signature for that variant before
 * the superclass receives them. invoke then branches on that same variant for every call,
 * accepting two input shapes per variant and throwing NoWhenBranchMatchedException for anything
 * else.
 */
package app.mapper

import app.link.Batch
import app.link.ExtendedLink
import app.link.Failure
import app.link.Idle
import app.link.Link
import app.link.Quantity
import app.link.Resource
import app.link.Absent as LinkAbsent
import app.reflect2.ByteOps
import app.reflect2.CharCodec
import app.reflect2.CharCursor
import app.reflect2.MersenneRandom
import app.reflect2.PcgRandom
import app.reflect2.ProbeUtil
import app.reflect2.RandomSource
import app.reflect2.RandomSource2
import app.reflect2.SeedSourceF
import app.reflect2.ShortTable
import kotlin.jvm.internal.FunctionReference
import mapping.AccountRequestFactory

/**
 * Bound reference to one of three [AccountRequestFactory] mappings, chosen by [variant]:
 *
 * - 0: [Failure] → [Placeholder.PRIMARY], [Idle] → [Placeholder.SECONDARY]
 * - 1: [Resource] → [NoneMarker], [Batch] → [ItemList] of [TextEntry] / [TimedTextEntry]
 * - any other: app.link.Absent → [Absent], [Quantity] → [LongValue]
 *
 * Any other input throws [NoWhenBranchMatchedException].
 */
class ResultMapper(val variant: Int, receiver: AccountRequestFactory) : FunctionReference(1, receiver, AccountRequestFactory::class.java, variantName(variant), variantSignature(variant), 0), (Any) -> Any? {

    /**
     * Dispatch goes by variant first, not by the response's type, so a Batch passed to variant 0
     * throws instead of being mapped.
     */
    override fun invoke(response: Any): Any? {
        return when (variant) {
            // Failure is matched by type, so any Failure instance gives PRIMARY, while Idle is
            // compared by equality as a single object.
            0 -> (if (response is Failure) { Placeholder.PRIMARY } else { if (response == Idle) { Placeholder.SECONDARY } else { throw NoWhenBranchMatchedException() } })
            1 -> {
                when (response) {
                    Resource -> NoneMarker
                    is Batch -> {
                        // Links are converted in order, so the ItemList keeps the Batch's order
                        // and size. Link is tested before ExtendedLink, and a single unmatched
                        // link makes the whole call throw.
                        ItemList(response.items.map { link ->
                            when (link) {
                                is Link -> TextEntry(
                                    title = link.title,
                                    url = link.url,
                                    rawTitle = link.rawTitle,
                                )
                                is ExtendedLink -> TimedTextEntry(
                                    title = link.title,
                                    url = link.url,
                                    rawTitle = link.rawTitle,
                                    durationSeconds = link.durationSeconds,
                                )
                                else -> throw NoWhenBranchMatchedException()
                            }
                        })
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            else -> {
                when (response) {
                    // LinkAbsent is the app.link object imported under an alias, which keeps it
                    // apart from this package's own Absent result.
                    LinkAbsent -> Absent
                    is Quantity -> LongValue(response.amount)
                    else -> throw NoWhenBranchMatchedException()
                }
            }
        }
    }
}

// The referenced method's name is stored encoded and decoded character by character.
private fun variantName(variant: Int): String  = when (variant) {
    1 ->  {
        // key and shift come from two successive seed() calls, each XORed with its own constant
        // and narrowed to Short, so the result depends on that call order.
        val key = (SeedSourceF.seed() xor -29558).toShort()
        val shift = (SeedSourceF.seed() xor -7407).toShort()
        val codes = IntArray("".length)
        val cursor = CharCursor("")
        var count = 0
        while (cursor.hasNext()) {
            val ch = cursor.next()
            val codec = CharCodec.of(ch)
            // Each character is decoded, its position offset key + count is subtracted and shift
            // added, then it is re-encoded with the same codec; at count 2 the subtracted offset
            // is key + 2.
            codes[count] = codec.encode(codec.decode(ch) - (key + count) + shift)
            count++
        }
        String(codes, 0, count)
    }
    2 ->  {
        val key = (PcgRandom.seed() xor -10900).toShort()
        val codes = IntArray("".length)
        val cursor = CharCursor("")
        var count = 0
        while (cursor.hasNext()) {
            val ch = cursor.next()
            val codec = CharCodec.of(ch)
            // Here the key counts twice, so the subtracted offset is key + key + count.
            codes[count] = codec.encode(codec.decode(ch) - (key + key + count))
            count++
        }
        String(codes, 0, count)
    }
    else ->  {
        val key = (SeedSourceF.seed() xor -1522).toShort()
        val codes = IntArray("".length)
        val cursor = CharCursor("")
        var count = 0
        while (cursor.hasNext()) {
            val ch = cursor.next()
            val codec = CharCodec.of(ch)
            val value = codec.decode(ch)
            // The mask is picked by position modulo the table size, so input longer than the table
            // wraps back to its first entry.
            val mask = ShortTable.values[count % ShortTable.values.size]
            codes[count] = codec.encode(((key + key + count) xor mask.toInt()) + value)
            count++
        }
        String(codes, 0, count)
    }
}

// The referenced method's JVM signature, stored encoded like its name.
private fun variantSignature(variant: Int): String  = when (variant) {
    1 ->  {
        val first = RandomSource2.seed()
        val second = RandomSource2.seed()
        // The two seeds are read in order and passed to ByteOps.decode, each XORed with its own
        // constant.
        ByteOps.decode("", (first xor -17631).toShort(), (second xor -23229).toShort())
    }
    2 ->  {
        ProbeUtil.decode("", (MersenneRandom.seed() xor -29936).toShort())
    }
    else ->  {
        val key = (RandomSource.seed() xor -18122).toShort()
        val shift = (RandomSource.seed() xor -21079).toShort()
        val codes = IntArray("".length)
        val cursor = CharCursor("")
        var count = 0
        while (cursor.hasNext()) {
            val ch = cursor.next()
            val codec = CharCodec.of(ch)
            // Unlike the name loops, the key, the position and the shift are all added to the
            // decoded value.
            codes[count] = codec.encode(key + count + codec.decode(ch) + shift)
            count++
        }
        String(codes, 0, count)
    }
}
