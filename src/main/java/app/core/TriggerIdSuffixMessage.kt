/*
 * Places the session id between a ProbeUtil-decoded prefix, keyed from PcgRandom, and a
 * SignatureUtils-decoded suffix whose two keys come from two SlotStore.getIntHashSeed draws.
 */
package app.core

import app.reflect2.PcgRandom
import app.reflect2.ProbeUtil
import app.reflect2.SignatureUtils
import app.reflect2.SlotStore

class TriggerIdSuffixMessage(
    private val session: SessionData,
) : () -> String {
    override fun invoke(): String {
        val builder = StringBuilder(ProbeUtil.decodeString("", (PcgRandom.getInt() xor 0xfffffb01.toInt()).toShort())).append(session.id)
        // The first suffix key comes from this draw, as the complement of seed xor 0x335e. The
        // argument list then draws again for the second key.
        val seed = SlotStore.getIntHashSeed()
        return builder.append(
            SignatureUtils.decodeWith(
                "",
                (((-13151).inv() and seed) or (seed.inv() and 0x335e.inv())).toShort(),
                (SlotStore.getIntHashSeed() xor 0xfffffc51.toInt()).toShort(),
            )
        ).toString()
    }
}
