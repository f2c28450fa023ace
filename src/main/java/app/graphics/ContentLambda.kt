/*
 * Captures a modifier, three colors and flags, and replays a single Components.indicator call with
 * them whenever it is invoked.
 */
package app.graphics

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.components.Components

class ContentLambda(
    val modifier: Modifier,
    val primaryColor: Long,
    val secondaryColor: Long,
    val tertiaryColor: Long,
    val flags: Int
) : (Composer, Int) -> Unit {
  override fun invoke(
      composer: Composer,
      changed: Int
  ) {
    // The incoming changed value is ignored; OR-ing 1 into the captured flags sets the bit Compose
    // reads as a forced recomposition.
    Components.indicator(modifier, primaryColor, secondaryColor, tertiaryColor, composer, updateChangedFlags(flags or 1))
  }
}
