/*
 * Supplies a label decoded by CheckUtils.decodeWithKeys with two 16-bit keys drawn in order from
 * MersenneRandom; the second equals the complement of seed xor 3.
 */
package app.core

import app.reflect2.CheckUtils
import app.reflect2.MersenneRandom

object ConstantLabelSupplierFour : () -> String {
    override fun invoke(): String {
        val key = (MersenneRandom.nextInt() xor 0xffffa563.toInt()).toShort()
        val seed = MersenneRandom.nextInt()
        return CheckUtils.decodeWithKeys(
            "",
            key,
            (((-4).inv() and seed) or (seed.inv() and 3.inv())).toShort(),
        )
    }
}
