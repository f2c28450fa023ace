/*
 * Builds a modifier chain from contentColor that applies sizing first and then a drawn background.
 * It then hands that chain to j8_2.a together with the border position, the theme margin and the
 * content.
 */
package app.ui.sheet

import android.content.res.Configuration
import androidx.compose.foundation.layout.d_2
import androidx.compose.material3.j8_2
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.p0_2
import app.codec4.SurfaceColor
import app.flow7.DrawScopeLambda
import app.geometry2.Modifier2
import app.ids.FloatQuintet
import app.ids.ThemeLocals

/**
 * Limits the size of [contentColor] (at most 70% of the screen height), draws behind it and shows [content] in it.
 */
class SheetContentSlot(val contentColor: Modifier2, val containerColor: Long, val tonalElevation: Int, val borderPosition: Long, val content: @Composable () -> Unit) {
    @Composable
    operator fun invoke() {
        // Applies d_2.q with 328f first, then d_2.h with 0f and a height bound read from the
        // current Configuration; an 800dp screen gives a bound of 560f.
        val modifier2 = d_2.h(d_2.q(contentColor, 328f), 0f, ((p0_2.a.current as Configuration).screenHeightDp * 0.7).toFloat(), 1)
        // The draw lambda uses containerColor and is layered onto the already sized modifier.
        val modifier3 = androidx.compose.ui.draw.a_2.f(modifier2, DrawScopeLambda(containerColor, 5))
        // Read during composition, so the margin follows the theme provided at this point in the
        // tree.
        val frameMargin = (ThemeLocals.localFifth.current as FloatQuintet).margin
        j8_2.a(modifier3, SurfaceColor.shaderFactory, borderPosition, 0L, 0f, frameMargin, null, content)
    }
}
