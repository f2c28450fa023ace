/*
 * Function reference whose kind selects both the reflective owner, name and signature it reports
 * and what happens when it is invoked. Kind 0 treats the receiver as a ProfileStateBuilder and
 * maps an ExclusiveVariant to a ProfileMenuItem. Any other kind passes the argument as a Detail to
 * the receiver's ProfileViewModel onEvent and returns Unit. The companion computes the metadata
 * strings handed to FunctionReferenceImpl, each through a decode helper keyed by a seed value.
 */
package app.profile

import app.messages.MessageModel
import app.reflect2.ByteStreams
import app.reflect2.CharCodec
import app.reflect2.CharCursor
import app.reflect2.FileUtils2
import app.reflect2.NetProbe
import app.reflect2.PcgRandom
import app.reflect2.ProbeUtil
import app.reflect2.RandomSource
import app.reflect2.RandomSource2
import app.reflect2.SeedProvider
import app.reflect2.SignatureUtils
import app.reflect2.SlotStore
import app.state10.ExclusiveVariant
import app.variants.ExclusiveVariants
import com.selvenia.feature.profile.ui.screens.profile.ProfileViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * The superclass arguments are evaluated before the instance exists, so ownerFor, nameFor and
 * signatureFor live in the companion and depend only on kind.
 */
class ProfileFunctionAdapter(
    val kind: Int,
    receiver: Any?,
) : FunctionReferenceImpl(1, receiver, ownerFor(kind), nameFor(kind), signatureFor(kind), 0),
    Function1<Any?, Any?> {

    /**
     * Only kind 0 returns a menu item; every other kind falls through to the event call, so its
     * argument must cast to Detail.
     */
    override fun invoke(p0: Any?): Any? {
        if (kind == 0) {
            val b = p0 as ExclusiveVariant
            val builder = receiver as ProfileStateBuilder
            // INSTANCE_A yields a fixed item wrapping a decoded message, INSTANCE_B delegates to
            // builder.build(false), and any other variant throws NoWhenBranchMatchedException.
            return when (b) {
                ExclusiveVariants.INSTANCE_A -> ProfileMenuItem(
                    MessageModel(
                        ByteStreams.decode(
                            "",
                            (RandomSource.seed() xor -7054).toShort(),
                            (RandomSource.seed() xor -30461).toShort()
                        ),
                        true,
                        null,
                        4
                    )
                )
                ExclusiveVariants.INSTANCE_B -> builder.build(false)
                else -> throw NoWhenBranchMatchedException()
            }
        }
        (receiver as ProfileViewModel).onEvent(p0 as Detail)
        return Unit
    }

    companion object {
        /**
         * Kinds 1 and 2 report ProfileViewModel as owner, matching the receiver cast in invoke;
         * every other kind, including 0, reports LongUtil.
         */
        private fun ownerFor(kind: Int): Class<*> =
            if (kind != 1 && kind != 2) LongUtil::class.java else ProfileViewModel::class.java

        /**
         * Kind 1 and every kind other than 2 use a single-call decoder; only kind 2 builds the
         * name character by character.
         */
        private fun nameFor(kind: Int): String {
            if (kind == 1) {
                return ProbeUtil.decode("", (RandomSource.seed() xor -9120).toShort())
            }
            if (kind != 2) {
                return FileUtils2.decode("", (RandomSource.seed() xor -31583).toShort())
            }
            val offset = (SlotStore.seed() xor -11650).toShort()
            val shift = (SlotStore.seed() xor -13434).toShort()
            // The array is sized to the source length, and String(codes, 0, index) keeps only the
            // filled prefix.
            val codes = IntArray("".length)
            val cursor = CharCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val ch = cursor.next()
                val codec = CharCodec.of(ch)
                // Each output code is the character's codec index plus offset, shift and its
                // position, mapped back through the same codec.
                codes[index] = codec.fromIndex(offset + index + codec.toIndex(ch) + shift)
                index++
            }
            return String(codes, 0, index)
        }

        /**
         * Kind 2 and every kind other than 1 use a single-call decoder; only kind 1 runs the
         * per-character loop.
         */
        private fun signatureFor(kind: Int): String {
            if (kind == 2) {
                return NetProbe.decode("", (RandomSource2.seed() xor -7473).toShort())
            }
            if (kind != 1) {
                return SignatureUtils.decode("", (PcgRandom.seed() xor -28509).toShort())
            }
            val shift = (SeedProvider.seed() xor 0x565e).toShort()
            val offset = (SeedProvider.seed() xor 0x3c61).toShort()
            val codes = IntArray("".length)
            val cursor = CharCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val ch = cursor.next()
                val codec = CharCodec.of(ch)
                // Unlike nameFor, this loop subtracts shift and the position and then adds offset
                // before mapping back.
                codes[index] = codec.fromIndex(codec.toIndex(ch) - (shift + index) + offset)
                index++
            }
            return String(codes, 0, index)
        }
    }
}
