/*
 * Holds every argument of a labelled text field and, when invoked, forwards them with the composer
 * to Objects2.labelTextField. The changed argument is ignored; elevation is passed with its lowest
 * bit set, and tonalElevation is passed unchanged.
 */
package app.theme

import app.account3.ComposeUtils
import app.util3.Objects2
import app.session4.f0_2
import app.flow7.j1_2
import app.flow7.z0_2
import app.cards.ui.m_2
import app.geometry2.p_2

class LabelButtonFrame(
    @JvmField val textStyle: f0_2,
    @JvmField val title: String,
    @JvmField val interactionSource: ComposeUtils,
    @JvmField val enabled: Boolean,
    @JvmField val onClick: (Any?) -> Unit,
    @JvmField val selected: Boolean,
    @JvmField val modifier: p_2,
    @JvmField val shape: z0_2,
    @JvmField val checked: Boolean,
    @JvmField val description: String,
    @JvmField val elevation: Int,
    @JvmField val tonalElevation: Int
) : (m_2, Int) -> Unit {
    override fun invoke(composer: m_2, changed: Int) {
        // elevation or 1 makes the value odd: for example, 6 becomes 7 while 7 stays 7.
        Objects2.labelTextField(
            textStyle,
            title,
            interactionSource,
            enabled,
            onClick,
            selected,
            modifier,
            shape,
            checked,
            description,
            composer,
            j1_2.A(elevation or 1),
            tonalElevation
        )
    }
}
