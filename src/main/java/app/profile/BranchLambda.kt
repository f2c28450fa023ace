/*
 * Reports one analytics event chosen by the stage given at construction, then hands a fixed result
 * object to the resume receiver. invoke delegates to run and returns VoidResult, so the class
 * works both as a Kotlin function of zero arguments and as an Action. In every branch the callback
 * is cast to AnalyticsTracker and tracked before resume is invoked. Stages 0 and 2 send a value
 * built by b_2.t from the shared key and a decoded string; the other branches send
 * EventType.EMPTY.
 */
package app.profile

import app.accounts4.LabelUnknown
import app.accounts4.MarkerToken
import app.analytics2.AnalyticsTracker
import app.analytics2.EventSender
import androidx.activity.b_2
import callbacks.Action
import callbacks.Receiver
import app.reflect2.ByteCodec
import app.reflect2.ByteOps
import app.reflect2.ByteStreams
import app.reflect2.CharCodec
import app.reflect2.CharCursor
import app.reflect2.RandomSource
import app.reflect2.RandomSource2
import codec.SaltSource
import app.reflect2.SeedProvider
import app.reflect2.SeedSourceF
import codec.StreamOps
import app.collections.EventType
import app.flow13.EqualityHolderH
import app.flow13.EqualityHolderI
import kotlin.jvm.internal.Lambda
import results.VoidResult
import app.util3.Objects2

/**
 * callback must be an AnalyticsTracker at runtime, since each branch casts it and would throw
 * ClassCastException otherwise; any stage outside 0 to 3 takes the else branch.
 */
