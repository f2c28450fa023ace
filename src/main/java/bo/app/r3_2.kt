/*
 * Reads and writes a string in SharedPreferences, capped at 997 bytes. The constructor finds a
 * method on the given Context by reflection, calls it, and keeps the result as the preferences
 * instance a. The reader a() fetches the stored string. When that string is over the cap, it logs
 * a warning, truncates it and passes the shorter value to the writer a(String). The writer warns
 * and stores nothing for empty or oversized values; otherwise it stores the value and commits with
 * apply.
 */
package bo.app

import android.content.Context
import android.content.SharedPreferences
import com.braze.support.BrazeLogger
import com.braze.support.BrazeLogger.brazelog
import com.braze.support.StringUtils
import java.lang.reflect.InvocationTargetException
import app.reflect2.AppBootstrap
import app.reflect2.CharCodec
import app.reflect2.CharCursor
import app.reflect2.CheckUtils
import app.reflect2.IntegrityChecker
import app.reflect2.MersenneRandom
import app.reflect2.ProbeUtil
import app.reflect2.RandomSource
import app.reflect2.ReflectiveUtils
import app.reflect2.SeedProvider
import app.reflect2.SeedSourceD
import app.reflect2.SeedSourceF
import app.reflect2.SignatureUtils

class r3_2(context: Context) {
    /**
     * Set once in init, and both a() and a(String) depend on it, so a failed lookup in init leaves
     * no usable instance.
     */
    @JvmField
    val a: SharedPreferences

    init {
        // The preferences are obtained reflectively; the class, parameter type,
        // method name and first argument are all decoded at runtime.
        val decodedArgument = IntegrityChecker.decodeString(
            "",
            (RandomSource.nextInt2() xor 0xFFFFB9A0.toInt()).toShort(),
            (RandomSource.nextInt2() xor 0xFFFFE3EC.toInt()).toShort()
        )
        val classKey = (MersenneRandom.nextInt() xor 0xFFFFDF64.toInt()).toShort()
        val classSeed = MersenneRandom.nextInt()
        // The second key passed here is classSeed xor 0xFFFFD157, because (s or K) and (s.inv() or
        // K.inv()) is the xor identity and -11945.inv() is the bitwise inverse of that constant.
        val methodClass = Class.forName(
            AppBootstrap.decodeStringTable(
                "",
                classKey,
                ((classSeed or 0xFFFFD157.toInt()) and (classSeed.inv() or (-11945).inv())).toShort()
            )
        )

        val typeKeyBase = (MersenneRandom.nextInt() xor 0xFFFFDCED.toInt()).toShort()
        val typeSeed = MersenneRandom.nextInt()
        val typeKeyStep = ((typeSeed or 0xFFFF8155.toInt()) and (typeSeed.inv() or (-32427).inv())).toShort()
        val typeCodes = IntArray("".length)
        val typeCursor = CharCursor("")
        var typeIndex = 0
        while (typeCursor.hasNext()) {
            val code = typeCursor.next()
            val codec = CharCodec.forCode(code)
            val decoded = codec.decode(code)
            val step = typeIndex * typeKeyStep
            // The xor-style expression (step xor typeKeyBase) is added to the decoded code before
            // codec.transform turns it into a character code.
            typeCodes[typeIndex] = codec.transform(
                ((step or typeKeyBase.toInt()) and (step.inv() or typeKeyBase.toInt().inv())) + decoded
            )
            // (i and 1) + (i or 1) equals i + 1; for example, i = 2 gives 0 + 3 = 3. That makes
            // typeIndex the count of codes written, which is then used as the String length.
            typeIndex = (typeIndex and 1) + (typeIndex or 1)
        }
        // The looked-up method takes a class named by the decoded type string, plus an int;
        // invocationArguments supplies 0 for that int.
        val argumentTypes = arrayOf<Class<*>>(
            Class.forName(String(typeCodes, 0, typeIndex)),
            Int::class.java
        )
        val invocationArguments = arrayOf<Any?>(decodedArgument, 0)

        val nameSeed = SeedSourceF.readSeed()
        val nameKey = ((nameSeed or 0xFFFFB56A.toInt()) and (nameSeed.inv() or (-19094).inv())).toShort()
        val nameCodes = IntArray("".length)
        val nameCursor = CharCursor("")
        var nameIndex = 0
        while (nameCursor.hasNext()) {
            val code = nameCursor.next()
            val codec = CharCodec.forCode(code)
            var carry = codec.decode(code)
            val doubled = nameKey + nameKey
            // (d and k) + (d or k) equals d + k, so shifted is three times nameKey; for example,
            // nameKey 5 gives doubled 10 and shifted 0 + 15 = 15.
            val shifted = (doubled and nameKey.toInt()) + (doubled or nameKey.toInt())
            var sum = (shifted and nameIndex) + (shifted or nameIndex)
            // Adds the decoded value through carry propagation.
            while (carry != 0) {
                // Traced with sum 5 and carry 3: the steps go (6, 2), (4, 4), (0, 8), (8, 0),
                // ending at 8, which is 5 + 3.
                val partial = sum xor carry
                carry = (sum and carry) shl 1
                sum = partial
            }
            nameCodes[nameIndex] = codec.transform(sum)
            nameIndex = (nameIndex and 1) + (nameIndex or 1)
        }

        // Class.getMethod finds only public methods, including inherited ones, and throws
        // NoSuchMethodException if no method matches both the name and the parameter types.
        val method = methodClass.getMethod(
            String(nameCodes, 0, nameIndex),
            *argumentTypes
        )

        val ret = try {
            method.isAccessible = true
            method.invoke(context, *invocationArguments)
        } catch (e: InvocationTargetException) {
            // Unwraps the reflection wrapper so callers see the invoked method's own exception.
            throw e.cause!!
        }
        // Throws ClassCastException if the invoked method returned anything other than
        // SharedPreferences.
        a = ret as SharedPreferences
    }

