/*
 * Wraps a one-argument callback whose event argument is never read; mode h decides the work. In
 * mode 0 it finds the last element of i.b whose a flag is true. It calls i.b() when i.c is already
 * set, then stores the element found, or null, in i.c.
 */
package androidx.activity

import kotlin.jvm.internal.Lambda

class a0_2(
    @JvmField val i: i0_2,
    @JvmField val h: Int
) : Lambda<Unit>(1), (c_2) -> Unit {

    override fun invoke(p1: c_2) {
        return a(p1)
    }

    fun a(event: c_2) {
        when (h) {
            0 -> {
                var callback: z_2? = null
                // Walking back from size means the most recently added flagged element wins; an
                // empty list, or one with no flagged element, leaves callback null.
                val iterator = i.b.listIterator(i.b.size)
                while (iterator.hasPrevious()) {
                    val previous = iterator.previous() as z_2
                    if (previous.a) {
                        callback = previous
                        break
                    }
                }
                if (i.c != null) {
                    i.b()
                }
                i.c = callback
            }
            else -> {
                if (i.c == null) {
                    var callback: z_2? = null
                    val iterator = i.b.listIterator(i.b.size)
                    while (iterator.hasPrevious()) {
                        val previous = iterator.previous() as z_2
                        if (previous.a) {
                            callback = previous
                            break
                        }
                    }
                }
            }
        }
    }
}
