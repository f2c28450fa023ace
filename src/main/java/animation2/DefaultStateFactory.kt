/*
 * Builds a new TextStyle on every call. The three shadow fields and the six other style values all
 * share one value, read once from LongUtil.unspecified.
 */
package animation2

import app.codec4.LongUtil
import app.function.Function0
import app.text7.Shadow
import app.text7.TextStyle

/**
 * Default factory for the [TextStyle] state; every value is [LongUtil.unspecified].
 */
object DefaultStateFactory : Function0<TextStyle> {

    override fun invoke(): TextStyle {
        val defaultValue = LongUtil.unspecified
        val zeroShadow = Shadow(defaultValue, defaultValue, defaultValue)
        return TextStyle(defaultValue, defaultValue, defaultValue, defaultValue, zeroShadow, defaultValue, defaultValue)
    }
}
