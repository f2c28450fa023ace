/*
 * Captures a color, a modifier, state, three slot lambdas, a drawer lambda and two flag values. It
 * replays them as one f3_2.x call when invoked.
 */
package app.holder2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.google.android.gms.internal.measurement.f3_2
import app.layout5.u1_2

class ScaffoldLambda(
    val color: Long,
    val padding: Modifier,
    val state: u1_2,
    val topBar: (Any?, Composer, Int) -> Unit,
    val bottomBar: (Any?, Composer, Int) -> Unit,
    val drawer: (Composer, Int) -> Unit,
    val fab: (Any?, Composer, Int) -> Unit,
    val flags: Int,
    val extraFlags: Int
) : (Composer, Int) -> Unit {
  override fun invoke(
      composer: Composer,
      changed: Int
  ) {
    // Only flags gets the force bit and updateChangedFlags; extraFlags passes through unchanged,
    // and the incoming changed value is ignored.
    f3_2.x(color, padding, state, topBar, bottomBar, drawer, fab, composer, updateChangedFlags(flags or 1), extraFlags)
  }
}
