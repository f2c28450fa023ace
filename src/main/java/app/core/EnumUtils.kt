/*
 * Converts between strings and enum constants of a given class. toEnumSet upper-cases each input
 * with Locale.US before looking it up through valueOf, so lookups ignore case. An input that
 * matches no constant is logged at error priority and skipped rather than ending the conversion.
 * toNameSet goes the other way, mapping each constant to its declared name.
 */
package app.core

import com.braze.support.BrazeLogger
import java.util.EnumSet
import java.util.Locale
import app.reflect2.CharCodec
import app.reflect2.CharCursor
import app.reflect2.RandomSource

object EnumUtils {
    @JvmStatic
    fun <TargetEnum : Enum<TargetEnum>> valueOf(enumValue: String, targetEnumClass: Class<TargetEnum>): TargetEnum {
        // Throws IllegalArgumentException when no constant has exactly this name, and toEnumSet
        // relies on that exception to skip bad inputs.
        return java.lang.Enum.valueOf(targetEnumClass, enumValue)
    }

    @JvmStatic
    fun <TargetEnum : Enum<TargetEnum>> toEnumSet(
        targetEnumClass: Class<TargetEnum>,
        sourceStringSet: Set<String>
    ): EnumSet<TargetEnum> {
        val enumSet = EnumSet.noneOf<TargetEnum>(targetEnumClass)
        for (stringValue in sourceStringSet) {
            try {
                // Locale.US keeps the upper-casing independent of the device locale, so "info"
                // becomes "INFO" even under a Turkish locale, where i would otherwise map to a
                // dotted capital.
                val upperCaseStringValue = stringValue.uppercase(Locale.US)
                enumSet.add(valueOf(upperCaseStringValue, targetEnumClass))
            } catch (e: Exception) {
                // The message lambda builds a prefix string and appends the rejected input, so
                // each log entry names the value that failed.
                BrazeLogger.brazelog(EnumUtils, BrazeLogger.Priority.E, e) {
                    val seed = RandomSource.value()
                    val key = (((-15045).inv() and seed) or (seed.inv() and 0x3ac4.inv())).toShort()
                    val codePoints = IntArray("".length)
                    val cursor = CharCursor("")
                    var index = 0
                    while (cursor.hasNext()) {
                        val current = cursor.next()
                        val codec = CharCodec.forChar(current)
                        codePoints[index] = codec.encode(
                            codec.decode(current) - ((key.toInt() or index) and (key.toInt().inv() or index.inv()))
                        )
                        // The xor and shifted-carry loop adds one to index, so index ends as the
                        // count of characters produced and sets the prefix length.
                        var step = 1
                        while (step != 0) {
                            val sum = index xor step
                            step = (index and step) shl 1
                            index = sum
                        }
                    }
                    val prefix = String(codePoints, 0, index)
                    StringBuilder(prefix).append(stringValue).toString()
                }
            }
        }
        return enumSet
    }

    @JvmStatic
    fun toNameSet(sourceEnumSet: EnumSet<*>): Set<String> {
        return sourceEnumSet.map(Enum<*>::name).toSet()
    }
}
