/*
 * Builds a label from a string decoded by CheckUtils.decodeWithKeys, then the session id and a
 * space. The second key is the complement of seed xor 0x20ae.
 */
package app.core

import app.reflect2.CheckUtils
import app.reflect2.SeedSourceF

class TriggerIdLabel(private val session: SessionData) : () -> String {
    override fun invoke(): String {
        // Drawn before seed, so swapping these lines would swap which SeedSourceF value feeds each
        // key.
        val dec1 = (SeedSourceF.seed() xor 0xffff921e.toInt()).toShort()
        val seed = SeedSourceF.seed()
        val dec2 = (((-8367).inv() and seed) or (seed.inv() and 0x20ae.inv())).toShort()
        return StringBuilder(CheckUtils.decodeWithKeys("", dec1, dec2))
            .append(session.id).append(' ').toString()
    }
}