class BranchLambda(
    @JvmField val callback: EventSender,
    @JvmField val resume: Receiver,
    @JvmField val stage: Int
) : Lambda<Any>(0), Action {

    /**
     * Runs the side effects and returns VoidResult rather than Unit as the lambda's result.
     */
    override fun invoke(): Any {
        run()
        return VoidResult
    }

    // Strings are decoded character by character, each with its own runtime key.
    fun run() {
        // The key is built once for all branches, though only stages 0 and 2 pass it on; the bit
        // expression equals the complement of seed xor 0x6f6b, truncated to 16 bits.
        val seed = SeedSourceF.nextSeed()
        val key = ByteOps.decodeChars(
            "",
            (((-28524).inv() and seed) or (seed.inv() and 0x6f6b.inv())).toShort(),
            (SeedSourceF.nextSeed() xor 0xffffa4d6.toInt()).toShort()
        )
        val value = EventType.EMPTY
        when (stage) {
            0 -> {
                val salt = SaltSource.nextSalt()
                // Same complement-of-xor form with 0x16de; toShort then toInt sign-extends the
                // 16-bit result.
                val shift = (((-5855).inv() and salt) or (salt.inv() and 0x16de.inv())).toShort().toInt()
                val codes = IntArray("".length)
                val cursor = CharCursor("")
                var index = 0
                while (cursor.hasNext()) {
                    val ch = cursor.next()
                    val codec = CharCodec.of(ch)
                    val code = codec.codeOf(ch)
                    val offset = (shift and index) + (shift or index)
                    codes[index] = codec.charFrom((offset and code) + (offset or code))
                    index++
                }
                // The decoded string and the key go to b_2.t, whose result becomes the event
                // value.
                val percentData = b_2.t(key, String(codes, 0, index))
                val tracker = callback as AnalyticsTracker
                val nameSeed = RandomSource2.nextInt()
                // The expression reduces to nameSeed xor 0xffff8361, truncated to 16 bits.
                val nameShift = ((nameSeed or 0xffff8361.toInt()) and (nameSeed.inv() or (-31903).inv())).toShort().toInt()
                val nameCodes = IntArray("".length)
                val nameCursor = CharCursor("")
                var nameIndex = 0
                while (nameCursor.hasNext()) {
                    val ch = nameCursor.next()
                    val codec = CharCodec.of(ch)
                    val code = codec.codeOf(ch)
                    // Here the offset is twice the shift plus the index, e.g. shift 1, index 2
                    // gives 4.
                    val offset = nameShift + nameShift + nameIndex
                    nameCodes[nameIndex] = codec.charFrom((offset and code) + (offset or code))
                    nameIndex++
                }
                val text = String(nameCodes, 0, nameIndex)
                tracker.track(text, percentData)
                resume.invoke(HelpRoute)
            }

            1 -> {
                val tracker = callback as AnalyticsTracker
                val shift = (RandomSource.nextInt2() xor 0xffff8fac.toInt()).toShort().toInt()
                val codes = IntArray("".length)
                val cursor = CharCursor("")
                var index = 0
                while (cursor.hasNext()) {
                    val ch = cursor.next()
                    val codec = CharCodec.of(ch)
                    val code = codec.codeOf(ch)
                    // This pair of or/and terms equals shift xor index, e.g. shift 6, index 3
                    // gives 5.
                    val offset = (shift or index) and (shift.inv() or index.inv())
                    codes[index] = codec.charFrom((offset and code) + (offset or code))
                    index++
                }
                val text = String(codes, 0, index)
                tracker.track(text, value)
                resume.invoke(EqualityHolderI)
            }

            2 -> {
                val dataSeed = RandomSource.nextInt2()
                val shift = ((dataSeed or 0xffffbd5c.toInt()) and (dataSeed.inv() or (-17060).inv())).toShort().toInt()
                val codes = IntArray("".length)
                val cursor = CharCursor("")
                var index = 0
                while (cursor.hasNext()) {
                    val ch = cursor.next()
                    val codec = CharCodec.of(ch)
                    val code = codec.codeOf(ch)
                    val offset = (shift and shift) + (shift or shift)
                    codes[index] = codec.charFrom(code - ((offset and shift) + (offset or shift) + index))
                    // Adds 1 to index via the and/or sum identity.
                    index = (index and 1) + (index or 1)
                }
                val percentData = b_2.t(key, String(codes, 0, index))
                val tracker = callback as AnalyticsTracker
                val nameSeed = SeedProvider.getSeedInt()
                // The name seed is xored with 0x4205 (16901) to form the single 16-bit key.
                val text = StreamOps.decodeString("", ((nameSeed or 0x4205) and (nameSeed.inv() or 16901.inv())).toShort())
                tracker.track(text, percentData)
                resume.invoke(EqualityHolderH)
            }

            3 -> {
                val stageSeed = SeedSourceF.nextSeed()
                val shift = (((-6777).inv() and stageSeed) or (stageSeed.inv() and 0x1a78.inv())).toShort().toInt()
                val codes = IntArray("".length)
                val cursor = CharCursor("")
                var index = 0
                while (cursor.hasNext()) {
                    val ch = cursor.next()
                    val codec = CharCodec.of(ch)
                    val code = codec.codeOf(ch)
                    // Each code is lowered by shift + index before conversion back to a character.
                    codes[index] = codec.charFrom(code - (shift + index))
                    index++
                }
                // recordStage receives the callback and the decoded string before the event is
                // tracked, so it runs first in this branch.
                Objects2.recordStage(callback, String(codes, 0, index))
                val tracker = callback as AnalyticsTracker
                val firstSeed = RandomSource2.nextInt()
                val secondSeed = RandomSource2.nextInt()
                val text = ByteCodec.decodeString(
                    "",
                    (((-16718).inv() and firstSeed) or (firstSeed.inv() and 0x414d.inv())).toShort(),
                    ((secondSeed or 0xffff871f.toInt()) and (secondSeed.inv() or (-30945).inv())).toShort()
                )
                tracker.track(text, value)
                resume.invoke(LabelUnknown)
            }

            else -> {
                val tracker = callback as AnalyticsTracker
                val firstSeed = SeedProvider.getSeedInt()
                val secondSeed = SeedProvider.getSeedInt()
                val text = ByteStreams.decodeStringWithKey(
                    "",
                    ((2851.inv() and firstSeed) or (firstSeed.inv() and 0xb23)).toShort(),
                    ((29233.inv() and secondSeed) or (secondSeed.inv() and 0x7231)).toShort()
                )
                tracker.track(text, value)
                resume.invoke(MarkerToken)
            }
        }
    }
}
