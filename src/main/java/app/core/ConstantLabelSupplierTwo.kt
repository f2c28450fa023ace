/*
 * Supplies a label decoded by SignatureUtils.decodeWith with two 16-bit keys from successive
 * SeedSourceD draws, each equal to the complement of its draw xor a constant.
 */
package app.core

import app.reflect2.SeedSourceD
import app.reflect2.SignatureUtils

object ConstantLabelSupplierTwo : () -> String {
    override fun invoke(): String {
        val seed = SeedSourceD.seed()
        val seed1 = SeedSourceD.seed()
        return SignatureUtils.decodeWith(
            "",
            (((-12170).inv() and seed) or (seed.inv() and 0x2f89.inv())).toShort(),
            ((seed1 or 0xffffd8fe.toInt()) and (seed1.inv() or (-9986).inv())).toShort(),
        )
    }
}
