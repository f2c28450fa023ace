/*
 * Maps one value as a bound function reference, chosen by variant: variant 0 turns a
 * ConnectionMetadata into one of three Flags, and any other variant turns an ItemList into a list
 * of LabeledRef. The companion helpers work out the owner class, name and signature passed to the
 * superclass constructor, so they run before the instance exists. On the list path, each missing
 * field or unknown mode ends the call with IllegalArgumentException and a message decoded at that
 * point, while an unexpected ordinal on the metadata path throws y_2 instead.
 */
package app.state13

import androidx.fragment.app.y_2
import app.auth.ConnectionMetadata
import app.auth.MenuItemHolder
import app.auth.Owner2
import app.codec4.ArrayChecker
import app.codec4.BitMixer
import app.codec4.ByteDecoder
import app.reflect2.CharCursor
import app.reflect2.CheckUtils
import app.codec4.HashSource
import app.codec4.KeyTable
import app.reflect2.MersenneRandom
import app.reflect2.PcgRandom
import app.reflect2.SeedSourceF
import app.reflect2.SlotStore
import app.codec4.StringDecoder
import app.context4.Flags
import app.function.Function1
import app.values.LabeledRef
import app.values.Flavor
import app.session14.ItemList
import kotlin.jvm.internal.FunctionReferenceImpl

