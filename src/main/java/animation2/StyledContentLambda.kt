/*
 * Stores a modifier, colors, a start and end time, a click action and a flag value. On each invoke
 * it forwards them, with the composer, to ContentHelpers.drawStyled.
 */
package animation2

import app.cards.ui.Composer2
import app.clause.Anchor2
import app.flow7.ComposeNodeUtils
import app.function.Function0
import app.function.Function2
import app.geometry2.Modifier2

class StyledContentLambda(
    private val modifier: Modifier2,
    private val colors: Anchor2,
    private val startTime: Long,
    private val endTime: Long,
    private val onClick: Function0<Unit>,
    private val padding: Int,
) : Function2<Composer2, Int, Unit> {

    override fun invoke(p1: Composer2, p2: Int) {
        // Padding serves as a flag word here: bit 0 is set before updateFlags, so 4 becomes 5.
        val bits = ComposeNodeUtils.updateFlags(padding or 1)
        ContentHelpers.drawStyled(modifier, colors, startTime, endTime, onClick, p1, bits)
    }
}
