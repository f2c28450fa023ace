/*
 * Wraps a ChannelMapper as a one-argument function whose behaviour depends on kind. Kind 0 turns a
 * ContactRequest into EmptyState or an ItemList of Endpoint values. Any other kind passes a
 * ContactLookupRequest to the mapper's toActionState extension. The superclass receives arity 1,
 * the mapper as bound receiver, and name and signature strings that the companion computes from
 * kind. Those helpers therefore run before the instance exists and use only their argument.
 */
package app.dispatch10

import app.mapping12.ChannelMapper
import app.model19.ContactLookupRequest
import app.model19.ContactNone
import app.model19.ContactRequest
import app.model19.ItemList2
import app.value3.ContactChannel
import app.value3.EmptyState
import app.value3.Endpoint
import app.value3.ItemList
import kotlin.jvm.internal.FunctionReferenceImpl
import app.reflect2.CharCodec
import app.reflect2.CharCursor
import stringcodec.MasterSeed
import app.reflect2.MersenneRandom
import app.reflect2.RandomSource
import app.reflect2.SeedProvider
import app.reflect2.SeedSourceD
import stringcodec.StringCipher
import stringcodec.StringDecoder
import stringcodec.StringMask
import stringcodec.StringRotor
import stringcodec.StringShift

internal class ContactConverter(
    val kind: Int,
    mapper: ChannelMapper
) : FunctionReferenceImpl(
    1,
    mapper,
    ChannelMapper::class.java,
    name(kind),
    signature(kind),
    0
), (Any?) -> Any? {
    /**
     * p1 is cast without a check, so an argument of the wrong type for the chosen kind throws
     * ClassCastException.
     */
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            val request = p1 as ContactRequest
            // receiver is the mapper handed to the superclass constructor, so the cast always
            // matches what was passed in.
            with(receiver as ChannelMapper) {
                when (request) {
                    is ContactNone -> EmptyState.instance
                    is ItemList2 -> ItemList(
                        request.items.map { binding ->
                            val id = binding.id
                            // The channel is chosen by ordinal, so the order of the source enum's
                            // constants matters: ordinal 1 maps to Email. Any ordinal above 2
                            // throws.
                            val channel = when (binding.channel.ordinal) {
                                0 -> ContactChannel.Phone
                                1 -> ContactChannel.Email
                                2 -> ContactChannel.Voice
                                else -> throw NoWhenBranchMatchedException()
                            }
                            // Only the channel is translated; id and value are passed through as
                            // read from the binding.
                            Endpoint(id, binding.value, channel)
                        }
                    )
                }
            }
        }
        // Kind 1 and every other kind run the same lookup conversion.
        1 -> {
            val request = p1 as ContactLookupRequest
            with(receiver as ChannelMapper) {
                request.toActionState()
            }
        }
        else -> {
            val request = p1 as ContactLookupRequest
            with(receiver as ChannelMapper) {
                request.toActionState()
            }
        }
    }

    private companion object {
        /**
         * Kind 1 uses the local getName loop, kind 2 a RandomSource-keyed decode, and any other
         * kind a SeedProvider-keyed decode.
         */
        fun name(kind: Int): String = when (kind) {
            1 -> getName()
            2 -> {
                val seed = RandomSource.nextInt()
                // The seed is mixed with fixed masks and narrowed to Short before it is used as
                // the decode key.
                StringShift.decode("", ((seed or 0xffff96f0.toInt()) and (seed.inv() or (-26896).inv())).toShort())
            }
            else -> {
                val seed = SeedProvider.nextInt()
                StringCipher.decode("", (((-5668).inv() and seed) or (seed.inv() and 0x1623.inv())).toShort())
            }
        }

        /**
         * Kind 1 draws two seeds in order, one key for each half of the pair; the other kinds use
         * a single key.
         */
        fun signature(kind: Int): String = when (kind) {
            1 -> {
                val seed = MasterSeed.nextInt()
                val secondSeed = MasterSeed.nextInt()
                StringDecoder.decodePair(
                    "",
                    (((-5624).inv() and seed) or (seed.inv() and 0x15f7.inv())).toShort(),
                    ((secondSeed or 0xffffe8d6.toInt()) and (secondSeed.inv() or (-5930).inv())).toShort()
                )
            }
            2 -> StringRotor.decode("", (MasterSeed.nextInt() xor 0xffff95d1.toInt()).toShort())
            else -> StringMask.decode("", (SeedSourceD.nextInt() xor 0xffff9130.toInt()).toShort())
        }

        fun getName(): String {
            // Two draws are taken in order: the first gives the key and the second gives the
            // per-position step.
            val key = (MersenneRandom.nextInt() xor 0xffff8cdc.toInt()).toShort().toInt()
            val step = (MersenneRandom.nextInt() xor 0xffff8a60.toInt()).toShort().toInt()
            val result = IntArray("".length)
            val cursor = CharCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val code = cursor.next()
                val codec = CharCodec.forCode(code)
                val value = codec.measure(code)
                val offset = index * step
                // The mask expression equals key xor (index * step). For example, key 3, step 2
                // and index 2 give offset 4 and 3 xor 4 = 7, so 7 is subtracted before the
                // transform.
                result[index] = codec.transform(value - ((key.inv() and offset) or (offset.inv() and key)))
                index++
            }
            // The result holds exactly as many code points as characters the cursor produced.
            return String(result, 0, index)
        }
    }
}
