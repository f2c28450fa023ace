/*
 * Draws the node's content and, while active, a fill and a gradient stroke through the shape's
 * outline. The gradient radius grows with progress, a StateCell read on each draw, so a changing
 * fraction moves the gradient without rebuilding the drawer. RingIndicator creates this drawer and
 * keeps it cached until one of its inputs changes.
 */
package app.ring

import app.codec4.LongUtil
import app.codec4.ShapeBrush
import app.codec4.SurfaceColor
import app.coroutine.Lists
import app.ui.util.AppUtils
import app.util3.Objects2
import base.UnitValue
import composition.StateCell
import drawing.DrawArea
import app.function.Function1
import geometry.SizeMath
import kotlin.jvm.internal.Lambda
import node.NodeDrawScope
import textcodec.SeedSource
import textcodec.StringDecoder

class RingDrawer(
    @JvmField val isActive: Boolean,
    @JvmField val shape: SurfaceColor,
    @JvmField val backgroundColor: Long,
    @JvmField val elevation: RingSpec,
    @JvmField val borderWidth: Long,
    @JvmField val progress: StateCell
) : Lambda<Any?>(1), Function1 {
    override fun invoke(o: Any?): Any? {
        val drawScope = o as DrawArea
        Objects2.checkParameter(
            drawScope,
            StringDecoder.decodeSingle("", (SeedSource.value() xor 0xffffd915.toInt()).toShort())
        )
        val nodeScope = drawScope as NodeDrawScope
        // Content is drawn first, so the fill and gradient are painted over it; when inactive only
        // the content is drawn.
        nodeScope.drawContent()
        if (isActive) {
            val backgroundColor2 = backgroundColor
            // progress must hold a Number; its value scales the gradient radius.
            val fraction = (progress.getValue() as Number).toFloat()
            val canvas = nodeScope.canvasArea
            val size = canvas.size()
            // Transparent edges around the solid border colour
            val colors = arrayOfNulls<LongUtil>(3)
            colors[0] = LongUtil(LongUtil.withAlpha(borderWidth, 0.0f))
            colors[1] = LongUtil(borderWidth)
            colors[2] = LongUtil(LongUtil.withAlpha(borderWidth, 0.0f))
            val gradientColors = Lists.ofAll(colors)
            val shapeCenter = kotlin.jvm.internal.i_2.e(0.0f, 0.0f)
            // Radius is the larger side times fraction times 2, held at no less than 0.01 so it
            // stays positive; for a 100 by 40 canvas at fraction 0.25 it is 50, and at fraction 0
            // it is 0.01.
            val shapeRadius = AppUtils.coerceMin(
                Math.max(SizeMath.width(size), SizeMath.height(size)) * fraction * 2, 0.01f
            )
            val brush = ShapeBrush(gradientColors, shapeCenter, shapeRadius, 0)
            val outlineSize = canvas.size()
            val shapeLayoutDirection = nodeScope.getLayoutDirection()
            // The outline is created again on each draw for the current size and layout direction,
            // so it follows size changes.
            val outline = shape.createOutline(outlineSize, shapeLayoutDirection, drawScope)
            androidx.compose.ui.graphics.a_2.l(drawScope, outline, backgroundColor2, null, 60)
            androidx.compose.ui.graphics.a_2.k(drawScope, outline, brush, 0.0f, 60)
        }
        return UnitValue.INSTANCE
    }
}
