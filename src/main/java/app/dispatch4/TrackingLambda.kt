/*
 * Serves two roles chosen by kind. Kind 0 takes a packed k2.f_2 value, converts both parts through
 * density.o0, joins them with va0.c_2.x and stores the k2.i_2 result in sizeState.value. Any other
 * kind takes an oa0.a_2 and builds a kind-0 instance over the same density and sizeState. It
 * returns a modifier from t1_2.a whose inner part comes from ua0.h0_2.A0 on API 28 and above, or
 * is the bare companion below that.
 */
package app.dispatch4

import android.os.Build
import app.ui.composables.j0_2
import kotlin.jvm.internal.Lambda
import app.reflect2.Qh
import app.reflect2.XC
import app.reflect2.kC
import app.cards.ui.l1_2
import app.ui4.h2_2
import app.ui4.j2_2
import app.ui4.l2_2
import app.ui4.s1_2
import app.ui4.t1_2
import app.ui4.u1_2

class TrackingLambda(
    val density: k2.b_2,
    val sizeState: l1_2,
    val kind: Int
) : Lambda<Any?>(1), oa0.k_2 {
    override fun invoke(o: Any?): Any? {
        val kind = this.kind
        val sizeState = this.sizeState
        val density = this.density
        when (kind) {
            0 -> {
                val packed = (o as k2.f_2).a
                // k2.f_2.b(packed) is passed first and k2.f_2.a(packed) second to va0.c_2.x, each
                // after density.o0.
                val size = va0.c_2.x(density.o0(k2.f_2.b(packed)), density.o0(k2.f_2.a(packed)))
                sizeState.value = k2.i_2(size)
                return ba0.u_2.a
            }
            else -> {
                val center = o as oa0.a_2
                val companion = y0.m_2.c
                val style = u1_2.d
                val sourceCenter = j0_2(center, 1)
                // Shares this density and sizeState, so values it receives are written to the same
                // sizeState this instance holds.
                val onSizeChanged = TrackingLambda(density, sizeState, 0)
                val magnifierKey = t1_2.a
                val zoom = v.q_2.l
                val inspectorInfo = androidx.compose.ui.platform.s_2.z
                val sdkInt = Build.VERSION.SDK_INT
                val magnifier: y0.p_2
                // The platform magnifier needs API 28 or later.
                if (sdkInt >= 28) {
                    if (sdkInt < 28) {
                        val seed = XC.hM()
                        val key = ((seed or -0x6d4) and (seed.inv() or 1747)).toShort()
                        val codes = IntArray("".length)
                        val reader = kC("")
                        var index = 0
                        while (reader.xC()) {
                            val code = reader.KC()
                            val glyph = Qh.hM(code)
                            val value = glyph.Ih(code)
                            val mask = key.toInt() xor index
                            codes[index] = glyph.xh(mask + value)
                            index++
                        }
                        val message = String(codes, 0, index)
                        throw UnsupportedOperationException(message)
                    }
                    // API 28 exactly picks j2_2.a; 29 and above pick l2_2.a.
                    val factory: h2_2 = if (sdkInt == 28) j2_2.a else l2_2.a
                    magnifier = ua0.h0_2.A0(
                        companion,
                        inspectorInfo,
                        s1_2(sourceCenter, zoom, Float.NaN, onSizeChanged, factory, style)
                    )
                } else {
                    // Below API 28, no extra modifier is built and the companion is used as it is.
                    magnifier = companion
                }
                return androidx.compose.ui.platform.t1_2.a(companion, inspectorInfo, magnifier)
            }
        }
    }
}
