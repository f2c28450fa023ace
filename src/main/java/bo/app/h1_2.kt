/*
 * A request built on s_2 whose URL is the given base plus a suffix decoded at runtime. It carries
 * a mutable user id r and a flag s. It first takes the headers supplied by its parent, then stores
 * one decoded value under two decoded header keys. When the parent builds a JSON body, it adds the
 * user id under a decoded key unless the id is null or blank. Its response handler only writes a
 * decoded log message.
 */
package bo.app

import app.reflect2.CharCodec
import app.reflect2.CharCursor
import app.reflect2.RandomSource
import app.reflect2.RandomSource2
import codec.RandomSource3
import app.reflect2.SeedProvider
import app.reflect2.SeedSourceD
import app.reflect2.SeedSourceF
import app.reflect2.ShortTable
import app.reflect2.SlotStore
import app.text3.StringUtils2
import com.braze.support.BrazeLogger
import org.json.JSONException
import org.json.JSONObject

class h1_2(
    urlBase: String,
    userId: String?,
) : s_2(r4_2(urlBase + run {
    // The suffix appended to the base URL is stored obfuscated and decoded at runtime.
    val seed = (SlotStore.seed() xor -6325).toShort()
    val codes = IntArray("".length)
    val cursor = CharCursor("")
    var length = 0
    while (cursor.hasNext()) {
        val ch = cursor.next()
        val codec = CharCodec.of(ch)
        // Each code is lowered by three times the seed plus the index.
        codes[length] = codec.fromCode(codec.toCode(ch) - (seed + seed + seed + length))
        length++
    }
    String(codes, 0, length)
})) {
    // Starts as the constructor's user id and can be replaced through a(String?); l() reads it
    // each time the body is built.
    @JvmField
    var r: String? = userId

    fun a(): String? = r

    override fun a(r: String?) {
        this.r = r
    }

    override fun b(): Boolean = s

    override fun a(headers: MutableMap<String, String>): Unit {
        // The parent's headers go in first, so the puts below overwrite any parent entry that has
        // the same key.
        super.a(headers)
        val keySeed = (RandomSource.seed() xor -7084).toShort()
        val keyCodes = IntArray("".length)
        val keyCursor = CharCursor("")
        var keyLength = 0
        while (keyCursor.hasNext()) {
            val ch = keyCursor.next()
            val codec = CharCodec.of(ch)
            // Here the codes are raised by twice the seed plus the index.
            keyCodes[keyLength] = codec.fromCode(keySeed + keySeed + keyLength + codec.toCode(ch))
            keyLength++
        }
        val headerKey: String = String(keyCodes, 0, keyLength)
        val headerValue: String = StringUtils2.decodeString(
            "",
            (RandomSource2.seed() xor -3441).toShort(),
            (RandomSource2.seed() xor -14615).toShort(),
        )
        headers.put(headerKey, headerValue)
        val secondSeed = (SeedSourceD.seed() xor -26301).toShort()
        val secondStep = (SeedSourceD.seed() xor -10599).toShort()
        val secondCodes = IntArray("".length)
        val secondCursor = CharCursor("")
        var secondLength = 0
        while (secondCursor.hasNext()) {
            val ch = secondCursor.next()
            val codec = CharCodec.of(ch)
            // The table entry repeats every ShortTable.values.size characters and is XORed with
            // the index times the step plus the seed before it is subtracted.
            val tableValue = ShortTable.values[secondLength % ShortTable.values.size].toInt()
            secondCodes[secondLength] =
                codec.fromCode(codec.toCode(ch) - (tableValue xor (secondLength * secondStep + secondSeed)))
            secondLength++
        }
        val secondHeaderKey: String = String(secondCodes, 0, secondLength)
        headers.put(secondHeaderKey, headerValue)
    }

    override fun a(
        eventDispatcher: f2_2,
        failureDispatcher: f2_2,
        details: d_2,
    ): Unit {
        // The message is passed as a lambda, so the logger decides whether the decoding ever runs.
        BrazeLogger.brazelog(this, message = {
            StringUtils2.decodeString(
                "",
                (RandomSource3.seed() xor -29155).toShort(),
                (RandomSource3.seed() xor -851).toShort(),
            )
        })
    }

    override fun l(): JSONObject? {
        // If the parent builds no body, null is returned before the user id is looked at.
        val json = super.l() ?: return null
        // Skips both null and whitespace-only ids, so an id of "  " adds no key.
        if (!a().isNullOrBlank()) {
            val keySeed = (SeedProvider.seed() xor 23919).toShort()
            val keyStep = (SeedProvider.seed() xor 0xde9).toShort()
            val keyCodes = IntArray("".length)
            val keyCursor = CharCursor("")
            var keyLength = 0
            while (keyCursor.hasNext()) {
                val ch = keyCursor.next()
                val codec = CharCodec.of(ch)
                keyCodes[keyLength] = codec.fromCode(((keyLength * keyStep) xor keySeed.toInt()) + codec.toCode(ch))
                keyLength++
            }
            val key = String(keyCodes, 0, keyLength)
            try {
                // If put throws, a warning is logged and the whole body is dropped by returning
                // null, rather than sent without the id.
                json.put(key, a())
            } catch (ex: JSONException) {
                BrazeLogger.brazelog(this, BrazeLogger.Priority.W, ex, message = {
                    val seed = (SeedSourceF.seed() xor -27801).toShort()
                    val offset = (SeedSourceF.seed() xor -29825).toShort()
                    val codes = IntArray("".length)
                    val cursor = CharCursor("")
                    var length = 0
                    while (cursor.hasNext()) {
                        val ch = cursor.next()
                        val codec = CharCodec.of(ch)
                        codes[length] = codec.fromCode(codec.toCode(ch) - (seed + length) - offset)
                        length++
                    }
                    String(codes, 0, length)
                })
                return null
            }
        }
        return json
    }

    // Starts false and is the value b() returns; as a public JVM field it can be set directly by
    // other code.
    @JvmField
    var s: Boolean = false

    companion object a_2
}
