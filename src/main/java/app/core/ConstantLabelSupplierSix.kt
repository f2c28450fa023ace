/*
 * Supplies a label decoded by LibraryLocator with a 16-bit key from SeedSourceD xored with a mask.
 */
package app.core

import app.reflect2.LibraryLocator
import app.reflect2.SeedSourceD

object ConstantLabelSupplierSix : () -> String {
    override fun invoke(): String {
        return LibraryLocator.decryptString("", (SeedSourceD.seed() xor 0xfffff4b2.toInt()).toShort())
    }
}
