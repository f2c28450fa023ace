/*
 * Supplies a label decoded by ByteOps.decodeChars with two 16-bit keys from successive PcgRandom
 * draws, each equal to the complement of its draw xor a constant.
 */
package app.core

import app.reflect2.ByteOps
import app.reflect2.PcgRandom

object ConstantLabelSupplierFive : () -> String {
    override fun invoke(): String {
        val seed = PcgRandom.getInt()
        val seed1 = PcgRandom.getInt()
        return ByteOps.decodeChars(
            "",
            (((-4702).inv() and seed) or (seed.inv() and 0x125d.inv())).toShort(),
            ((seed1 or 0xffffd997.toInt()) and (seed1.inv() or (-9833).inv())).toShort(),
        )
    }
}