    /**
     * Returns the stored string, or "" if none is stored, never more than 997 bytes.
     */
    fun a(): String {
        val preferences = a
        val baseSeed = SeedSourceF.readSeed()
        val keyBase = ((baseSeed or 0xFFFFAFD4.toInt()) and (baseSeed.inv() or (-20524).inv())).toShort()
        val stepSeed = SeedSourceF.readSeed()
        val keyStep = ((stepSeed or 0xFFFFB565.toInt()) and (stepSeed.inv() or (-19099).inv())).toShort()
        val keyCodes = IntArray("".length)
        val keyCursor = CharCursor("")
        var keyIndex = 0
        while (keyCursor.hasNext()) {
            val code = keyCursor.next()
            val codec = CharCodec.forCode(code)
            val sum = keyBase + keyIndex + codec.decode(code)
            // (sum and keyStep) + (sum or keyStep) equals sum + keyStep.
            keyCodes[keyIndex] = codec.transform((sum and keyStep.toInt()) + (sum or keyStep.toInt()))
            keyIndex = (keyIndex and 1) + (keyIndex or 1)
        }
        val key = String(keyCodes, 0, keyIndex)
        val defaultValue = ""
        val value = preferences.getString(key, defaultValue) ?: defaultValue
        // The limit counts bytes, not characters; for example, a 998-byte value is truncated, but
        // a 997-byte value is returned as is.
        return if (StringUtils.getByteSize(value) > 997L) {
            brazelog(BrazeLogger.Priority.W) {
                val seed = SeedProvider.readSeed()
                ReflectiveUtils.decodeString(
                    "",
                    ((seed or 0x29A0) and (seed.inv() or 10656.inv())).toShort()
                ) + value
            }
            // The truncated value is handed to a(String) for storage and is also what this call
            // returns.
            StringUtils.truncateToByteLength(value, 997).also {
                a(it)
            }
        } else {
            value
        }
    }

    /**
     * Stores value only if it is non-empty and at most 997 bytes; otherwise it just logs a
     * warning.
     */
    fun a(value: String) {
        if (value.isEmpty()) {
            brazelog(BrazeLogger.Priority.W) {
                val seed = SeedSourceD.readSeed()
                SignatureUtils.decodeString(
                    "",
                    (((-22042).inv() and seed) or (seed.inv() and 0x5619.inv())).toShort()
                )
            }
        } else if (StringUtils.getByteSize(value) > 997L) {
            brazelog(BrazeLogger.Priority.W) {
                val firstSeed = MersenneRandom.nextInt()
                val firstKey = (((-13806).inv() and firstSeed) or (firstSeed.inv() and 0x35ED.inv())).toShort()
                val secondSeed = MersenneRandom.nextInt()
                val secondKey = ((secondSeed or 0xFFFFB988.toInt()) and (secondSeed.inv() or (-18040).inv())).toShort()
                CheckUtils.decodeString("", firstKey, secondKey) + value
            }
        } else {
            val editor = a.edit()
            val seed = SeedSourceD.readSeed()
            editor.putString(
                ProbeUtil.decodeString(
                    "",
                    (((-30958).inv() and seed) or (seed.inv() and 0x78ED.inv())).toShort()
                ),
                value
            )
            // apply updates the in-memory preferences at once and writes to disk asynchronously,
            // without reporting failure.
            editor.apply()
        }
    }

    companion object
}
