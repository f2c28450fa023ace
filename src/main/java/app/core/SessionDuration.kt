/*
 * Extends SessionRecord with a close operation and a readable string form. The constructor
 * defaults give a new session ID, a start time of now in fractional seconds, no end time and an
 * unsealed state. close marks the record sealed and then stamps the end time. endTime reads and
 * writes go straight through to SessionRecord. toString builds each label again at call time and
 * joins the labels with the session ID, times, sealed flag and inherited duration.
 */
package app.core

import app.reflect2.CharCodec
import app.reflect2.CharCursor
import codec.MaskDecoder
import app.reflect2.MersenneRandom
import codec.PairDecoder
import app.reflect2.RandomSource2
import app.reflect2.SeedSourceF
import com.braze.support.DateTimeUtils

/**
 * Default arguments are evaluated for each construction, so every default-built instance gets its
 * own ID and start time.
 */
class SessionDuration(
    sessionId: SessionId = SessionId.create(),
    startTimeSeconds: Double = DateTimeUtils.nowInSecondsPrecise(),
    endTimeSeconds: Double? = null,
    sealed: Boolean = false,
) : SessionRecord(sessionId, startTimeSeconds, endTimeSeconds, sealed) {

    /**
     * Nothing guards a second call: the record stays sealed and endTime is overwritten with the
     * later time.
     */
    fun close() {
        isSealed = true

        // Uses the same precise clock as the default start time, so end and start are both in
        // seconds and can be subtracted directly.
        endTime = DateTimeUtils.nowInSecondsPrecise()
    }

    /**
     * The override only forwards to SessionRecord and keeps no field of its own.
     */
    override var endTime: Double?
        get() = super.endTime
        set(value) {
            super.endTime = value
        }

    override fun toString(): String {
        val seed = SeedSourceF.nextSeed()
        val builder = StringBuilder(
            MaskDecoder.decode("", (((-3829).inv() and seed) or (seed.inv() and 0xef4.inv())).toShort())
        ).append(sessionId)

        // index * step is computed first, then xored with mask, and the result is subtracted; for
        // example index 3, step 2 and mask 1 give 6 xor 1 = 7.
        builder.append(run {
            val maskSeed = SeedSourceF.nextSeed()
            val mask = ((maskSeed or 0xffff9dcd.toInt()) and (maskSeed.inv() or (-25139).inv())).toShort().toInt()
            val step = (SeedSourceF.nextSeed() xor 0xffff8ecd.toInt()).toShort().toInt()
            val codes = IntArray("".length)
            val cursor = CharCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.next()
                val codec = CharCodec.of(codePoint)
                codes[index] = codec.fromInt(codec.toInt(codePoint) - (index * step xor mask))
                index++
            }
            String(codes, 0, index)
        }).append(startTime)

        // endTime is nullable, and StringBuilder.append(Any?) writes the text null while the
        // session is still open.
        val pairSeed = MersenneRandom.nextInt()
        builder.append(
            PairDecoder.decodeWithPair(
                "",
                ((pairSeed or 0xffff849d.toInt()) and (pairSeed.inv() or (-31587).inv())).toShort(),
                (MersenneRandom.nextInt() xor 0xffffbe40.toInt()).toShort()
            )
        ).append(endTime)

        // Same precedence as above, but the combined value is added to each code point instead of
        // subtracted.
        builder.append(run {
            val maskSeed = SeedSourceF.nextSeed()
            val mask = ((maskSeed or 0xfffffb2c.toInt()) and (maskSeed.inv() or (-1236).inv())).toShort().toInt()
            val stepSeed = SeedSourceF.nextSeed()
            val step = (((-19694).inv() and stepSeed) or (stepSeed.inv() and 0x4ced.inv())).toShort().toInt()
            val codes = IntArray("".length)
            val cursor = CharCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.next()
                val codec = CharCodec.of(codePoint)
                codes[index] = codec.fromInt((index * step xor mask) + codec.toInt(codePoint))
                index++
            }
            String(codes, 0, index)
        }).append(isSealed)

        // The shift is added three times plus the index, so index 0 moves each code point by 3 *
        // shift.
        builder.append(run {
            val shiftSeed = RandomSource2.nextInt()
            val shift = (((-22913).inv() and shiftSeed) or (shiftSeed.inv() and 0x5980.inv())).toShort().toInt()
            val codes = IntArray("".length)
            val cursor = CharCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.next()
                val codec = CharCodec.of(codePoint)
                codes[index] = codec.fromInt(shift + shift + shift + index + codec.toInt(codePoint))
                index++
            }
            String(codes, 0, index)
        })

        // duration is inherited from SessionRecord, and the closing ')' ends the text.
        return builder.append(duration).append(')').toString()
    }
}
