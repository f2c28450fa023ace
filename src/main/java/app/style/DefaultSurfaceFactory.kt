/*
 * Builds the fallback ShadowStyle used when no style has been provided.
 */
package app.style

import androidx.compose.foundation.layout.a_2
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

object DefaultSurfaceFactory : () -> ShadowStyle {
    override fun invoke(): ShadowStyle {
        val color = Color.Unspecified
        val textStyle = TextStyle.Default
        // Every colour is Color.Unspecified, both text styles are TextStyle.Default, and the three
        // trailing floats are NaN, so the fallback sets none of these values.
        return ShadowStyle(
            color,
            ColorTriple(color, color, color),
            a_2.b(0.0f, 3),
            textStyle,
            textStyle,
            color,
            Float.NaN,
            Float.NaN,
            Float.NaN,
        )
    }
}
