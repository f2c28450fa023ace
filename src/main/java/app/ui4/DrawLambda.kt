/*
 * Draws a node's own content and then a rounded-rectangle decoration on top of it, choosing one of
 * three drawing paths from the values captured at construction. invoke expects an argument that is
 * both a ContentDrawScope and a LayoutNodeDrawScope; anything else fails the casts.
 */
package app.ui4

import drawscope.ContentDrawScope
import drawscope.DrawScopeDefaults
import drawscope.DrawStyle
import geometry.CornerRadius
import geometry.Size
import app.codec4.Brush
import kotlin.jvm.internal.Lambda
import node.LayoutNodeDrawScope

class DrawLambda(
    val filled: Boolean,
    val brush: Brush,
    val pressOffset: Long,
    val radius: Float,
    val strokeWidth: Float,
    val offset: Long,
    val sizeValue: Long,
    val style: DrawStyle
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        val drawScope = p1 as ContentDrawScope
        val contentDrawScope = drawScope as LayoutNodeDrawScope
        // Content is drawn first, so whichever rectangle follows is painted over it.
        contentDrawScope.drawContent()

        if (filled) {
            DrawScopeDefaults.drawRoundRect(drawScope, brush, 0L, 0L, pressOffset, null, 246)
        } else {
            val cornerRadius = pressOffset
            // pressOffset is read as a packed corner radius; when its x radius is below radius,
            // the rectangle is drawn inside a clip inset by strokeWidth on every side.
            if (CornerRadius.getX(cornerRadius) < radius) {
                val inset = strokeWidth
                val canvasDrawScope = contentDrawScope.canvasDrawScope
                val width = Size.getWidth(canvasDrawScope.size())
                val insetEnd = strokeWidth
                val bottom = Size.getHeight(canvasDrawScope.size()) - insetEnd
                val brush2 = brush
                val offset2 = pressOffset
                val drawContext = canvasDrawScope.drawContext
                val previousSize = drawContext.currentSize()
                // This save and the restore below must stay paired so the clip does not leak into
                // later drawing; the saved size is put back afterwards.
                drawContext.canvas().save()
                drawContext.transform.owner.canvas().clipRect(inset, inset, width - insetEnd, bottom, 0)
                DrawScopeDefaults.drawRoundRect(drawScope, brush2, 0L, 0L, offset2, null, 246)
                drawContext.canvas().restore()
                drawContext.updateSize(previousSize)
            } else {
                // Only this path uses offset, sizeValue and style.
                DrawScopeDefaults.drawRoundRect(drawScope, brush, this.offset, sizeValue, androidx.compose.foundation.a_2.j(radius, cornerRadius), style, 208)
            }
        }
        return Unit
    }
}
