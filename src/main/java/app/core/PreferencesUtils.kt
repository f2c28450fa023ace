/*
 * Adds a Context extension that opens a preferences file through a reflective call and wipes it
 * when the key value stored inside differs from the expected key. The stored key is read under an
 * entry name built at runtime and compared with the caller's key. On a mismatch, a verbose log
 * line is emitted and every entry is cleared. The new key is then written and the same
 * SharedPreferences instance is returned. TAG, computed once when the file loads, is the tag for
 * that log line.
 */
@file:JvmName("PreferencesUtils")

package app.core

import android.content.Context
import android.content.SharedPreferences
import codec.BlendDecoder
import app.reflect2.CharCodec
import app.reflect2.CharCursor
import codec.PairDecoder
import app.reflect2.PcgRandom
import app.reflect2.RandomSource2
import app.reflect2.SeedProvider
import app.reflect2.SeedSourceD
import app.reflect2.SeedSourceF
import codec.ShiftDecoder
import app.reflect2.ShortTable
import app.reflect2.SlotStore
import codec.StepDecoder
import com.braze.support.BrazeLogger
import java.lang.reflect.InvocationTargetException

/**
 * Initialized once when the file's class loads; each code point is shifted by its index xored with
 * a seed-derived mask, and the result goes through getBrazeLogTag.
 */
@JvmField
val TAG: String = run {
    val seed = RandomSource2.nextInt()
    val mask = ((seed or 0xffffc9d4.toInt()) and (seed.inv() or (-13868).inv())).toShort().toInt()
    val codes = IntArray("".length)
    val cursor = CharCursor("")
    var index = 0
    while (cursor.hasNext()) {
        val codePoint = cursor.next()
        val codec = CharCodec.of(codePoint)
        codes[index] = codec.fromInt((index xor mask) + codec.toInt(codePoint))
        index++
    }
    BrazeLogger.getBrazeLogTag(String(codes, 0, index))
}

/**
 * Opens the preferences file [name] and clears it when the key stored in it differs from [key];
 * the key is stored afterwards.
 */
