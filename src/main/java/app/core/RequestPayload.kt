/*
 * Holds an ApiRequest together with its JSON form, which is built once at construction. Equality
 * and hashing look only at the request, never at the JSON.
 */
package app.core

import app.reflect2.CharCodec
import app.reflect2.CharCursor
import app.reflect2.SeedSourceF
import org.json.JSONObject

internal class RequestPayload(val request: ApiRequest) {
    /**
     * Converted once when the object is built; reading this property does not call toJsonObject
     * again.
     */
    val json: JSONObject = this.request.toJsonObject()

    override fun equals(other: Any?): Boolean =
        if (this !== other) {
            other is RequestPayload && this.request == other.request
        } else {
            true
        }

    override fun hashCode(): Int = this.request.hashCode()

    override fun toString(): String {
        // Decodes the prefix text character by character.
        val shift = (SeedSourceF.seed() xor -6605).toShort()
        val offset = (SeedSourceF.seed() xor -27995).toShort()
        val codes = IntArray("".length)
        val cursor = CharCursor("")
        var i = 0
        while (cursor.hasNext()) {
            val ch = cursor.next()
            val codec = CharCodec.of(ch)
            // Character i loses shift + i + offset; for example, index 4 loses shift + offset + 4.
            codes[i] = codec.fromValue(codec.toValue(ch) - (shift + i) - offset)
            i++
        }
        val prefix = String(codes, 0, i)
        return StringBuilder(prefix).append(this.request).append(')').toString()
    }
}
