/*
 * Wraps a single ApiRequest so that equality and hashing delegate to it. toString prints a prefix
 * that ProbeUtil decodes from a seed-derived key, followed by the request and a closing
 * parenthesis.
 */
package app.core

import app.reflect2.ProbeUtil
import app.reflect2.SeedSourceF

internal class RequestHolder(val request: ApiRequest) {
    override fun equals(other: Any?): Boolean =
        if (this !== other) {
            other is RequestHolder && this.request == other.request
        } else {
            true
        }

    override fun hashCode(): Int = this.request.hashCode()

    override fun toString(): String = StringBuilder(
        ProbeUtil.decode("", (SeedSourceF.seed() xor 0xffffe217.toInt()).toShort())
    ).append(this.request).append(')').toString()
}
