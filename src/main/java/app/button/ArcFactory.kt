/*
 * Builds a fresh ButtonColors with two new ColorPair values when kind is 0, and a ButtonDimensions
 * for any other kind.
 */
package app.button

class ArcFactory(@JvmField val kind: Int) : () -> Any {
    override fun invoke(): Any {
        if (kind == 0) return ButtonColors(ColorPair(), ColorPair())
        return ButtonDimensions()
    }

    companion object {

        @JvmField
        val EMPTY = ArcFactory(0)

        @JvmField
        val DEFAULT = ArcFactory(1)
    }
}
