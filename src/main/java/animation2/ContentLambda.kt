/*
 * Wraps a slot-drawing call as a two-argument composable lambda. On invoke it forwards the stored
 * slot id, duration, style, flags and mask, together with the composer, to ContentHelpers.drawSlot
 * or SlotContent.draw; the choice depends on a private variant.
 */
package animation2

import app.cards.ui.Composer2
import app.flow7.ComposeNodeUtils
import app.function.Function2
import app.geometry2.Modifier2
import app.slots.SlotContent

class ContentLambda private constructor(
    private val variant: Int,
    private val slotId: Int,
    private val duration: Long,
    private val style: Modifier2,
    private val flags: Int,
    private val mask: Int,
) : Function2<Composer2, Int, Unit> {

    /**
     * The two public constructors differ only in whether duration or style comes first; this order
     * selects variant 1.
     */
    constructor(slotId: Int, duration: Long, style: Modifier2, flags: Int, mask: Int) :
        this(1, slotId, duration, style, flags, mask)

    constructor(slotId: Int, style: Modifier2, duration: Long, flags: Int, mask: Int) :
        this(0, slotId, duration, style, flags, mask)

    override fun invoke(p1: Composer2, p2: Int) {
        // Bit 0 is forced on before updateFlags, so flags 6 becomes 7 and flags 7 stays 7.
        val bits = ComposeNodeUtils.updateFlags(flags or 1)
        when (variant) {
            0 -> ContentHelpers.drawSlot(slotId, bits, mask, duration, p1, style)
            else -> SlotContent.draw(slotId, bits, mask, duration, p1, style)
        }
    }
}
