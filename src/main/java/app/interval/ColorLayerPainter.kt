/*
 * Holds stroke, shape and color arguments and, on invoke, passes them with the composer to
 * GmsClient.drawColorLayer, first converting depth into a flag value.
 */
package app.interval

import app.cards.ui.Composer
import app.flow7.ComposeNodeUtils
import app.function.Function2
import app.layout5.Insets2
import kotlin.jvm.internal.Lambda

class ColorLayerPainter(
    val strokeWidth: Float,
    val shape: Insets2,
    val fromColor: Long,
    val toColor: Long,
    val depth: Int,
    val count: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // For example depth 0 becomes 1, depth 6 becomes 7 and an odd depth such as 7 stays 7, so
        // the value is always odd.
        val newDepth = depth + 1 - (depth and 1) // depth with the lowest bit set

        GmsClient.drawColorLayer(
            strokeWidth = strokeWidth,
            shape = shape,
            fromColor = fromColor,
            toColor = toColor,
            composer = composer,
            changed = ComposeNodeUtils.updateChangedFlags(newDepth),
            count = count
        )
    }
}
