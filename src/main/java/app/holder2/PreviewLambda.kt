/*
 * A composable body that emits nothing. It skips its group when the flags show no change and the
 * composer is skipping.
 */
package app.holder2

import androidx.compose.runtime.Composer

class PreviewLambda : (Composer, Int) -> Unit {
  override fun invoke(
      composer: Composer,
      changed: Int
  ) {
    if (changed and 11 == 2) {
      if (composer.skipping) {
        composer.skipToGroupEnd()
      }
    }
  }

  companion object {
    @JvmField val INSTANCE = PreviewLambda()
  }
}
