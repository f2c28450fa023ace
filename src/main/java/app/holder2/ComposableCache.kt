/*
 * Builds composable lambda wrappers once, when the object is first initialized. They wrap the
 * shared ScreenContent and PreviewLambda instances, each with a fixed integer key and tracking
 * turned off.
 */
package app.holder2

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

object ComposableCache {
  /**
   * JvmField exposes each wrapper as a plain static field, so every reader gets the same instance.
   */
  @JvmField val screenHomeCache: ComposableLambda =
      composableLambdaInstance(-448294191, false, ScreenContent.EMPTY_ITEM)
  @JvmField val screenSettingsCache: ComposableLambda =
      composableLambdaInstance(-921638749, false, ScreenContent.EMPTY_BAR)
  @JvmField val screenDefaultCache: ComposableLambda =
      composableLambdaInstance(-1939574743, false, PreviewLambda.INSTANCE)

  init {
    composableLambdaInstance(445665880, false, ScreenContent.TEXT_ITEM)
    composableLambdaInstance(-1642933450, false, ScreenContent.CENTERED_TEXT)
    composableLambdaInstance(361168067, false, ScreenContent.CLICKABLE_ITEM)
    composableLambdaInstance(753194988, false, ScreenContent.COLUMN_TEXT)
    composableLambdaInstance(1295849844, false, ScreenContent.SPACER_BOX)
  }
}
