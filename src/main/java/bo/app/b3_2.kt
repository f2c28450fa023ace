/*
 * Turns in-app message JSON into message model objects and reads nested values out of that JSON.
 * The two-argument a first asks c whether the JSON is flagged, which yields InAppMessageControl.
 * Otherwise resolveType maps a type string to a MessageType, and a when picks the model class. A
 * type that is missing, unknown or unhandled is logged, reported to the manager through b, and
 * returns null. Every JSON key and log text is decoded from seed sources at call time, and any
 * exception while building a message is logged and turned into null.
 */
package bo.app

import app.reflect2.CharCodec
import app.reflect2.CharCursor
import app.reflect2.MaskSeed
import app.reflect2.MaskedDecoder
import app.reflect2.OffsetDecoder
import app.reflect2.OffsetSeed
import app.reflect2.PairDecoder
import app.reflect2.RandomSource2
import app.reflect2.SeedProvider
import app.reflect2.SeedSourceD
import app.reflect2.SeedSourceF
import app.reflect2.ShiftDecoder
import app.reflect2.ShortTable
import app.reflect2.StringDecoder
import com.braze.enums.inappmessage.InAppMessageFailureType
import com.braze.enums.inappmessage.MessageType
import com.braze.models.inappmessage.IInAppMessage
import com.braze.models.inappmessage.InAppMessageControl
import com.braze.models.inappmessage.InAppMessageFull
import com.braze.models.inappmessage.InAppMessageHtml
import com.braze.models.inappmessage.InAppMessageHtmlFull
import com.braze.models.inappmessage.InAppMessageModal
import com.braze.models.inappmessage.InAppMessageSlideup
import com.braze.support.BrazeLogger
import com.braze.support.JsonUtils
import java.util.Locale
import org.json.JSONArray
import org.json.JSONObject

/**
 * Holds only companion members; the class itself keeps no instance state.
 */
