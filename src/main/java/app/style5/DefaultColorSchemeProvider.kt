package app.style5

import app.graphics.ColorPair
import app.graphics.ColorSet
import app.graphics.ThemeColors
import kotlin.jvm.internal.Lambda

/**
 * Builds [ThemeColors] in which every state uses the same default [ColorSet]
 * for its selected and unselected colors.
 */
class DefaultColorSchemeProvider(arity: Int) : Lambda<ThemeColors>(arity), () -> ThemeColors {
    override fun invoke(): ThemeColors {
        val scheme = ColorSet()
        val scheme2 = ColorSet()
        val scheme3 = ColorSet()
        val scheme4 = ColorSet()
        return ThemeColors(ColorPair(scheme, scheme), ColorPair(scheme2, scheme2), ColorPair(scheme3, scheme3), ColorPair(scheme4, scheme4))
    }

    companion object {
        @JvmField
        val instance = DefaultColorSchemeProvider(0)
    }
}
