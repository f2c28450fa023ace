/*
 * A singleton that builds a fresh default TextStyle on each call, with unspecified long values,
 * default text attributes and NaN for the three trailing float fields.
 */
package app.style4

import app.codec4.LongUtil
import app.core4.TextAttribute
import app.function.Function0
import kotlin.jvm.internal.Lambda

/**
 * Supplies the default [TextStyle].
 */
object DefaultStyleSupplier : Lambda<TextStyle>(0), Function0<TextStyle> {
    override fun invoke(): TextStyle = TextStyle(
        LongUtil.UNSPECIFIED,
        LongUtil.UNSPECIFIED,
        TextAttribute.DEFAULT,
        LongUtil.UNSPECIFIED,
        TextAttribute.DEFAULT,
        LongUtil.UNSPECIFIED,
        androidx.compose.foundation.layout.a_2.b(0f, 3),
        Float.NaN,
        Float.NaN,
        Float.NaN
    )
}
