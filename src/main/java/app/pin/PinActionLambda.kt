/*
 * Turns an action into its result, with kind choosing the mapping: kind 0 maps an init action to
 * InitResult, and any other kind maps a navigation action to a navigate effect.
 */
package app.pin

import app.navigation.NextDestination
import kotlin.jvm.internal.Lambda

/** Maps the initial action and the navigation actions to their results. */
class PinActionLambda(
    val kind: Int,
) : Lambda<Any>(1), Function1<Any, Any> {
  override fun invoke(state: Any): Any = when (kind) {
    0 -> {
      // A state of the wrong type fails this cast with ClassCastException.
      state as InitAction
      InitResult
    }

    else -> {
      state as NavigationAction
      val effect: NavigateEffect
      // Continue navigates to a new NextDestination and Cancel gives an effect with no
      // destination. Any other navigation action throws.
      if (state == NavigationActions.Continue) {
        effect = NavigateEffect(NextDestination())
      } else {
        if (state != NavigationActions.Cancel) {
          throw androidx.fragment.app.y_2(12)
        }
        effect = NavigateEffect(null)
      }
      effect
    }
  }

  companion object {
    @JvmField val INIT = PinActionLambda(0)

    @JvmField val NAVIGATION = PinActionLambda(1)
  }
}
