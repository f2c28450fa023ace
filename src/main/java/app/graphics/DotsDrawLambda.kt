/*
 * Draws a thin ring, a filled center dot and, when its color is not Unspecified, a thicker
 * outline. Colors arrive as packed Long values and are rebuilt with Color(ULong).
 */
package app.graphics

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.isUnspecified
import androidx.compose.ui.unit.dp

class DotsDrawLambda(
    val ringColor: Long,
    val centerColor: Long,
    val outlineColor: Long
) : (DrawScope) -> Unit {
  override fun invoke(drawScope: DrawScope) =
      with(drawScope) {
        val halfWidth = drawScope.size.width / 2f
        val ringWidth = 1.dp.toPx()
        // A stroke is centered on its radius, so taking off half the ring width keeps it inside
        // the bounds: 40px wide at density 1 gives radius 19.5.
        drawScope.drawCircle(
            color = Color(ringColor.toULong()),
            radius = halfWidth - ringWidth / 2f,
            style = Stroke(width = ringWidth),
        )
        // A quarter of the width as radius makes the dot span half the width.
        drawScope.drawCircle(
            color = Color(centerColor.toULong()),
            radius = drawScope.size.width / 4f,
            style = Fill,
        )
        val outlineUnspecified: Boolean = Color(outlineColor.toULong()).isUnspecified
        if (!outlineUnspecified) {
          val outlineWidth = 4.dp.toPx()
          // A negative inset grows the drawing area, so the size below is the enlarged one.
          drawScope.drawContext.transform.inset(-outlineWidth, -outlineWidth, -outlineWidth, -outlineWidth)
          // The enlarged width is the original plus twice outlineWidth. With 40px and 4px, the
          // radius is 22 and the stroke covers 20 to 24, just outside the original box.
          drawScope.drawCircle(
              color = Color(outlineColor.toULong()),
              radius = drawScope.size.width / 2f - outlineWidth / 2f,
              style = Stroke(width = outlineWidth),
          )
        }
      }
}