abstract class b3_2 {
    companion object {
        /**
         * Log tag used by every log call below; it is computed once when the companion is
         * initialized, so its seed is read only then.
         */
        @JvmField
        val a: String = BrazeLogger.getBrazeLogTag(
            StringDecoder.decode("", (SeedProvider.seed() xor -19752).toShort())
        )

        /**
         * Descends two object levels under decoded keys and wraps the inner object in d3_2; if
         * either level is absent or not an object, optJSONObject yields null and the safe calls
         * return null without building d3_2.
         */
        @JvmStatic
        fun a(inAppMessageJson: JSONObject): d3_2? {
            val seed1 = SeedSourceD.seed()
            val seed2 = SeedSourceD.seed()
            return inAppMessageJson.optJSONObject(
                PairDecoder.decode("", (seed1 xor -14768).toShort(), (seed2 xor -15810).toShort())
            )
                ?.optJSONObject(
                    MaskedDecoder.decode(
                        "",
                        (SeedProvider.seed() xor -3667).toShort(),
                        (SeedProvider.seed() xor -13905).toShort()
                    )
                )
                ?.let { nested ->
                    d3_2(nested)
                }
        }

        /**
         * Returns null when the type is missing, unknown or not one of the five handled kinds, and
         * also when any step throws.
         */
        @JvmStatic
        fun a(inAppMessageJson: JSONObject, brazeManager: x1_2): IInAppMessage? {
            return try {
                // The flag is checked before the type is resolved, so a flagged message becomes
                // InAppMessageControl whatever its type field holds.
                if (c(inAppMessageJson)) {
                    BrazeLogger.brazelog(a, BrazeLogger.Priority.D, null) {
                        ShiftDecoder.decodePair(
                            "",
                            (RandomSource2.seed() xor 0x7c43).toShort(),
                            (RandomSource2.seed() xor 0x3aa5).toShort()
                        )
                    }
                    InAppMessageControl(inAppMessageJson, brazeManager)
                } else {
                    val messageType = resolveType(inAppMessageJson)
                    // Null here covers both an absent type field and a string that matches no
                    // MessageType name.
                    if (messageType == null) {
                        BrazeLogger.brazelog(a, BrazeLogger.Priority.I, null) {
                            nullTypeLogPrefix() + JsonUtils.getPrettyPrintedString(inAppMessageJson)
                        }
                        // Reports the dropped message to the manager before returning null, but
                        // only if the JSON carries a non-empty value under b's key.
                        b(inAppMessageJson, brazeManager)
                        null
                    } else {
                        when (messageType) {
                            MessageType.FULL -> InAppMessageFull(inAppMessageJson, brazeManager)
                            MessageType.MODAL -> InAppMessageModal(inAppMessageJson, brazeManager)
                            MessageType.SLIDEUP -> InAppMessageSlideup(inAppMessageJson, brazeManager)
                            MessageType.HTML_FULL -> InAppMessageHtmlFull(inAppMessageJson, brazeManager)
                            MessageType.HTML -> InAppMessageHtml(inAppMessageJson, brazeManager)
                            else -> {
                                // Reached for a MessageType that resolves but has no model class
                                // in this when; it logs at warning level, not info, and reports
                                // the same failure as the null case.
                                BrazeLogger.brazelog(a, BrazeLogger.Priority.W, null) {
                                    unhandledTypeLogPrefix() + JsonUtils.getPrettyPrintedString(inAppMessageJson)
                                }
                                b(inAppMessageJson, brazeManager)
                                null
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                // Catches exceptions from all the branches above, including a model constructor
                // rejecting its JSON, and logs them at error level with the full pretty-printed
                // JSON.
                BrazeLogger.brazelog(a, BrazeLogger.Priority.E, e) {
                    PairDecoder.decode(
                        "",
                        (RandomSource2.seed() xor 0x3d4d).toShort(),
                        (RandomSource2.seed() xor 0x7606).toShort()
                    ) + JsonUtils.getPrettyPrintedString(inAppMessageJson) + MaskedDecoder.decode(
                        "",
                        (OffsetSeed.seed() xor -24787).toShort(),
                        (OffsetSeed.seed() xor -8847).toShort()
                    )
                }
                null
            }
        }

        // Reads the message type field and matches it, upper-cased, against the MessageType names;
        // a missing field or an unknown name yields null.
        private fun resolveType(inAppMessageJson: JSONObject): MessageType? {
            // The key is decoded outside the try, so a decoding failure is not mapped to null
            // here; it reaches the caller's catch instead.
            val typeKey = decodeTypeKey()
            return try {
                // getString throws when the key is absent, and the catch turns that into null.
                val typeStr = inAppMessageJson.getString(typeKey)
                // Locale.US keeps upper-casing independent of the device locale: "slideup" becomes
                // "SLIDEUP" and matches MessageType.SLIDEUP, and a Turkish default locale cannot
                // turn "i" into a dotted capital.
                val upperType = typeStr.uppercase(Locale.US)
                // first throws NoSuchElementException when no name matches, and the catch maps
                // that to null.
                MessageType.values().first { it.name == upperType }
            } catch (_: Exception) {
                null
            }
        }

        /**
         * Rebuilds the key one character at a time: each output code is the input code plus the
         * table entry for that position XORed with twice the seed plus the index, e.g. table entry
         * 5, seed 1, index 2 gives 5 xor 4 = 1 added to the code.
         */
        private fun decodeTypeKey(): String {
            val seed = (MaskSeed.seed() xor -17446).toShort().toInt()
            // The array is sized to the input length, and each input character fills exactly one
            // slot.
            val codes = IntArray("".length)
            val cursor = CharCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val ch = cursor.next()
                val codec = CharCodec.forChar(ch)
                val code = codec.toCode(ch)
                // Taking the index modulo the table size wraps around the table for inputs longer
                // than it.
                val tableValue = ShortTable.values[index % ShortTable.values.size].toInt()
                codes[index] = codec.fromCode((tableValue xor (seed + seed + index)) + code)
                index++
            }
            // Only the first index codes, the ones the loop filled, form the result.
            return String(codes, 0, index)
        }

        /**
         * Each code is shifted by start plus index minus offset, so the shift grows by one per
         * position.
         */
        private fun nullTypeLogPrefix(): String {
            val start = (SeedSourceF.seed() xor -31074).toShort().toInt()
            val offset = (SeedSourceF.seed() xor -843).toShort().toInt()
            val codes = IntArray("".length)
            val cursor = CharCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val ch = cursor.next()
                val codec = CharCodec.forChar(ch)
                val code = codec.toCode(ch)
                codes[index] = codec.fromCode(start + index + code - offset)
                index++
            }
            return String(codes, 0, index)
        }

        /**
         * Subtracts key XOR index from each code, so the shift varies per position rather than
         * growing by one.
         */
        private fun unhandledTypeLogPrefix(): String {
            val key = (SeedSourceF.seed() xor -32226).toShort().toInt()
            val codes = IntArray("".length)
            val cursor = CharCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val ch = cursor.next()
                val codec = CharCodec.forChar(ch)
                codes[index] = codec.fromCode(codec.toCode(ch) - (key xor index))
                index++
            }
            return String(codes, 0, index)
        }

        /**
         * optString yields an empty string when the key is absent, so nothing is reported then;
         * otherwise j_2.h.a gets the value and UNKNOWN_MESSAGE_TYPE, and only a non-null result is
         * passed to the manager.
         */
        @JvmStatic
        fun b(inAppMessageJson: JSONObject, brazeManager: x1_2) {
            val trigger = inAppMessageJson.optString(
                ShiftDecoder.decode("", (MaskSeed.seed() xor -4896).toShort())
            )
            if (!trigger.isNullOrEmpty()) {
                j_2.h.a(trigger, InAppMessageFailureType.UNKNOWN_MESSAGE_TYPE)?.let { brazeManager.a(it) }
            }
        }

        /**
         * Reads an array two object levels down; a missing or mistyped node at any level yields a
         * new empty JSONArray, so callers never get null.
         */
        @JvmStatic
        fun b(inAppMessageJson: JSONObject): JSONArray {
            val outer = inAppMessageJson.optJSONObject(decodeOuterKey()) ?: return JSONArray()
            val inner = outer.optJSONObject(decodeInnerKey()) ?: return JSONArray()
            return inner.optJSONArray(
                OffsetDecoder.decode(
                    "",
                    (SeedProvider.seed() xor -9056).toShort(),
                    (SeedProvider.seed() xor -4100).toShort()
                )
            ) ?: JSONArray()
        }

        /**
         * Works like decodeTypeKey, except that the value XORed with the table entry is twice base
         * plus index times step, e.g. base 3, step 2, index 1 gives 8.
         */
        private fun decodeOuterKey(): String {
            val base = (SeedSourceF.seed() xor -1555).toShort().toInt()
            val step = (SeedSourceF.seed() xor -21733).toShort().toInt()
            val codes = IntArray("".length)
            val cursor = CharCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val ch = cursor.next()
                val codec = CharCodec.forChar(ch)
                val code = codec.toCode(ch)
                val tableValue = ShortTable.values[index % ShortTable.values.size].toInt()
                val mixed = base + base + index * step
                codes[index] = codec.fromCode((mixed xor tableValue) + code)
                index++
            }
            return String(codes, 0, index)
        }

        /**
         * Subtracts seed plus index from each code, so each character is shifted one more than the
         * one before.
         */
        private fun decodeInnerKey(): String {
            val seed = (RandomSource2.seed() xor 0x7dba).toShort().toInt()
            val codes = IntArray("".length)
            val cursor = CharCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val ch = cursor.next()
                val codec = CharCodec.forChar(ch)
                codes[index] = codec.fromCode(codec.toCode(ch) - (seed + index))
                index++
            }
            return String(codes, 0, index)
        }

        /**
         * optBoolean returns the given false when the key is missing or its value cannot be read
         * as a boolean.
         */
        @JvmStatic
        fun c(inAppMessageJson: JSONObject): Boolean {
            return inAppMessageJson.optBoolean(
                StringDecoder.decode("", (SeedProvider.seed() xor -5854).toShort()),
                false
            )
        }
    }
}
