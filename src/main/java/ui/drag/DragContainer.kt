/*
 * Captures every argument of one drag container call and, when invoked with a composer, replays
 * that call to n7.a_2.j. Before forwarding, changed is ORed with 1 and then passed through
 * h0.j1_2.A. changed1 goes through h0.j1_2.A unchanged, and defaults is passed as it is.
 */
package ui.drag

import ui.drag.i0_2
import ui.drag.i_2

 class DragContainer(
     private val modifier: y0.p_2,
     private val state: i0_2,
     private val scope: z.e1_2,
     private val enabled: Boolean,
     private val colors: w.c1_2,
     private val interactionSource: x.k_2,
     private val isReversed: Boolean,
     private val count: Int,
     private val fraction: Float,
     private val arrangement: i_2,
     private val gestureConfig: m1.a_2,
     private val onDragChange: (Any?) -> Any?,
     private val dragState: y0.b_2,
     private val anchors: y0.c_2,
     private val onSettle: oa0.p_2,
     private val changed: Int,
     private val changed1: Int,
     private val defaults: Int,
) : (n0.m_2, Int) -> Unit {

    override fun invoke(composer: n0.m_2, flags: Int) {
        n7.a_2.j(modifier, state, scope, enabled, colors, interactionSource, isReversed, count, fraction,
            arrangement, gestureConfig, onDragChange, dragState, anchors, onSettle, composer,
            h0.j1_2.A(changed or 1), h0.j1_2.A(changed1), defaults)
    }
}
