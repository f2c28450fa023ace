package app.core

import android.content.Context
import android.content.SharedPreferences
import com.braze.enums.BrazeSdkMetadata
import com.braze.support.StringUtils
import app.reflect2.CharCodec
import app.reflect2.CharCursor
import guard.KeySeed
import guard.KeyedDecoder
import guard.MaskSeed
import guard.NoiseSeed
import guard.OffsetSeed
import guard.PairDecoder
import guard.SaltSeed
import guard.ShiftDecoder
import guard.SingleKeyDecoder
import guard.TextDecoder
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.util.EnumSet

/**
 * Performs read and write operations that are required for [BrazeSdkMetadata] set.
 *
 * @param context The application context
 * @param userId The userId associated with the set of [BrazeSdkMetadata]
 * @param apiKey The apiKey associated with the set of [BrazeSdkMetadata]
 */
class SdkMetadataStorage(context: Context, userId: String, apiKey: String) {

    val preferences: SharedPreferences

    init {
        val preferencesName = StringBuilder(
            KeyedDecoder.decode(
                "",
                (MaskSeed.value() xor 22670).toShort(),
                (MaskSeed.value() xor 26789).toShort(),
            ),
        ).append(
            StringUtils.getCacheFileSuffix(
                context = context,
                userId = userId,
                apiKey = apiKey,
            ),
        ).toString()
        val targetClass = Class.forName(
            PairDecoder.decode(
                "",
                (OffsetSeed.value() xor -25622).toShort(),
                (OffsetSeed.value() xor -1997).toShort(),
            ),
        )
        // The name of the first parameter type is decoded character by character
        val typeKey = (NoiseSeed.value() xor -15660).toShort()
        val typeCodes = IntArray("".length)
        val typeCursor = CharCursor("")
        var typeLength = 0
        while (typeCursor.hasNext()) {
            val ch = typeCursor.next()
            val codec = CharCodec.of(ch)
            typeCodes[typeLength] = codec.charFor(codec.codeOf(ch) - (typeKey + typeLength))
            typeLength++
        }
        val parameterTypes = arrayOfNulls<Class<*>>(2)
        parameterTypes[0] = Class.forName(String(typeCodes, 0, typeLength))
        parameterTypes[1] = Int::class.javaPrimitiveType
        val method: Method = targetClass.getMethod(
            ShiftDecoder.decode(
                "",
                (SaltSeed.value() xor -29890).toShort(),
                (SaltSeed.value() xor -18116).toShort(),
            ),
            *parameterTypes,
        )
        // The preferences are obtained through reflection on the context
        val result = try {
            method.isAccessible = true
            method.invoke(context, preferencesName, 0)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        preferences = result as SharedPreferences
    }

    /** Save the [set] to storage. */
    fun saveSdkMetadata(set: EnumSet<BrazeSdkMetadata>) {
        preferences.edit()
            .putStringSet(
                TextDecoder.unscramble("", (KeySeed.value() xor -12915).toShort()),
                EnumUtils.toNameSet(set),
            )
            .apply()
    }

    /**
     * Retrieve sdk metadata from disk and compare against the [newSdkMetadata]. If the content is
     * the same, return null, otherwise return a non-null set.
     *
     * @param newSdkMetadata The set of [BrazeSdkMetadata] to be compared against what is stored on
     * disk
     *
     * @return [newSdkMetadata] if it differs from the stored sdk metadata, otherwise null
     */
    fun updateSdkMetadataIfChanged(
        newSdkMetadata: EnumSet<BrazeSdkMetadata>,
    ): EnumSet<BrazeSdkMetadata>? {
        var existingSdkMetadata: Set<String>? = preferences.getStringSet(
            SingleKeyDecoder.decode("", (NoiseSeed.value() xor -7940).toShort()),
            emptySet(),
        )
        // Convert the new sdk metadata to a set of strings
        val newSdkMetadataSet = EnumUtils.toNameSet(newSdkMetadata)
        return if (
            newSdkMetadataSet !=
                existingSdkMetadata
        ) {
            newSdkMetadata
        } else {
            null
        }
    }

    companion object
}
