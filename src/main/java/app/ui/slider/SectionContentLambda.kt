/*
 * Content lambda that forwards its stored enabled flag, modifier and flag word to va0.c_2.j in one
 * of two layouts. Which constructor is called picks the layout: (enabled, kind, modifier) sets
 * mode 1, as ThumbRenderer does, and (enabled, modifier, kind) sets mode 0, as
 * SliderRenderer.renderTrack does.
 */
package app.ui.slider

class SectionContentLambda : kotlin.jvm.internal.k_2, oa0.n_2 {
    val mode: Int
    val enabled: Boolean
    val kind: Int
    val modifier: y0.p_2?

    constructor(enabled: Boolean, kind: Int, modifier: y0.p_2?) : super(2) {
        this.mode = 1
        this.enabled = enabled
        this.kind = kind
        this.modifier = modifier
    }

    constructor(enabled: Boolean, modifier: y0.p_2?, kind: Int) : super(2) {
        this.mode = 0
        this.enabled = enabled
        this.modifier = modifier
        this.kind = kind
    }

    fun render(composer: n0.m_2, flags: Int) {
        if ((flags and 11) == 2) {
            val c = composer as n0.b0_2
            if (c.C()) {
                c.V()
                return
            }
        }
        // Both branches start from 0x30d80 (200064); mode 0 also keeps kind's 0x70 bits. For
        // example kind 0x36 gives 0x30db6 in mode 0 and 0x30d86 in mode 1.
        when (mode) {
            0 -> va0.c_2.j(
                enabled,
                modifier,
                q.v0_2.d(null, 0f, 3),
                q.v0_2.e(null, 3),
                null,
                cachedComposable,
                composer,
                (0x30d80 or (kind and 14)) or (kind and 0x70),
                16
            )
            else -> va0.c_2.j(
                enabled,
                null,
                q.v0_2.d(null, 0f, 3),
                q.v0_2.e(null, 3),
                null,
                kotlin.jvm.internal.i_2.m(composer, 881873270, q1.y_2(modifier, 2)),
                composer,
                (kind and 14) or 200064,
                18
            )
        }
    }

    override fun invoke(o: Any?, o1: Any?): Any? {
        render(o as n0.m_2, (o1 as Number).toInt())
        return ba0.u_2.a
    }
}
