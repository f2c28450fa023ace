package app.layout5

import app.layout3.DrawScope

/** Placement block that places nothing; the instances differ only in [kind]. */
class LabelDrawer(@JvmField val kind: Int) : Function1<DrawScope, Unit> {

    override fun invoke(drawScope: DrawScope) {
        // Nothing is placed.
    }

    companion object {
        @JvmField
        val EMPTY_0 = LabelDrawer(0)
        @JvmField
        val EMPTY_1 = LabelDrawer(1)
        @JvmField
        val EMPTY_2 = LabelDrawer(2)
        @JvmField
        val EMPTY_3 = LabelDrawer(3)
    }
}
