/*
 * A shared one-argument function, the singleton h, that ignores its q.y_2 argument and returns
 * v0_2.d(id0.d_2.j0(700, 0, null, 6), 0.0f, 2).
 */
package androidx.navigation.compose

import kotlin.jvm.internal.Lambda
import app.compose.screens.v0_2

class y_2(arity: Int) : Lambda<Any>(arity), Function1<q.y_2, Any> {
    override fun invoke(p1: q.y_2): Any {
        return v0_2.d(id0.d_2.j0(700, 0, null, 6), 0.0f, 2)
    }

    companion object {
        @JvmField
        val h = y_2(1)
    }
}
