/*
 * Styles a builder by setting its font size to the builder's density times the stored scale, then
 * copying the brush, enabled flag and both offsets unchanged.
 */
package app.draw

import app.brush.Brush
import app.style.StyleBuilder
import kotlin.jvm.internal.Lambda

class DensityScaledStyle(
    val scale: Float,
    val brush: Brush,
    val enabled: Boolean,
    val offsetX: Long,
    val offsetY: Long
) : Lambda<Unit>(1), Function1<StyleBuilder, Unit> {
    override fun invoke(builder: StyleBuilder) {
        builder.fontSize = builder.density.density * scale
        builder.brush = brush
        builder.enabled = enabled
        builder.offsetX = offsetX
        builder.offsetY = offsetY
    }
}
