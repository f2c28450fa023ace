/*
 * Renders the thumb section. renderThumb builds a dirty word, fills in defaults and picks two
 * colours from the pressed state, then provides them as a BoundedRange through defaultThumbLocal
 * to a mode-1 SectionContentLambda. The flag arithmetic matches SliderRenderer.renderTrack step
 * for step. Afterwards a kind-1 SectionWrapperLambda holding the original arguments is stored in
 * the composer's scope.
 */
package app.ui.slider

import app.ids.DeviceSnapshot
import app.ids.ThemeLocals

object ThumbRenderer {
    @JvmField
    val defaultThumbLocal: n0.w0_2 = ix.d_2.h0(StateFactoryLambda.otherFactory)

    fun renderThumb(
        enabled: Boolean,
        modifier: y0.p_2?,
        pressed: Boolean,
        composer: n0.m_2,
        flags: Int,
        extraFlags: Int
    ) {
        var modifier1 = modifier
        var pressed1 = pressed
        val c = composer as n0.b0_2
        c.c0(492669918)
        var dirty: Int
        // Bit 1 of extraFlags forces bits 6 on; otherwise an empty 14 field gets 4 or 2 from
        // c.g(enabled).
        if ((1 and extraFlags) != 0) {
            dirty = flags + 6 - (flags and 6)
        } else if ((-1 - (-1 - flags or -1 - 14)) == 0) {
            dirty = (if (c.g(enabled)) 4 else 2) or flags
        } else {
            dirty = flags
        }
        val modifierDefault = extraFlags + 2 - (2 or extraFlags)
        if (modifierDefault != 0) {
            dirty += 48 - (dirty and 48)
        } else if ((flags and 0x70) == 0) {
            val changed = if (c.f(modifier)) 32 else 16
            dirty += changed - (dirty and changed)
        }
        if ((flags and 896) == 0) {
            dirty = -1 - (-1 - dirty and -1 - (if ((-1 - (-1 - extraFlags or -1 - 4)) == 0 && c.g(
                    pressed1
                )
            ) 256 else 128))
        }
        if ((-1 - (-1 - dirty or -1 - 731)) != 146 || !c.C()) {
            c.X()
            if ((-1 - (-1 - flags or -1 - 1)) != 0 && !c.B()) {
                c.V()
                if ((4 and extraFlags) != 0) {
                    dirty = dirty - 897 - (dirty or -897)
                }
            } else {
                if (modifierDefault != 0) {
                    modifier1 = y0.m_2.c
                }
                // Bit 4 of extraFlags resets pressed to false and clears bits 896, turning dirty
                // 0x1b6 into 0x36.
                if ((-1 - (-1 - extraFlags or -1 - 4)) != 0) {
                    androidx.recyclerview.widget.z_2.s(c)
                    dirty = dirty - 897 - (dirty or -897)
                    pressed1 = false
                }
            }
            c.v()
            val slots = arrayOfNulls<n0.a2_2>(1)
            c.b0(1542873803)
            // primary comes from va0.c_2.n1 on pressed1. secondary is deviceInfo.primary when
            // pressed and deviceInfo.secondary otherwise, each read inside balanced b0/u(false)
            // groups.
            val primary = va0.c_2.n1(pressed1, c, 0)
            val secondary: Long
            if (!pressed1) {
                c.b0(1176573985)
                c.b0(1873806585)
                val snapshot2 =
                    c.l(ThemeLocals.localFirst) as DeviceSnapshot
                c.u(false)
                val deviceInfo = snapshot2.deviceInfo
                secondary = deviceInfo.secondary
                c.u(false)
            } else {
                if (!pressed1) {
                    throw androidx.activity.b_2.f(c, 1176571661, false, 12)
                }
                c.b0(1176574037)
                c.b0(1873806585)
                val snapshot =
                    c.l(ThemeLocals.localFirst) as DeviceSnapshot
                c.u(false)
                val deviceInfo = snapshot.deviceInfo
                secondary = deviceInfo.primary
                c.u(false)
            }
            val boundedRange = BoundedRange(primary, secondary, 104, 4)
            c.u(false)
            // The argument order (enabled, dirty, modifier1) passed to SectionContentLambda
            // selects mode 1.
            slots[0] = defaultThumbLocal.b(boundedRange)
            ix.d_2.k(
                slots,
                kotlin.jvm.internal.i_2.m(c, 1553272990, SectionContentLambda(enabled, dirty, modifier1)),
                c,
                56
            )
        } else {
            c.V()
        }
        val scope = c.w()
        if (scope != null) {
            scope.d = SectionWrapperLambda(enabled, modifier1, pressed1, flags, extraFlags, 1)
        }
    }
}
