/*
 * Places the session id between two decoded strings. The prefix comes from
 * AppBootstrap.decodeString, keyed from KeySource. The suffix comes from ByteCodec.decode with two
 * keys from successive SeedSourceF draws.
 */
package app.core

import app.reflect2.AppBootstrap
import app.reflect2.ByteCodec
import stringcodec.KeySource
import app.reflect2.SeedSourceF

class TriggerIdMessage(
    private val session: SessionData,
) : () -> String {
    override fun invoke(): String {
        val seed = KeySource.nextKey()
        val builder = StringBuilder(
            AppBootstrap.decodeString("", (((-30363).inv() and seed) or (seed.inv() and 0x769a.inv())).toShort())
        ).append(session.id)
        // Drawn before seed1. The second key equals the complement of seed1 xor 0x4ce8, narrowed
        // to 16 bits.
        val key = (SeedSourceF.seed() xor 0xfffff731.toInt()).toShort()
        val seed1 = SeedSourceF.seed()
        return builder.append(
            ByteCodec.decode("", key, ((seed1 or 0xffffb317.toInt()) and (seed1.inv() or (-19689).inv())).toShort())
        ).toString()
    }
}
