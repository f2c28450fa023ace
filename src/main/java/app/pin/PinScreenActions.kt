/*
 * Handles the PIN screen's actions and turns each one into a result object or an effect. The kind
 * value fixes which action type an instance accepts, and the action is cast to that type, so a
 * mismatched action throws ClassCastException. Kind 1 builds the Entry that tracks the
 * four-character input and whether it matches the first PIN. Kinds 2 and 3 pass a finished PIN to
 * SyncPipeline.completePin.
 */
package app.pin

import app.effect.Effects
import store.Entry
import app.pin.entry.EntryStatus
import app.storage.Preferences
import app.text.ResourceText
import app.ui.button.ButtonModel
import app.ui.button.ButtonStyle
import app.util.StringUtils
import com.selvenia.android.R
import kotlin.jvm.internal.Lambda
import app.reflect2.kT
import app.reflect2.kk_2

/** Turns the PIN screen actions into results; [kind] selects the action handled. */
class PinScreenActions(
    val viewModel: SyncPipeline,
    val kind: Int,
) : Lambda<Any>(1), Function1<Any, Any> {
  override fun invoke(action: Any): Any {
    val kind = this.kind
    val viewModel = this.viewModel
    return when (kind) {
      0 -> {
        action as ResetPinAction
        val text = ResourceText(R.string.reset_pin)
        val style = ButtonStyle.SECONDARY
        val button = ButtonModel(text, style, true)
        ResetPinButtonLoaded(button)
      }

      1 -> {
        action as PinInputChanged
        val firstPin = action.firstPin
        val input = action.input
        // remaining is 4 minus the clipped length, so a clipped value "12" gives 2 and NOT_FILLED,
        // and four characters give 0 and FILLED.
        val pin = StringUtils.clip(4, input)
        val remaining = 4 - pin.length
        val status = if (remaining == 0) EntryStatus.FILLED else EntryStatus.NOT_FILLED
        var entry = Entry(pin, remaining, status, null)
        // A complete PIN has to match the one entered first.
        if (pin.length == 4) {
          // With a first PIN "1234", an input of "1234" gives SUCCESS and no message, while "1235"
          // gives ERROR with the mismatch text.
          entry = if (firstPin == pin) {
            Entry.withStatus(entry, EntryStatus.SUCCESS, null)
          } else {
            Entry.withStatus(entry, EntryStatus.ERROR,
                ResourceText(R.string.pin_does_not_match))
          }
        }
        PinStateChanged(entry)
      }

      2 -> {
        action as PinCompleted
        val success = EntryStatus.SUCCESS
        // Only a SUCCESS status completes the PIN; every other status returns Effects.NONE.
        if (action.status == success) {
          SyncPipeline.completePin(viewModel, action.pin, action.confirmation)
        } else {
          Effects.NONE
        }
      }

      3 -> {
        action as PinSubmitted
        // Same rule as the previous kind, gated on the valid flag instead of the status.
        if (action.valid) {
          SyncPipeline.completePin(viewModel, action.pin, action.confirmation)
        } else {
          Effects.NONE
        }
      }

      else -> {
        // Every kind other than 0 to 3 lands here and reads a stored boolean flag, passing false
        // as the default.
        action as LoadSettingAction
        val preferences = viewModel.preferences as Preferences
        val seed = kT.hM()
        val enabled = preferences.getBoolean(
            kk_2.yM("", ((seed or 0x37da) and (seed.inv() or 14298.inv())).toShort()),
            false)
        SettingLoaded(enabled)
      }
    }
  }
}
