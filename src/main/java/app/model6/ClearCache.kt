/*
 * Calls b_2.C on the argument, then tags a null target with a string from
 * IntegrityChecker.decodeString, keyed by two separate seed reads.
 */
package app.model6

import app.reflect2.IntegrityChecker
import app.reflect2.SlotStore
import app.util3.Objects2

object ClearCache : (Any?) -> Unit {
    override fun invoke(o: Any?) {
        androidx.activity.b_2.C(o)
        val seed = SlotStore.getIntHashSeed()
        // The first key is the complement of seed xor 0x9de, and the second is a fresh seed xor
        // 0xfffff0ad, each cut to 16 bits.
        Objects2.tag(
            null,
            IntegrityChecker.decodeString(
                "",
                (((-2527).inv() and seed) or (seed.inv() and 0x9de.inv())).toShort(),
                (SlotStore.getIntHashSeed() xor 0xfffff0ad.toInt()).toShort()
            )
        )
    }
}
