/*
 * Holds every argument of one LazyList call so the call can be repeated with a fresh composer. The
 * second invoke parameter is ignored.
 */
package app.layout

import app.cards.ui.Composer2
import app.flow7.ComposeNodeUtils
import app.layout5.BufferTransform
import app.graphics.arrangement.LayoutModifierNode
import app.layout5.StreamTransform
import app.geometry2.ByteSource
import app.geometry2.CharSource
import app.geometry2.Modifier2
import app.flow17.ModifierHolder
import kotlin.jvm.internal.Lambda

class LazyItemLambda(
    val modifier: Modifier2,
    val alignment: Alignment,
    val layoutModifierNode: LayoutModifierNode,
    val reverseLayout: Boolean,
    val isVertical: Boolean,
    val modifierHolder: ModifierHolder,
    val userScrollEnabled: Boolean,
    val beyondBoundsItemCount: Int,
    val byteSource: ByteSource,
    val streamTransform: StreamTransform,
    val charSource: CharSource,
    val bufferTransform: BufferTransform,
    val content: Function1<*, *>,
    val changed: Int,
    val changed1: Int,
    val defaults: Int
) : Lambda<Unit>(2), Function2<Composer2, Int, Unit> {

    override fun invoke(p1: Composer2, p2: Int) {
        // The first mask expression equals changed or 1, because -1 - x is the bitwise complement
        // of x; changed 4 gives 5. Both masks then go through updateChangedFlags, but changed1
        // gets no extra bit, and defaults is passed as it is.
        ComposeNodeUtils.LazyList(this.modifier, this.alignment, this.layoutModifierNode, this.reverseLayout, this.isVertical, this.modifierHolder, this.userScrollEnabled, this.beyondBoundsItemCount, this.byteSource, this.streamTransform, this.charSource, this.bufferTransform, this.content, p1, ComposeNodeUtils.updateChangedFlags(-1 - ((-1 - this.changed) and (-1 - 1))), ComposeNodeUtils.updateChangedFlags(this.changed1), this.defaults)
    }
}
