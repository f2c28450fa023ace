/*
 * Captures the arguments of z_2.e and replays them when invoked as a (Composer2, Int) function.
 * flags gets bit 0 set before ComposeNodeUtils.updateChangedFlags, changed is forwarded unchanged,
 * and the Int argument is ignored.
 */
package ui.layout

import androidx.recyclerview.widget.z_2
import app.flow7.ComposeNodeUtils
import graphics.Level
import kotlin.jvm.internal.Lambda
import app.layout5.Insets2
import app.layout5.StreamTransform
import app.cards.ui.Composer2
import app.geometry2.ByteSource
import uicore.Context2

class ItemLayoutLambda(
    private val state: Context2,
    private val shape: Level,
    private val width: Long,
    private val weight: Float,
    private val colors: StreamTransform,
    private val typography: ByteSource,
    private val modifier: Insets2,
    private val scope: Function3<*, *, *, *>,
    private val flags: Int,
    private val changed: Int
) : Lambda<Unit>(2), Function2<Composer2, Int, Unit> {

    override fun invoke(composer: Composer2, int: Int) {
        // flags 4 is passed as updateChangedFlags(5), and flags 5 stays updateChangedFlags(5).
        z_2.e(
            state,
            shape,
            width,
            weight,
            colors,
            typography,
            modifier,
            scope,
            composer,
            ComposeNodeUtils.updateChangedFlags(flags or 1),
            changed
        )
    }
}
