/*
 * Looks up a BuiltInsProvider through java.util.ServiceLoader, using the provider interface's own
 * class loader, and returns the first implementation found.
 */
package app.builtins

import app.reflect2.ByteOps
import app.reflect2.SeedSourceD

import java.util.ServiceLoader

object ServiceLoaderProvider : () -> BuiltInsProvider {

    override fun invoke(): BuiltInsProvider {
        // If no implementation is registered, throws IllegalStateException with a message built at
        // runtime by ByteOps.decode.
        return ServiceLoader
            .load(BuiltInsProvider::class.java, BuiltInsProvider::class.java.classLoader)
            .firstOrNull()
            ?: throw IllegalStateException(
                ByteOps.decode(
                    "",
                    (SeedSourceD.seed() xor 0xffff913e.toInt()).toShort(),
                    (SeedSourceD.seed() xor 0xffffab4f.toInt()).toShort(),
                )
            )
    }
}
