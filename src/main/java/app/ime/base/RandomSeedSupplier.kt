/*
 * Draws a random Int on each call; the largest result is 2147418111 + 65536, which equals
 * Int.MAX_VALUE because nextInt excludes its bound.
 */
package app.ime.base

import kotlin.random.Random

object RandomSeedSupplier : () -> Int {
    // Random value in [65536, Int.MAX_VALUE]
    override fun invoke(): Int {
        return Random.nextInt(2147418112) + 65536
    }
}
