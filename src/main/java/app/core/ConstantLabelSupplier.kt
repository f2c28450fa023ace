/*
 * Supplies a label decoded by LibraryLocator with a 16-bit key from SeedSourceF xored with a mask.
 */
package app.core

import app.reflect2.LibraryLocator
import app.reflect2.SeedSourceF

object ConstantLabelSupplier : () -> String {
    override fun invoke(): String {
        return LibraryLocator.decryptString("", (SeedSourceF.seed() xor 0xffffd16c.toInt()).toShort())
    }
}
