/*
 * Wraps a no-argument callback that calls d.c() when h is 0 and d.b() when h is 1; any other h
 * also calls d.c(), since every outer branch repeats the same inner choice.
 */
package androidx.activity

import kotlin.jvm.internal.Lambda

class b0_2(
    @JvmField val i: i0_2,
    @JvmField val h: Int
) : Lambda<Unit>(0), () -> Unit {

    override fun invoke() {
        val d = i
        when (h) {
            0 -> {
                when (h) {
                    0 -> d.c()
                    1 -> d.b()
                    else -> d.c()
                }
            }
            1 -> {
                when (h) {
                    0 -> d.c()
                    1 -> d.b()
                    else -> d.c()
                }
            }
            else -> {
                when (h) {
                    0 -> d.c()
                    1 -> d.b()
                    else -> d.c()
                }
            }
        }
    }
}