// Variant 1 refers to Owner2's contact mapping, any other variant to MenuItemHolder's flag mapping.
class ContactMapper(
    val variant: Int,
    receiver: Any?,
) : Function1<Any, Any>, FunctionReferenceImpl(
    1,
    receiver,
    ownerFor(variant),
    nameFor(variant),
    signatureFor(variant),
    0,
) {
    override fun invoke(p1: Any): Any {
        return when (variant) {
            0 -> {
                val metadata = p1 as ConnectionMetadata
                // fails when the bound receiver is missing
                (receiver as MenuItemHolder).javaClass
                // Mapping goes by declaration position, not name: ordinal 0 yields VOICE, 1 PHONE,
                // 2 EMAIL, so reordering ConnectionMetadata's constants changes the result.
                when (metadata.ordinal) {
                    0 -> Flags.VOICE
                    1 -> Flags.PHONE
                    2 -> Flags.EMAIL
                    else -> throw y_2(12)
                }
            }
            else -> {
                val itemList = p1 as ItemList
                // fails when the bound receiver is missing
                (receiver as Owner2).javaClass
                val items = itemList.items
                // A null item list is rejected outright, while an empty list passes and maps to an
                // empty result.
                if (items == null) {
                    val seed = (HashSource.getSeed() xor -802).toShort()
                    val step = (HashSource.getSeed() xor -29595).toShort()
                    val codes = IntArray("".length)
                    val cursor = CharCursor("")
                    var position = 0
                    while (cursor.hasNext()) {
                        val code = cursor.nextChar()
                        val mixer = BitMixer.forCode(code)
                        codes[position] = mixer.transform(seed + position + mixer.measure(code) + step)
                        position++
                    }
                    throw IllegalArgumentException(String(codes, 0, position))
                }
                // Each session key is checked for host, then token, then mode; the first missing
                // value stops the whole mapping, so no partial list is returned.
                items.map { sessionKey ->
                    val host = sessionKey?.host
                    // A null element in items also lands here, since the safe call yields a null
                    // host.
                    if (host == null) {
                        val message = ArrayChecker.decodeString(
                            "",
                            (MersenneRandom.getInt() xor -2728).toShort(),
                        ).toString()
                        throw IllegalArgumentException(message)
                    }
                    val token = sessionKey?.token
                    if (token == null) {
                        val seed = (SlotStore.getIntHashSeed() xor -3138).toShort()
                        val codes = IntArray("".length)
                        val cursor = CharCursor("")
                        var position = 0
                        while (cursor.hasNext()) {
                            val code = cursor.nextChar()
                            val mixer = BitMixer.forCode(code)
                            val shift = seed + seed
                            codes[position] = mixer.transform(shift + seed + position + mixer.measure(code))
                            position++
                        }
                        throw IllegalArgumentException(String(codes, 0, position).toString())
                    }
                    var flavor: Flavor? = null
                    val mode = sessionKey?.mode
                    // A null mode leaves flavor null, and that case is rejected after this block
                    // rather than inside the when.
                    if (mode != null) {
                        // This order differs from the metadata branch: here ordinal 0 is Email and
                        // 2 is Voice.
                        flavor = when (mode.ordinal) {
                            0 -> Flavor.Email
                            1 -> Flavor.Phone
                            2 -> Flavor.Voice
                            else -> {
                                val seed = (HashSource.getSeed() xor -31027).toShort()
                                val step = (HashSource.getSeed() xor -10272).toShort()
                                val codes = IntArray("".length)
                                val cursor = CharCursor("")
                                var position = 0
                                while (cursor.hasNext()) {
                                    val code = cursor.nextChar()
                                    val mixer = BitMixer.forCode(code)
                                    val key = KeyTable.table[position % KeyTable.table.size]
                                    codes[position] = mixer.transform(
                                        mixer.measure(code) - (key.toInt() xor (position * step + seed))
                                    )
                                    position++
                                }
                                val prefix = String(codes, 0, position)
                                // The message is the decoded prefix followed by the unexpected
                                // mode value.
                                throw IllegalArgumentException(StringBuilder(prefix).append(mode).toString())
                            }
                        }
                    }
                    if (flavor == null) {
                        val message = CheckUtils.decodeWithKeys(
                            "",
                            (SlotStore.getIntHashSeed() xor -18814).toShort(),
                            (SlotStore.getIntHashSeed() xor -4153).toShort(),
                        ).toString()
                        throw IllegalArgumentException(message)
                    }
                    // By this point host, token and flavor have all passed their null checks.
                    LabeledRef(host, token, flavor)
                }
            }
        }
    }

    companion object {
        /**
         * Called while building the superclass constructor arguments, so it can depend only on
         * variant and not on instance state.
         */
        private fun ownerFor(variant: Int): Class<*> =
            if (variant != 1) MenuItemHolder::class.java else Owner2::class.java

        /**
         * Variant 1 decodes its name with a local loop seeded from PcgRandom, and every other
         * variant delegates to ByteDecoder.
         */
        private fun nameFor(variant: Int): String {
            if (variant != 1) {
                return ByteDecoder.decode("", (SlotStore.getIntHashSeed() xor -22899).toShort())
            }
            val seed = (PcgRandom.getInt() xor -1778).toShort()
            val codes = IntArray("".length)
            val cursor = CharCursor("")
            var position = 0
            while (cursor.hasNext()) {
                val code = cursor.nextChar()
                val mixer = BitMixer.forCode(code)
                codes[position] = mixer.transform(seed + position + mixer.measure(code))
                // Advances position by exactly one each pass, the same as position++ for
                // non-negative values.
                position = (position and 1) + (position or 1)
            }
            return String(codes, 0, position)
        }

        /**
         * Split the opposite way from nameFor: variant 1 delegates to StringDecoder, and others
         * run a local loop seeded from SeedSourceF.
         */
        private fun signatureFor(variant: Int): String {
            if (variant == 1) {
                return StringDecoder.decode("", (MersenneRandom.getInt() xor -20433).toShort())
            }
            val seed = (SeedSourceF.getSeed() xor -6837).toShort()
            val codes = IntArray("".length)
            val cursor = CharCursor("")
            var position = 0
            while (cursor.hasNext()) {
                val code = cursor.nextChar()
                val mixer = BitMixer.forCode(code)
                // Position is combined with the seed by xor here, where the loops in invoke add
                // it.
                codes[position] = mixer.transform((seed.toInt() xor position) + mixer.measure(code))
                position++
            }
            return String(codes, 0, position)
        }
    }
}
