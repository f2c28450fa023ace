/*
 * Pairs an optional error message with the ApiRequest it belongs to and exposes the message
 * through FailureInfo. Equality, hashing and toString all use both fields. toString joins a
 * decoded prefix, the message, a decoded separator, the request and a closing parenthesis.
 */
package app.core

import app.reflect2.ByteCodec
import app.reflect2.CharCodec
import app.reflect2.CharCursor
import app.reflect2.RandomSource
import app.reflect2.SeedSourceF

internal class RequestError(private val errorMessage: String?, val request: ApiRequest) : FailureInfo {
    override fun getErrorMessage(): String? = errorMessage

    override fun equals(other: Any?): Boolean =
        if (this !== other) {
            other is RequestError && this.errorMessage == other.errorMessage && this.request == other.request
        } else {
            true
        }

    /**
     * A null message hashes as 0, so the result is just the request hash h; a message with hash m
     * gives 31*m + h.
     */
    override fun hashCode(): Int = (this.errorMessage?.hashCode() ?: 0) * 31 + this.request.hashCode()

    override fun toString(): String {
        val builder = StringBuilder(
            ByteCodec.decode(
                "",
                (SeedSourceF.seed() xor 0xfffffbd4.toInt()).toShort(),
                (SeedSourceF.seed() xor 0xffff8e1a.toInt()).toShort()
            )
        ).append(this.errorMessage)
        // Decodes the separator text character by character.
        val shift = (RandomSource.seed() xor -3406).toShort()
        val codes = IntArray("".length)
        val cursor = CharCursor("")
        var i = 0
        while (cursor.hasNext()) {
            val ch = cursor.next()
            val codec = CharCodec.of(ch)
            // At position i the amount removed is 3*shift + i, so the third character loses
            // 3*shift + 2.
            codes[i] = codec.fromValue(codec.toValue(ch) - (shift + shift + shift + i))
            i++
        }
        return builder.append(String(codes, 0, i)).append(this.request).append(')').toString()
    }
}
