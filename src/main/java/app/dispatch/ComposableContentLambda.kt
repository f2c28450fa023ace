/*
 * Wraps one of four composable calls as a two-argument lambda picked by kind. invoke takes a
 * composer and a number, and renderContent forwards payload, flag, size and mask to the call for
 * that kind, casting payload to the type that call expects.
 */
package app.dispatch

import app.binding3.BindingComponents
import app.binding3.BindingKey
import app.cards.ui.Composer2
import app.geometry2.Modifier2
import app.image.Checks
import app.util3.Objects2
import composeui.ChangedFlags
import kotlin.jvm.internal.Lambda
import app.account3.ComposeUtils

class ComposableContentLambda(
  @JvmField val payload: Any?,
  @JvmField val flag: Boolean,
  @JvmField val size: Int,
  @JvmField val mask: Int,
  @JvmField val kind: Int,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

  /**
   * Text content gets kind 3, which falls to the else branch of renderContent.
   */
  constructor(text: String?, size: Int, mask: Int, flag: Boolean) : this(text, flag, size, mask, 3)

  /**
   * An action gets kind 0 and is stored as payload.
   */
  constructor(flag: Boolean, action: Function0<Unit>?, size: Int, mask: Int) : this(action, flag, size, mask, 0)

  override fun invoke(p1: Any?, p2: Any?): Any? {
    renderContent(p1 as Composer2?, (p2 as Number).toInt())
    return Unit
  }

  /**
   * Kind 0 passes size or 1 as it is, while kinds 1 and 2 pass it through ChangedFlags.update.
   * Every other kind passes size as a plain value and runs mask or 1 through ChangedFlags.update.
   */
  fun renderContent(composer: Composer2?, changed: Int) {
    when (kind) {
      0 -> {
        ComposeUtils.FlagAction(
          flag,
          payload as Function0<Unit>?,
          composer,
          size or 1,
          mask,
        )
      }
      1 -> {
        Objects2.FlagIndicator(
          payload as Modifier2?,
          flag,
          composer,
          ChangedFlags.update(size or 1),
          mask,
        )
      }
      2 -> {
        BindingComponents.BindingContent(
          payload as BindingKey?,
          flag,
          composer,
          ChangedFlags.update(size or 1),
          mask,
        )
      }
      else -> {
        Checks.LabelContent(
          size,
          payload as String?,
          flag,
          composer,
          ChangedFlags.update(mask or 1),
        )
      }
    }
  }

}