fun Context.getSharedPreferences(
    name: String,
    key: String = run {
        // Default key evaluated again on every call that omits key. The member
        // getSharedPreferences takes (String, Int), so a call with only a name, or with a String
        // second argument, resolves to this extension.
        val seed = SeedProvider.getSeedInt()
        val otherSeed = SeedProvider.getSeedInt()
        BlendDecoder.decode(
            "",
            ((seed or 0x53ef) and (seed.inv() or 21487.inv())).toShort(),
            ((12114.inv() and otherSeed) or (otherSeed.inv() and 0x2f52)).toShort()
        )
    }
): SharedPreferences {
    val classSeed = SlotStore.getIntHashSeed()
    val otherClassSeed = SlotStore.getIntHashSeed()
    // Class.forName throws ClassNotFoundException if the built name does not resolve, and that
    // exception reaches the caller.
    val clazz = Class.forName(
        PairDecoder.decodeWithPair(
            "",
            ((classSeed or 0xffffd78a.toInt()) and (classSeed.inv() or (-10358).inv())).toShort(),
            (((-6091).inv() and otherClassSeed) or (otherClassSeed.inv() and 0x17ca.inv())).toShort()
        )
    )

    // Parameter types in argument order: a runtime-resolved class, then primitive int, matching
    // args (name, 0).
    val types = arrayOfNulls<Class<*>>(2)
    types[0] = Class.forName(run {
        val maskSeed = SeedProvider.getSeedInt()
        val mask = ((maskSeed or 0x1dd3) and (maskSeed.inv() or 7635.inv())).toShort().toInt()
        val stepSeed = SeedProvider.getSeedInt()
        val step = ((10643.inv() and stepSeed) or (stepSeed.inv() and 0x2993)).toShort().toInt()
        val codes = IntArray("".length)
        val cursor = CharCursor("")
        var index = 0
        while (cursor.hasNext()) {
            val codePoint = cursor.next()
            val codec = CharCodec.of(codePoint)
            // Multiplication binds tighter than the infix xor, so index 2 with step 3 xors the
            // mask with 6 before the code point is added.
            codes[index] = codec.fromInt((mask xor index * step) + codec.toInt(codePoint))
            index++
        }
        String(codes, 0, index)
    })
    // Must be int.class, because getMethod does not match a boxed Integer against an int
    // parameter.
    types[1] = Int::class.javaPrimitiveType
    val args = arrayOf<Any>(name, 0)

    // Only public methods are found; a wrong name or signature throws NoSuchMethodException.
    val method = clazz.getMethod(
        StepDecoder.decode("", (SeedSourceD.nextSeed() xor 0xffffcb38.toInt()).toShort()),
        *types
    )
    val result: Any? = try {
        method.isAccessible = true
        method.invoke(this, *args)
    } catch (e: InvocationTargetException) {
        // Surfaces the invoked method's own exception; !! throws NullPointerException if no cause
        // was set.
        throw e.cause!!
    }

    // Throws ClassCastException, or fails on null, if the call returned anything other than
    // SharedPreferences.
    val sharedPreferences = result as SharedPreferences

    // Entry name under which the file records the key it was last opened with.
    val keyName = run {
        val shiftSeed = SeedSourceF.nextSeed()
        val shift = (((-2805).inv() and shiftSeed) or (shiftSeed.inv() and 0xaf4.inv())).toShort().toInt()
        val codes = IntArray("".length)
        val cursor = CharCursor("")
        var index = 0
        while (cursor.hasNext()) {
            val codePoint = cursor.next()
            val codec = CharCodec.of(codePoint)
            val tableValue = ShortTable.values[index % ShortTable.values.size].toInt()
            codes[index] = codec.fromInt((tableValue xor (shift + shift + index)) + codec.toInt(codePoint))
            index++
        }
        String(codes, 0, index)
    }
    // A missing entry reads as "", so the comparison below treats it like any other stored value.
    val prevValue = sharedPreferences.getString(keyName, "")

    // One editor serves both the clear and the key write below.
    val editor = sharedPreferences.edit()

    // != compares with equals, so equal strings built in different places count as a match.
    if (key != prevValue) {
        // The message is built inside a lambda. It holds the previous key, the new key and the
        // file name, in that order.
        BrazeLogger.brazelog(TAG, BrazeLogger.Priority.V) {
            val builder = StringBuilder(run {
                val mask = (RandomSource2.nextInt() xor 0xffffab2a.toInt()).toShort().toInt()
                val codes = IntArray("".length)
                val cursor = CharCursor("")
                var index = 0
                while (cursor.hasNext()) {
                    val codePoint = cursor.next()
                    val codec = CharCodec.of(codePoint)
                    codes[index] = codec.fromInt(codec.toInt(codePoint) - (index xor mask))
                    index++
                }
                String(codes, 0, index)
            }).append(prevValue)

            val shiftSeed = PcgRandom.getInt()
            builder.append(
                ShiftDecoder.decode(
                    "",
                    ((shiftSeed or 0xfffff304.toInt()) and (shiftSeed.inv() or (-3324).inv())).toShort()
                )
            ).append(key)

            builder.append(run {
                val shift = (RandomSource2.nextInt() xor 0xffffb9d8.toInt()).toShort().toInt()
                val codes = IntArray("".length)
                val cursor = CharCursor("")
                var index = 0
                while (cursor.hasNext()) {
                    val codePoint = cursor.next()
                    val codec = CharCodec.of(codePoint)
                    codes[index] = codec.fromInt(shift + index + codec.toInt(codePoint))
                    index++
                }
                String(codes, 0, index)
            })

            val suffix = run {
                val shiftSeed2 = SeedSourceF.nextSeed()
                val shift = ((shiftSeed2 or 0xffffd4b0.toInt()) and (shiftSeed2.inv() or (-11088).inv())).toShort().toInt()
                val codes = IntArray("".length)
                val cursor = CharCursor("")
                var index = 0
                while (cursor.hasNext()) {
                    val codePoint = cursor.next()
                    val codec = CharCodec.of(codePoint)
                    codes[index] = codec.fromInt(shift + shift + index + codec.toInt(codePoint))
                    index++
                }
                String(codes, 0, index)
            }
            builder.append(name).append(suffix).toString()
        }
        // Removes every entry in the file, not only this helper's own. It is applied before the
        // key is written, so the new key stays.
        editor.clear().apply()
    }
    // Runs on every call, even when the key already matched, and writes the same value again.
    editor.putString(keyName, key).apply()

    // Returned even after a clear; the instance is the one opened above.
    return sharedPreferences
}
