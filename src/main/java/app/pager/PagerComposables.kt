/*
 * Draws a row of page indicator dots. PagerFrame wraps the row in ColoredContent, which picks
 * unselected and selected colors from the theme by the enabled flag and provides them through
 * DefaultDotColors; PageDots reads that local for each dot. Outside any provider, dots use
 * DefaultColorPairProvider.
 */
package app.pager

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.d_2
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.recyclerview.widget.z_2
import app.ids.ThemeLocals
import keys2.LongPair

object PagerComposables {
	// Unselected (first) and selected (second) dot colors read by PageDots.
	val DefaultDotColors = staticCompositionLocalOf(DefaultColorPairProvider)

	@Composable
	fun PagerFrame(
		count: Int,
		selectedPage: Int,
		modifier: Modifier = Modifier,
		enabled: Boolean = z_2.s(),
	) {
		ColoredContent(enabled) {
			Row(
				horizontalArrangement = Arrangement.spacedBy(
					ThemeLocals.localDimensions.current.spacing,
					Alignment.o,
				),
				verticalAlignment = Alignment.l,
				modifier = d_2.e(modifier)
					.padding(vertical = ThemeLocals.localDimensions.current.spacing),
			) {
				PageDots(count, selectedPage)
			}
		}
	}

	@Composable
	fun ColoredContent(enabled: Boolean, content: @Composable () -> Unit) {
		// Pick the dot colors for the enabled or disabled state.
		val colors = if (enabled) {
			LongPair(
				ThemeLocals.localColors.current.indicator.enabledUnselected,
				ThemeLocals.localColors.current.indicator.enabledSelected,
			)
		} else {
			LongPair(
				ThemeLocals.localColors.current.indicator.disabledUnselected,
				ThemeLocals.localColors.current.indicator.disabledSelected,
			)
		}
		// Because the local is static, a changed pair recomposes the whole content.
		CompositionLocalProvider(DefaultDotColors provides colors, content = content)
	}

	@Composable
	fun PageDots(
		count: Int,
		selectedPage: Int,
	) {
		// A count of zero or less draws nothing; a selectedPage outside 0 until count leaves every
		// dot unselected.
		repeat(count) { i ->
			val isSelected = i == selectedPage
			// With count 3 and selectedPage 1, dot 1 uses second while dots 0 and 2 use first.
			val value =
				if (isSelected) DefaultDotColors.current.second
				else DefaultDotColors.current.first

			Canvas(modifier = d_2.n(Modifier, 4)) {
				// With no radius given, the circle fills half the canvas's smaller side, centered.
				drawCircle(color = value)
			}
		}
	}

}
