/*
 * Builds the blocklisted-key warning lazily: each invoke decodes a prefix from two seed-derived
 * shorts, then appends the key and a period.
 */
package app.core

import app.reflect2.ByteCodec
import app.reflect2.SeedSourceD

class BlocklistedAttributeMessage(private val key: String) : () -> String {
    override fun invoke(): String {
        val prefix = ByteCodec.decode(
            "",
            (SeedSourceD.seed() xor 0xffff9990.toInt()).toShort(),
            (SeedSourceD.seed() xor 0xffffaa7b.toInt()).toShort()
        )
        // The result has the form prefix, key, then '.'.
        return StringBuilder(prefix).append(key).append('.').toString()
    }
}
