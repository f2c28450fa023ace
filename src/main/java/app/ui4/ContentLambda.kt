/*
 * Captures its constructor values and, on each invoke, forwards them with the given composer to
 * one fixed call.
 */
package app.ui4

import app.flow7.ComposeNodeUtils
import app.layout3.InteractionSource2
import app.geometry2.Modifier2
import app.cards.ui.Composer2
import app.scaling.IconPainter
import app.shapes.Shape2
import app.style6.Border2

class ContentLambda(
    val fieldState: IconPainter,
    val label: String,
    val colors: Modifier2,
    val interactionSource: InteractionSource2,
    val shape: Shape2,
    val borderWidth: Float,
    val border: Border2,
    val index: Int,
    val count: Int
) : (Composer2, Int) -> Unit {
    override fun invoke(composer: Composer2, changed: Int) {
        // The flag argument sets the lowest bit of index, so an index of 4 gives 4 + 1 - 0 = 5,
        // and an index of 5 gives 5 + 1 - 1 = 5.
        androidx.compose.foundation.a_2.b(
            fieldState,
            label,
            colors,
            interactionSource,
            shape,
            borderWidth,
            border,
            composer,
            ComposeNodeUtils.adjustFlags(index + 1 - (index and 1)),
            count
        )
    }
}
