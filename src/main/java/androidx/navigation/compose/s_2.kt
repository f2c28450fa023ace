/*
 * Produces one of four values from the held Context, depending on the variant chosen at
 * construction. Variant 0 returns ContextValues.from(context). Variant 1 calls a method on the
 * context by reflection and returns the first locale of the resulting Resources. Variant 2 creates
 * a temp file in a directory obtained the same way. Any other variant returns the text of
 * R.raw.dependencies. Class and method names for reflection are built at run time by shifting each
 * code point of a string literal with a key derived from a seed value, and every reflective call
 * rethrows the target's own exception.
 */
package androidx.navigation.compose

import android.content.Context
import android.content.res.Resources
import com.selvenia.android.R
import errors.VariantException
import app.function.Function0
import java.io.File
import java.lang.reflect.InvocationTargetException
import kotlin.jvm.internal.Lambda
import app.reflect2.CharCodec
import app.reflect2.CodePointCursor
import app.reflect2.KeySeed
import app.reflect2.KeyTable
import app.reflect2.MaskSeed
import app.reflect2.OffsetSeed
import app.reflect2.PadSeed
import app.reflect2.SaltSeed
import app.reflect2.ShiftSeed
import app.reflect2.TextDecoder
import app.reflect2.TextUnscrambler
import app.locale2.ConfigurationLocales
import app.locale2.LocaleListAdapter
import locales.LocaleListHolder
import support.ContextValues

/**
 * The variant is fixed at construction and picks the branch in invoke; the context is the receiver
 * of every reflective call. Lambda is given arity 0 to match Function0.
 */
class s_2(@JvmField val variant: Int, @JvmField val context: Context) : Lambda<Any?>(0), Function0 {

