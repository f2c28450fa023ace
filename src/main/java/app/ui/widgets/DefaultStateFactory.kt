package app.ui.widgets

import graphics.Palette
import kotlin.jvm.internal.Lambda
import text.TextAppearance

/**
 * Creates the default [ChipStyle].
 */
object DefaultStateFactory : Lambda<ChipStyle>(0), Function0<ChipStyle> {

    /**
     * Returns a style with NaN sizes, the default color and the default text style.
     */
    override fun invoke(): ChipStyle {
        val fallbackColor = Palette.defaultColor
        val titleStyle = TextAppearance.defaultStyle
        return ChipStyle(
            Float.NaN,
            Float.NaN,
            Float.NaN,
            fallbackColor,
            fallbackColor,
            titleStyle,
            titleStyle,
        )
    }
}
