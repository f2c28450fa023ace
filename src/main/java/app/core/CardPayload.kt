/*
 * Holds card data read from a payload: creation and update times, a dismissed flag and a JSON
 * array of cards. One constructor reads these fields from a JSONObject and falls back to defaults
 * when keys are missing. The other wraps a single card given as JSON text and leaves the times at
 * -1 and dismissed false.
 */
package app.core

import org.json.JSONArray
import org.json.JSONObject
import app.reflect2.CharCodec
import app.reflect2.CharCursor
import reflect.KeySource
import reflect.MaskSource
import reflect.SaltSource
import reflect.Unmasker
import reflect.Unscrambler
import reflect.Unshifter

class CardPayload {

    constructor(cardPayload: JSONObject) {
        val createdFirst = (SaltSource.get() xor -17577).toShort()
        val createdSecond = (SaltSource.get() xor -27091).toShort()
        // optLong yields -1 when the key is missing or its value is not a number, so -1 marks an
        // unknown time in both constructors.
        createdAt = cardPayload.optLong(Unmasker.decode("", createdFirst, createdSecond), -1)
        val updatedFirst = (SaltSource.get() xor -19999).toShort()
        val updatedSecond = (SaltSource.get() xor 0xffffcf42.toInt()).toShort()
        updatedAt = cardPayload.optLong(Unscrambler.decode("", updatedFirst, updatedSecond), -1)

        val salt = (MaskSource.get() xor -20241).toShort()
        val step = (MaskSource.get() xor 0xffffd28f.toInt()).toShort()
        val codes = IntArray("".length)
        val cursor = CharCursor("")
        var index = 0
        while (cursor.hasNext()) {
            val code = cursor.next()
            val codec = CharCodec.of(code)
            // The key name is built by adding salt xor (index times step) to each character code;
            // a missing key gives dismissed false.
            codes[index] = codec.write((salt.toInt() xor index * step) + codec.read(code))
            index++
        }
        dismissed = cardPayload.optBoolean(String(codes, 0, index), false)

        // optJSONArray gives null when the key is absent or its value is not an array, which is
        // why cards is nullable.
        cards = cardPayload.optJSONArray(Unshifter.decode("", (KeySource.get() xor -25739).toShort()))
    }

    constructor(cardString: String) {
        dismissed = false
        createdAt = -1
        updatedAt = -1

        // JSONObject(String) throws JSONException when the text is not a valid JSON object, so
        // this constructor fails instead of yielding an empty list.
        val cardObject = JSONObject(cardString)
        cards = JSONArray()
        (cards as JSONArray).put(cardObject)
    }

    val cards: JSONArray?
    val createdAt: Long
    val updatedAt: Long
    val dismissed: Boolean

    companion object
}
