/*
 * Runs a content lambda inside a scope built from the shared state: ContentScope for mode 0 and
 * BarScope for any other mode.
 */
package app.holder2

import androidx.compose.runtime.Composer
import app.layout5.u1_2

class SectionLambda(
    val content: (Any?, Composer, Int) -> Unit,
    val state: u1_2,
    val flags: Int,
    val mode: Int
) : (Composer, Int) -> Unit {
  override fun invoke(
      composer: Composer,
      changed: Int
  ) {
    renderContent(composer, changed)
  }

  fun renderContent(composer: Composer, changed: Int) {
    when (mode) {
      0 -> {
        if (changed and 11 == 2) {
          if (composer.skipping) {
            composer.skipToGroupEnd()
            return
          }
        }
        // Shifting by 6 and masking with 112 moves flags bits 10 to 12 into bits 4 to 6, so flags
        // 1024 becomes 16.
        content(ContentScope(state), composer, flags shr 6 and 112)
      }

      else -> {
        if (changed and 11 == 2) {
          if (composer.skipping) {
            composer.skipToGroupEnd()
            return
          }
        }
        // Shifting by 9 takes bits 13 to 15 instead, so flags 8192 becomes 16.
        content(BarScope(state), composer, flags shr 9 and 112)
      }
    }
  }
}
