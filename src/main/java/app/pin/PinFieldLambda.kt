/*
 * Stores the arguments of a PIN input call and repeats that call each time it is invoked with a
 * composer. A kind of 0 selects PinInput, and any other value selects SecondaryPinInput.
 */
package app.pin

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import store.Entry
import app.pin.ui.PinInput
import app.pin.ui.secondary.SecondaryPinInput
import app.flow7.j1_2
import kotlin.jvm.internal.Lambda

/** Calls the PIN input composable again with the captured arguments. */
class PinFieldLambda(
    val modifier: Modifier,
    val pinValue: Entry,
    val onValueChange: (CharSequence) -> Unit,
    val onDone: () -> Unit,
    val changedBits: Int,
    val defaultBits: Int,
    val kind: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
  /**
   * The incoming changed value is ignored. The stored changedBits are passed with their lowest bit
   * set, since changedBits + 1 - (changedBits and 1) turns 6 into 7 and leaves 7 as 7.
   */
  fun renderField(composer: Composer, changed: Int) {
    if (kind == 0) {
      PinInput(
          modifier, pinValue, onValueChange, onDone, composer,
          j1_2.A(changedBits + 1 - (changedBits and 1)), defaultBits)
    } else {
      SecondaryPinInput(modifier, pinValue, onValueChange, onDone, composer,
          j1_2.A(changedBits + 1 - (changedBits and 1)), defaultBits)
    }
  }

  override fun invoke(p1: Composer, p2: Int) {
    renderField(p1, p2)
  }
}
