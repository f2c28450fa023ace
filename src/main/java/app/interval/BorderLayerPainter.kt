/*
 * Captures the border-drawing arguments as fields and, when invoked with a composer, forwards them
 * to GmsClient.drawBorderLayer together with a flag value derived from depth.
 */
package app.interval

import app.cards.ui.Composer
import app.flow7.ComposeNodeUtils
import app.function.Function2
import app.layout5.Insets2
import kotlin.jvm.internal.Lambda

class BorderLayerPainter(
    val width: Float,
    val height: Float,
    val shape: Insets2,
    val fromColor: Long,
    val toColor: Long,
    val depth: Int,
    val count: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Worked example of the depth term: depth 4 gives 4 + 1 - 0 = 5 and depth 5 gives 5 + 1 -
        // 1 = 5.
        GmsClient.drawBorderLayer(
            this.width,
            this.height,
            this.shape,
            this.fromColor,
            this.toColor,
            composer,
            ComposeNodeUtils.updateChangedFlags(this.depth + 1 - (this.depth and 1)), // depth with the lowest bit set
            this.count
        )
    }
}