    override fun invoke(): Any? {
        val variant = this.variant
        val context = this.context
        return when (variant) {
            0 -> ContextValues.from(context)
            1 -> {
                // Looks up the context's Resources reflectively and returns its first configured locale
                val classKey = KeySeed.value()
                // Both key halves read KeySeed.value(), are XORed with separate constants and
                // truncated to Short before TextDecoder.decode receives them.
                val classSalt = KeySeed.value()
                val contextClass = Class.forName(
                    TextDecoder.decode("", (classKey xor -5390).toShort(), (classSalt xor -29145).toShort())
                )
                // The Short truncation keeps only the low 16 bits of the XOR result, so the key
                // passed on is within -32768..32767.
                val methodKey = (MaskSeed.value() xor -668).toShort()
                val methodSalt = MaskSeed.value()
                val method = contextClass.getMethod(
                    TextUnscrambler.decode("", methodKey, (methodSalt xor -9745).toShort())
                )
                // isAccessible is set before invoking. An InvocationTargetException is unwrapped
                // so the caller sees the invoked method's own exception; a null cause makes the
                // `!!` throw NullPointerException instead.
                val resources = try {
                    method.isAccessible = true
                    method.invoke(context)
                } catch (e: InvocationTargetException) {
                    throw e.cause!!
                }
                // The cast throws ClassCastException if the reflected method returns anything
                // other than Resources.
                val list = ConfigurationLocales.getLocales((resources as Resources).configuration)
                val locale = LocaleListHolder(LocaleListAdapter(list)).get(0)
                // The exception carries 1, the number of this branch, so a caller can tell which
                // variant had no first locale.
                if (locale == null) {
                    throw VariantException(1)
                }
                locale
            }
            2 -> {
                // Creates a temp file inside a directory obtained reflectively from the context
                val classKey = (OffsetSeed.value() xor -12006).toShort().toInt()
                // The array is sized by the literal's char count, which is never below its
                // code-point count. Only the first classLength slots are turned into the String.
                val classChars = IntArray("".length)
                val classCursor = CodePointCursor("")
                var classLength = 0
                while (classCursor.hasNext()) {
                    val codePoint = classCursor.next()
                    val codec = CharCodec.of(codePoint)
                    classChars[classLength] =
                        codec.fromValue(codec.toValue(codePoint) - (classKey + classKey + classKey + classLength))
                    classLength++
                }
                val contextClass = Class.forName(String(classChars, 0, classLength))
                val methodKey = (MaskSeed.value() xor -16732).toShort().toInt()
                val methodChars = IntArray("".length)
                val methodCursor = CodePointCursor("")
                var methodLength = 0
                while (methodCursor.hasNext()) {
                    val codePoint = methodCursor.next()
                    val codec = CharCodec.of(codePoint)
                    // The shift here is key XOR position. With key 5, position 0 loses 5 and
                    // position 1 loses 4.
                    methodChars[methodLength] = codec.fromValue(codec.toValue(codePoint) - (methodKey xor methodLength))
                    methodLength++
                }
                val method = contextClass.getMethod(String(methodChars, 0, methodLength))
                val directory = try {
                    method.isAccessible = true
                    method.invoke(context)
                } catch (e: InvocationTargetException) {
                    throw e.cause!!
                }
                val prefixKey = (ShiftSeed.value() xor -32145).toShort().toInt()
                val prefixChars = IntArray("".length)
                val prefixCursor = CodePointCursor("")
                var prefixLength = 0
                while (prefixCursor.hasNext()) {
                    val codePoint = prefixCursor.next()
                    val codec = CharCodec.of(codePoint)
                    // For the prefix, key XOR position is added rather than subtracted. With key
                    // 5, position 1 gains 4.
                    prefixChars[prefixLength] = codec.fromValue((prefixKey xor prefixLength) + codec.toValue(codePoint))
                    prefixLength++
                }
                val prefix = String(prefixChars, 0, prefixLength)
                val suffixKey = (PadSeed.value() xor -25571).toShort().toInt()
                val suffixChars = IntArray("".length)
                val suffixCursor = CodePointCursor("")
                var suffixLength = 0
                while (suffixCursor.hasNext()) {
                    val codePoint = suffixCursor.next()
                    val codec = CharCodec.of(codePoint)
                    // For the suffix, key plus position is added. With key 3, positions 0, 1 and 2
                    // gain 3, 4 and 5.
                    suffixChars[suffixLength] = codec.fromValue(suffixKey + suffixLength + codec.toValue(codePoint))
                    suffixLength++
                }
                // File.createTempFile throws IllegalArgumentException if the prefix is shorter
                // than three characters. The cast requires the reflected call to have returned a
                // File.
                File.createTempFile(prefix, String(suffixChars, 0, suffixLength), directory as File)
            }
            else -> {
                // Reads the bundled dependencies text from the raw resources
                val firstKey = (SaltSeed.value() xor -12874).toShort().toInt()
                // The shift for this name uses two keys from separate SaltSeed.value() calls, each
                // XORed with its own constant.
                val stepKey = (SaltSeed.value() xor -16284).toShort().toInt()
                val classChars = IntArray("".length)
                val classCursor = CodePointCursor("")
                var classLength = 0
                while (classCursor.hasNext()) {
                    val codePoint = classCursor.next()
                    val codec = CharCodec.of(codePoint)
                    val value = codec.toValue(codePoint)
                    // The table is cycled by position modulo its size. The added amount is
                    // tableValue XOR (2·firstKey + position·stepKey); with firstKey 1, stepKey 2
                    // and position 3, that is tableValue XOR 8.
                    val tableValue = KeyTable.values[classLength % KeyTable.values.size].toInt()
                    classChars[classLength] =
                        codec.fromValue((tableValue xor (firstKey + firstKey + classLength * stepKey)) + value)
                    classLength++
                }
                val contextClass = Class.forName(String(classChars, 0, classLength))
                val methodKey = (SaltSeed.value() xor -13882).toShort().toInt()
                val methodChars = IntArray("".length)
                val methodCursor = CodePointCursor("")
                var methodLength = 0
                while (methodCursor.hasNext()) {
                    val codePoint = methodCursor.next()
                    val codec = CharCodec.of(codePoint)
                    // Each code point loses key plus position. With key 4, position 2 loses 6.
                    methodChars[methodLength] = codec.fromValue(codec.toValue(codePoint) - (methodKey + methodLength))
                    methodLength++
                }
                val method = contextClass.getMethod(String(methodChars, 0, methodLength))
                val resources = try {
                    method.isAccessible = true
                    method.invoke(context)
                } catch (e: InvocationTargetException) {
                    throw e.cause!!
                }
                // The outer use closes the raw stream and the inner use closes the reader, even if
                // reading fails. bufferedReader() decodes as UTF-8 by default, and readText
                // returns the whole resource.
                val stream = (resources as Resources).openRawResource(R.raw.dependencies)
                stream.use {
                    it.bufferedReader().use { reader -> reader.readText() }
                }
            }
        }
    }
}
