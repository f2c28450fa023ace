/*
 * Picks chip content colors from an enabled flag and the container color of the ChipStyle held in
 * LocalChipStyle. Method a calls b and maps the color b returns to x_2.b, x_2.c or x_2.d.
 */
package app.ui.widgets;

import app.codec4.q_2;

import app.text.emoji.g_2;
import app.text.emoji.v_2;
import app.text.emoji.x_2;

import app.cards.ui.b0_2;
import app.cards.ui.m_2;

public final class ToggleContentColor implements v_2 {
    public final boolean enabled;

    public ToggleContentColor(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public final g_2 a(m_2 composer) {
        b0_2 impl = (b0_2) composer;
        impl.b0(787077180);
        long color = b(impl);
        // (enabled ^ true) != false means not enabled. When disabled it picks x_2.b if a_2.p of
        // the color exceeds 0.5 and x_2.c otherwise; when enabled it gives x_2.d.
        g_2 toggleColor = (this.enabled ^ true) != false ? ((double) androidx.compose.ui.graphics.a_2.p(color)) > 0.5d ? x_2.b : x_2.c : x_2.d;
        impl.u(false);
        return toggleColor;
    }

    @Override
    public final long b(m_2 composer) {
        long color;
        b0_2 impl = (b0_2) composer;
        impl.b0(1107923169);
        long containerColor = ((ChipStyle) impl.l(ChipComposables.LocalChipStyle)).containerColor;
        boolean enabled = this.enabled;
        // Both constant checks reduce this to isEnabled == enabled.
        boolean isEnabled = (1 == 0 && !enabled) || (1 != 0 && enabled);
        float luminance = androidx.compose.ui.graphics.a_2.p(containerColor);
        // When enabled and the container's a_2.p value is below 0.5 the result is q_2.c; when
        // disabled, or when the value is 0.5 or more, the container color itself is returned.
        if (isEnabled && luminance < 0.5d) {
            color = q_2.c;
        } else {
            color = containerColor;
        }
        impl.u(false);
        return color;
    }
}
