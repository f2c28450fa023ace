/*
 * Folds Owner2 values into one string: an empty accumulator yields just the owner's text, and
 * otherwise the accumulator gets a separator decoded by ArchiveUtils from seed-derived keys, then
 * the owner.
 */
package app.geometry2

import app.reflect2.ArchiveUtils
import app.reflect2.MersenneRandom
import kotlin.jvm.internal.Lambda

object ConcatStrings : Lambda<String>(2), (String, Owner2) -> String {
    override fun invoke(init: String, owner: Owner2): String =
        if (init.isEmpty()) "$owner" else {
            val seed = MersenneRandom.seed()
            init + ArchiveUtils.decode(
                "",
                (seed xor 0x3699).inv().toShort(),
                (MersenneRandom.seed() xor 0xffffbd09.toInt()).toShort()
            ) + owner
        }
}
