/*
 * Decides whether a time interval has passed since a stored timestamp and, if so, fires a one-time
 * call. The constructor opens a SharedPreferences store by reflection and keeps it in c_3. c()
 * writes the current time in seconds and clears d_3. a() checks the stored time plus the value
 * from b.h() against now. b() calls a.a once a() passes and then sets d_3, so later checks fail
 * until c() runs again.
 */
package bo.app

import android.content.Context
import android.content.SharedPreferences
import app.reflect2.CharCodec
import app.reflect2.CharCursor
import codec.ClassNameDecoder
import codec.KeySource
import codec.LogTextDecoder
import codec.MaskSource
import codec.MethodNameDecoder
import codec.OffsetSource
import codec.PadSource
import codec.PrefKeyDecoder
import codec.PrefKeyPairDecoder
import codec.SaltSource
import codec.SeedSource
import codec.ShiftSource
import app.reflect2.ShortTable
import com.braze.support.BrazeLogger.brazelog
import com.braze.support.DateTimeUtils
import java.lang.reflect.InvocationTargetException

// Rebuilds an encoded string code point by code point, shifting each decoded value by the given function.
private inline fun decodeString(encoded: String, shift: (value: Int, index: Int) -> Int): String {
    // The array is sized by the input length, and String(codes, 0, index) keeps only the index
    // entries the loop filled.
    val codes = IntArray(encoded.length)
    val cursor = CharCursor(encoded)
    var index = 0
    while (cursor.hasNext()) {
        val codePoint = cursor.next()
        val codec = CharCodec.of(codePoint)
        // Each value is decoded, shifted with its position, then re-encoded by the same codec. For
        // example, a shift of value plus index adds 2 at index 2.
        codes[index] = codec.encode(shift(codec.decode(codePoint), index))
        index++
    }
    return String(codes, 0, index)
}

class q_2(
    applicationContext: Context,
    @JvmField val a: f2_2,
    @JvmField val b: a5_2
) {
    /**
     * Set by b() after triggering and cleared by c(); while it is true, a() returns false.
     */
    @JvmField
    var d_3 = false

    @JvmField
    val c_3: SharedPreferences

    init {
        // toShort().toInt() keeps only the low 16 bits, sign-extended, so the key stays within
        // -32768..32767.
        val nameKey = (KeySource.seed() xor 0xc698).toShort().toInt()
        val preferencesName = decodeString("") { value, index -> nameKey + nameKey + nameKey + index + value }

        // The preferences are obtained through a reflective call on the context.
        val classKey = (MaskSource.seed() xor 0xe864).toShort().toInt()
        val className = decodeString("") { value, index ->
            (ShortTable.values[index % ShortTable.values.size].toInt() xor (classKey + classKey + index)) + value
        }
        val contextClass = Class.forName(className)
        val typeKey = (MaskSource.seed() xor 0xbfb8).toShort()
        val typeSeed = MaskSource.seed()
        val parameterTypes = arrayOf<Class<*>>(
            Class.forName(ClassNameDecoder.decode("", typeKey, (typeSeed xor 0xe7dc).toShort())),
            Integer.TYPE
        )
        val arguments = arrayOf<Any>(preferencesName, 0)
        val methodSeed = SaltSource.seed()
        val method = contextClass.getMethod(
            MethodNameDecoder.decode("", (methodSeed xor 0x997e).toShort()),
            *parameterTypes
        )
        val result = try {
            method.isAccessible = true
            method.invoke(applicationContext, *arguments)
        } catch (e: InvocationTargetException) {
            // Rethrows the exception raised inside the invoked method, so callers see it instead
            // of the reflection wrapper.
            throw e.cause!!
        }
        // Throws ClassCastException if the call returns anything else; being a val, this store
        // stays fixed for the object's life.
        c_3 = result as SharedPreferences
    }

    companion object

    // True when an interval is configured, nothing was published yet and the interval has elapsed since the stored time.
    fun a(): Boolean {
        val interval = b.h()
        // A value of -1 switches the check off entirely.
        if (interval == -1L || d_3) return false
        // With nothing stored, prevTs is -1. For an interval of 3600, any now of 3600 or more
        // passes at once.
        val prevTs = c_3.getLong(PrefKeyDecoder.decode("", (PadSource.seed() xor 0xdf32).toShort()), -1L)
        val now = DateTimeUtils.nowInSeconds()
        brazelog {
            val prefixSeed = SeedSource.seed()
            val prefix = LogTextDecoder.decode(
                "",
                (prefixSeed xor 0xce69).toShort(),
                (SeedSource.seed() xor 0xa24a).toShort()
            )
            val separatorKey = (ShiftSource.seed() xor 0x5776).toShort().toInt()
            val separator = decodeString("") { value, index -> value - (separatorKey + index) }
            prefix + interval + separator + (now - prevTs)
        }
        // The comparison is strict. With stored time 1000 and interval 60, now 1060 gives false
        // and 1061 gives true.
        return prevTs + interval < now
    }

    fun b() {
        if (a()) {
            brazelog {
                val key = (OffsetSource.seed() xor 0x8320).toShort().toInt()
                decodeString("") { value, index -> value - (key + key + key + index) }
            }
            a.a(l3_2.b, l3_2::class.java)
            // Set only after a.a returns, so if that call throws, the next b() tries again.
            d_3 = true
        } else {
            brazelog {
                val key = (ShiftSource.seed() xor 0x7cbb).toShort().toInt()
                decodeString("") { value, index -> value - (key xor index) }
            }
        }
    }

    fun c() {
        // Stored in whole seconds, the same unit a() compares with.
        val now = DateTimeUtils.nowInSeconds()
        brazelog {
            val key = (OffsetSource.seed() xor 0xc9ab).toShort().toInt()
            decodeString("") { value, index -> key + key + key + index + value } + now
        }
        // apply() updates the in-memory preferences at once and writes to disk in the background.
        c_3.edit()
            .putLong(
                PrefKeyPairDecoder.decode(
                    "",
                    (KeySource.seed() xor 0xbf2e).toShort(),
                    (KeySource.seed() xor 0xd427).toShort()
                ),
                now
            )
            .apply()
        // Re-arms b(), so it can trigger again once a() passes.
        d_3 = false
    }
}
