/*
 * Supplies a fallback dot color pair that uses the same Color.g value for both entries.
 */
package app.pager

import androidx.compose.ui.graphics.Color
import keys2.LongPair

val DefaultColorPairProvider: () -> LongPair = {
    val color = Color.g
    LongPair(color, color)
}
