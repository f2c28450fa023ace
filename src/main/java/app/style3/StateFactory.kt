/*
 * Builds default style objects on demand. Pick 0 gives a KeyState with every slot unset, and any
 * other pick gives a HeaderStyle with NaN sizes and StyleValue.DEFAULT colors. The shared EMPTY
 * and DEFAULT instances cover both branches, so callers can pass them as factories instead of
 * allocating new ones.
 */
package app.style3

import app.codec4.LongUtil
import app.core4.StyleValue
import app.layout5.DirectionalInsets

class StateFactory(val pick: Int) : () -> Any {
    companion object {
        @JvmField
        val EMPTY = StateFactory(0)

        @JvmField
        val DEFAULT = StateFactory(1)
    }
    /**
     * Construction happens inside invoke, so each call returns a new object rather than a cached
     * one.
     */
    override fun invoke(): Any =
        when (pick) {
            0 -> {
                // KeyState empty
                val unset = LongUtil.UNSPECIFIED
                // The ColorPair halves and all nine remaining slots receive LongUtil.UNSPECIFIED.
                KeyState(
                    ColorPair(unset, unset),
                    unset,
                    unset,
                    unset,
                    unset,
                    unset,
                    unset,
                    unset,
                    unset,
                    unset,
                )
            }
            else -> {
                // HeaderStyle default
                HeaderStyle(
                    padding = DirectionalInsets(
                        Float.NaN, Float.NaN, Float.NaN, Float.NaN
                    ),
                    titleColor = StyleValue.DEFAULT,
                    subtitleColor = StyleValue.DEFAULT,
                    iconTint = StyleValue.DEFAULT,
                    bgColor = StyleValue.DEFAULT,
                    radius = Float.NaN,
                )
            }
        }
}
