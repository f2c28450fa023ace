/*
 * Builds an event of type d1_2.i whose JSON payload maps one key, decoded at runtime, to a
 * campaign id. It also reads a string back out of an event's payload using a second decoded key.
 * The constructor is private, so the companion's factory is the only way to create one.
 */
package bo.app

import app.reflect2.CharCodec
import app.reflect2.CharCursor
import app.reflect2.SeedProvider
import app.reflect2.SeedSourceF
import codec.StringDecoder
import org.json.JSONObject

class g4_2 private constructor(
    eventType: d1_2,
    eventData: JSONObject,
) : j_2(eventType, eventData) {
    companion object a_2 {
        fun a(campaignId: String): g4_2 {
            // The JSON key is stored obfuscated and decoded at runtime.
            val keySeed = (SeedProvider.seed() xor 0x9fb).toShort()
            val keyCodes = IntArray("".length)
            val keyCursor = CharCursor("")
            var keyLength = 0
            while (keyCursor.hasNext()) {
                val ch = keyCursor.next()
                val codec = CharCodec.of(ch)
                // Each character code is lowered by the seed XORed with its index, so the shift
                // changes at every position; keyCodes is sized to the source length, which bounds
                // keyLength.
                keyCodes[keyLength] = codec.fromCode(codec.toCode(ch) - (keySeed.toInt() xor keyLength))
                keyLength++
            }
            val key: String = String(keyCodes, 0, keyLength)
            return g4_2(d1_2.i, JSONObject().put(key, campaignId))
        }

        fun a(event: v1_2): String {
            return event.k().getString(StringDecoder.decodeString("", (SeedSourceF.seed() xor -30391).toShort()))
        }
    }
}
