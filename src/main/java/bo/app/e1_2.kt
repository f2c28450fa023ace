/*
 * Computes a growing sequence of retry sleep durations with random jitter, capped at a fixed
 * maximum. Each call to the one-argument a picks a random value between the larger of the
 * requested normal duration and the previous duration, and three times the previous duration. It
 * then clamps that value to the cap and keeps it in d for the next call. b reports whether a
 * sequence is in progress, and c clears it so the next call starts again from 250 ms.
 */
package bo.app

import com.braze.support.BrazeLogger.brazelog
import java.util.Random
import java.util.concurrent.TimeUnit
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import app.reflect2.Kh
import app.reflect2.Kk
import app.reflect2.Qh
import app.reflect2.YM
import app.reflect2.ZO
import app.reflect2.kC
import app.reflect2.uy_2

/**
 * Backoff policy that increases the sleep duration on every retry, with random jitter.
 */
class e1_2(
    maxSleepDurationMs: Int,
    defaultNormalSleepDurationMs: Int = TimeUnit.SECONDS.toMillis(1).toInt(),
) : u1_2 {

    /**
     * Upper bound applied to every duration returned by a(Int).
     */
    private val a = maxSleepDurationMs
    /**
     * Normal duration used by the no-argument a().
     */
    private val b = defaultNormalSleepDurationMs
    private val c = Random()
    /**
     * Current sleep duration in milliseconds, carried between calls; 0 means no backoff has been
     * computed since construction or the last c().
     */
    private var d = 0

    /**
     * Delegates to a(Int) with the constructor's default normal duration.
     */
    override fun a(): Int {
        return a(b)
    }

    /**
     * For example, a first call with 1000 ms seeds d at 250 and draws from 750..1000, since 3 ×
     * 250 = 750. If that draw gives 900, the next call draws from 1000..2700. Either result is
     * then lowered to the cap if it exceeds it.
     */
    fun a(normalSleepDurationMs: Int): Int {
        var normalSleepDurationMs = normalSleepDurationMs

        // Requested durations below 250 ms are logged and raised to 250, so the lower bound of the
        // draw is never under 250.
        if (normalSleepDurationMs < 250) {
            // Log message text is decoded at runtime.
            brazelog {
                val seed = (ZO.hM() xor -8764).toShort().toInt()
                val step = (ZO.hM() xor -259).toShort().toInt()
                val codes = IntArray("".length)
                val cursor = kC("")
                var index = 0
                while (cursor.xC()) {
                    val unit = cursor.KC()
                    val glyph = Qh.hM(unit)
                    val value = glyph.Ih(unit)
                    codes[index] = glyph.xh(value - (seed xor (index * step)))
                    index++
                }
                val builder = StringBuilder(String(codes, 0, index))
                val requested = normalSleepDurationMs
                val tailSeed = (ZO.hM() xor -18476).toShort().toInt()
                val tailStep = (ZO.hM() xor -29722).toShort().toInt()
                val tailCodes = IntArray("".length)
                val tailCursor = kC("")
                var tailIndex = 0
                while (tailCursor.xC()) {
                    val unit = tailCursor.KC()
                    val glyph = Qh.hM(unit)
                    val value = glyph.Ih(unit)
                    val key = YM.hM[tailIndex % YM.hM.size].toInt()
                    tailCodes[tailIndex] = glyph.xh(value - ((tailIndex * tailStep + tailSeed) xor key))
                    tailIndex++
                }
                builder.append(requested).append(String(tailCodes, 0, tailIndex)).toString()
            }
            normalSleepDurationMs = 250
        }

        // Seeds the sequence on the first call after construction or reset; without it d * 3 would
        // be 0.
        if (d == 0) {
            d = 250
        }

        // Logs the duration from before this call's update.
        brazelog {
            StringBuilder(
                Kk.uA(
                    "",
                    (uy_2.hM() xor -7903).toShort(),
                    (uy_2.hM() xor -11244).toShort(),
                )
            ).append(d).toString()
        }

        // The max of the normal sleep duration and the current sleep duration is the adjusted
        // minimum. This guarantees that |normalSleepDurationMs| will be respected.

        d = a_2.a(
            c,
            max(normalSleepDurationMs, d),
            d * 3,
        )

        // Cap at the max sleep if we've surpassed it.
        d = min(a, d)
        // Logs the new duration together with the normal duration and the cap used to produce it.
        brazelog {
            val seed = (ZO.hM() xor -8804).toShort().toInt()
            val step = (ZO.hM() xor -27085).toShort().toInt()
            val codes = IntArray("".length)
            val cursor = kC("")
            var index = 0
            while (cursor.xC()) {
                val unit = cursor.KC()
                val glyph = Qh.hM(unit)
                val value = glyph.Ih(unit)
                codes[index] = glyph.xh(((index * step) xor seed) + value)
                index++
            }
            val builder = StringBuilder(String(codes, 0, index)).append(d)

            val secondSeed = (Kh.hM() xor -11323).toShort().toInt()
            val secondCodes = IntArray("".length)
            val secondCursor = kC("")
            var secondIndex = 0
            while (secondCursor.xC()) {
                val unit = secondCursor.KC()
                val glyph = Qh.hM(unit)
                val value = glyph.Ih(unit)
                secondCodes[secondIndex] = glyph.xh(secondSeed + secondSeed + secondSeed + secondIndex + value)
                secondIndex++
            }
            builder.append(String(secondCodes, 0, secondIndex)).append(normalSleepDurationMs)

            val thirdSeed = (ZO.hM() xor -31303).toShort().toInt()
            val thirdCodes = IntArray("".length)
            val thirdCursor = kC("")
            var thirdIndex = 0
            while (thirdCursor.xC()) {
                val unit = thirdCursor.KC()
                val glyph = Qh.hM(unit)
                val value = glyph.Ih(unit)
                val key = YM.hM[thirdIndex % YM.hM.size].toInt()
                thirdCodes[thirdIndex] = glyph.xh(((thirdSeed + thirdSeed + thirdIndex) xor key) + value)
                thirdIndex++
            }
            builder.append(String(thirdCodes, 0, thirdIndex)).append(a)

            val fourthBase = (uy_2.hM() xor -30808).toShort().toInt()
            val fourthShift = (uy_2.hM() xor -11617).toShort().toInt()
            val fourthCodes = IntArray("".length)
            val fourthCursor = kC("")
            var fourthIndex = 0
            while (fourthCursor.xC()) {
                val unit = fourthCursor.KC()
                val glyph = Qh.hM(unit)
                val value = glyph.Ih(unit)
                fourthCodes[fourthIndex] = glyph.xh(fourthBase + fourthIndex + value + fourthShift)
                fourthIndex++
            }
            builder.append(String(fourthCodes, 0, fourthIndex)).toString()
        }
        // The returned value is also kept in d as the starting point for the next call.
        return d
    }

    /**
     * True once a(Int) has run since construction or the last c().
     */
    fun b(): Boolean {
        return d != 0
    }

    /**
     * Resetting to 0 makes the next a(Int) call restart from the 250 ms seed.
     */
    fun c() {
        d = 0
    }

    companion object a_2 {

        // Returns a random value between the two bounds, both inclusive.
        fun a(random: Random, valueA: Int, valueB: Int): Int {
            // The span is inclusive, so the bounds can come in either order: 250 and 750 give
            // nextInt(501) + 250, which is 250..750, and equal bounds give nextInt(1) + value,
            // which is exactly that value.
            return random.nextInt(abs(valueA - valueB) + 1) + Math.min(valueA, valueB)
        }
    }
}
