package app.geom

import androidx.recyclerview.widget.z_2
import app.flow7.j1_2
import app.cards.ui.m_2
import app.geometry2.p_2

/**
 * Restart lambda that recomposes one of two slot composables, chosen by [kind],
 * with the captured arguments.
 */
class ScreenSlotLambda(
    private val holder: TrackStepKey,
    private val modifier: p_2,
    private val changed: Int,
    private val flags: Int,
    private val kind: Int,
) : Function2<m_2, Int, Unit> {
    override fun invoke(
        composer: m_2,
        changed: Int,
    ) {
        when (kind) {
            0 -> z_2.f(holder, modifier, composer, j1_2.A(this.changed or 1), flags)
            else -> z_2.h(holder, modifier, composer, j1_2.A(this.changed or 1), flags)
        }
    }
}
