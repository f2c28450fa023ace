/*
 * When invoked with a runtime, a composer and flags, it either skips or renders CardSectionContent
 * with the captured arguments.
 */
package animation2

import app.cards.ui.b0_2
import app.cards.ui.m_2
import app.layout5.c0_2

class ContentWrapper(
    val mode: ClientConfig,
    val enabled: Boolean,
    val primaryLambda: () -> Unit,
    val secondaryLambda: () -> Unit,
    val tertiaryLambda: () -> Unit,
    val changedFlags: Int,
) : (c0_2, m_2, Int) -> Unit {
    override fun invoke(
        runtime: c0_2,
        composer: m_2,
        intValue: Int,
    ) {
        // The arithmetic equals intValue and 81. Skipping needs bit 16 set, bits 1 and 64 clear,
        // and composer.C() returning true.
        if (intValue + 81 - (intValue or 81) == 16 && (composer as b0_2).C()) {
            composer.V()
        } else {
            // Shift the caller's flags into the positions the content call expects.
            val i = changedFlags shr 3
            val i2 = i and 14 or (i and 112)
            val i3 = changedFlags and 7168
            // The result works out to (changedFlags and 7168) or the bits of i masked by 126 and
            // 57344, so changedFlags 1040 gives 1026.
            val i4 = (i3 + i2 - (i3 and i2)) or (i and 57344)
            CardSectionContent(i4, 32, composer, null, mode, primaryLambda, secondaryLambda, tertiaryLambda, enabled)
        }
    }
}
