/*
 * Wraps a FailureInfo so that equality and hashing depend only on that failure, and two wrappers
 * of equal failures compare equal. toString decodes a text prefix one character at a time from a
 * seed-derived offset, then appends the failure and a closing parenthesis.
 */
package app.core

import app.reflect2.CharCodec
import app.reflect2.CharCursor
import app.reflect2.SeedSourceD

class ErrorResponseWrapper(val responseError: FailureInfo) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ErrorResponseWrapper) return false

        // Only responseError is compared, which matches hashCode, so equal wrappers hash alike.
        if (responseError != other.responseError) return false

        return true
    }

    override fun hashCode(): Int {
        return responseError.hashCode()
    }

    override fun toString(): String {
        // decode the prefix of the string form
        val offset = (SeedSourceD.seed() xor 0xffffd008.toInt()).toShort()
        val decoded = IntArray("".length)
        val cursor = CharCursor("")
        var index = 0
        while (cursor.hasNext()) {
            val code = cursor.next()
            val codec = CharCodec.forCode(code)
            val measured = codec.measure(code)
            // Each output code comes from twice the offset, plus the position, plus the measured
            // input code, so the same input code decodes differently at each position.
            decoded[index] = codec.transform(offset + offset + index + measured)
            index++
        }
        val prefix = String(decoded, 0, index)
        return "$prefix$responseError)"
    }
}
