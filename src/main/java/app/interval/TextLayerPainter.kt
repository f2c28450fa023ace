/*
 * Bundles stroke width, text attribute, shape and colors and, when invoked, forwards them with the
 * composer to GmsClient.drawTextLayer, turning depth into a flag value.
 */
package app.interval

import app.cards.ui.Composer
import app.core4.TextAttribute
import app.flow7.ComposeNodeUtils
import app.function.Function2
import app.layout5.Insets2
import kotlin.jvm.internal.Lambda

class TextLayerPainter(
    val strokeWidth: Float,
    val brush: TextAttribute,
    val shape: Insets2,
    val fromColor: Long,
    val toColor: Long,
    val depth: Int,
    val count: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Depth 2 yields 2 + 1 - 0 = 3 and depth 3 yields 3 + 1 - 1 = 3, while count is passed
        // through unchanged.
        GmsClient.drawTextLayer(
            this.strokeWidth,
            this.brush,
            this.shape,
            this.fromColor,
            this.toColor,
            composer,
            ComposeNodeUtils.updateChangedFlags(this.depth + 1 - (this.depth and 1)), // depth with the lowest bit set
            this.count
        )
    }
}
