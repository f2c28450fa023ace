/*
 * Captures the arguments for one LayeredBox.render call so it can be replayed later as a function
 * of a composer.
 */
package app.render

import app.cards.ui.Composer2
import app.flow7.ComposeNodeUtils
import app.function.Function2
import app.geometry2.Modifier2
import app.layout.LayeredBox
import kotlin.Unit
import kotlin.jvm.internal.Lambda

class RenderBlock(
    val content: Function2<Composer2, Int, Unit>,
    val overlay: Function2<Composer2, Int, Unit>,
    val modifier: Modifier2,
    val elevation: Float,
    val mask: Int,
    val flags: Int,
) : Lambda<Unit>(2), Function2<Composer2, Int, Unit> {
    override fun invoke(composer: Composer2, identity: Int) {
        LayeredBox.render(
            content,
            overlay,
            modifier,
            elevation,
            composer,
            ComposeNodeUtils.updateChangedFlags(mask or 1),
            flags,
        )
    }
}
