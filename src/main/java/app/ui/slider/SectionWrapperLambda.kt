/*
 * Repeats a renderTrack or renderThumb call with saved arguments; both renderers store one in
 * their scope's d field. Kind 0 goes to renderTrack and any other kind to renderThumb. The saved
 * flags go through h0.j1_2.A with bit 1 set, and expanded becomes renderThumb's pressed.
 */
package app.ui.slider

class SectionWrapperLambda(
    val enabled: Boolean,
    val modifier: y0.p_2?,
    val expanded: Boolean,
    val flags: Int,
    val extraFlags: Int,
    val kind: Int
) : kotlin.jvm.internal.k_2(2), oa0.n_2 {
    fun render(composer: n0.m_2, lastFlag: Int) {
        when (kind) {
            0 -> SliderRenderer.renderTrack(
                enabled = enabled,
                modifier = modifier,
                expanded = expanded,
                composer = composer,
                flags = h0.j1_2.A(flags or 1),
                extraFlags = extraFlags
            )
            else -> ThumbRenderer.renderThumb(
                enabled = enabled,
                modifier = modifier,
                pressed = expanded,
                composer = composer,
                flags = h0.j1_2.A(flags or 1),
                extraFlags = extraFlags
            )
        }
    }

    override fun invoke(o: Any?, o1: Any?): Any? {
        render(o as n0.m_2, (o1 as Number).toInt())
        return ba0.u_2.a
    }
}
