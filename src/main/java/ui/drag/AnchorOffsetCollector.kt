package ui.drag

import ui.drag.i0_2

class AnchorOffsetCollector(
    private val holder: i0_2,
) : suspend (n1.r0_2) -> Unit {

    // Stores the distance between the first down and the first event whose changes all pass the check
    override suspend fun invoke(scope: n1.r0_2) {
        val pass = n1.k_2.Initial
        val down = w.a3_2.b(scope, false, pass)
        var up: n1.z_2? = null
        while (up == null) {
            val event = scope.a(pass)
            if (event.a.all { kotlin.jvm.internal.i_2.i(it as n1.z_2) }) {
                up = event.a[0] as n1.z_2
            }
        }
        holder.b.value = c1.c_2(c1.c_2.f(up.c, down.c))
    }
}
