/*
 * Prepares a click node for tap handling: it records half the input area's size on the node, then
 * runs a tap gesture block built from the scope, a press handler and a node callback.
 */
package app.ui4

import app.callbacks.NodeCallback
import app.dispatch3.BalanceHeader
import app.gestures.GestureDefaults
import app.gestures.GesturePressScope
import app.gestures.TapGestureBlock
import app.dispatch6.PointerInputScope
import app.pointer.PointerInputScopeImpl
import app.unit.OffsetDefaults

class ResizeSuspendLambda(
    private val parent: PointerNodeBase
) {
    /**
     * Stores the centre of the input area on the node, then runs the tap gesture handling
     * for [scope].
     */
    suspend operator fun invoke(scope: PointerInputScope) {
        val node = parent as ClickPointerNode
        val bounds: Long = (scope as PointerInputScopeImpl).size
        // Each 32-bit half of the packed size is halved before being passed on; for example, an
        // upper half of 200 and a lower half of 100 give 100 and 50.
        val width = kotlin.jvm.internal.i_2.b((bounds shr 32).toInt() / 2, (bounds and 4294967295L).toInt() / 2)
        val baseOffset = OffsetDefaults.base
        node.interactionState.centerOffset = kotlin.jvm.internal.i_2.e((width shr 32).toInt(), (width and 4294967295L).toInt())
        val onPress = PressHandler(node, null)
        val onTap = NodeCallback(5, node)
        val defaultPress = GestureDefaults.defaultPress
        val pressScope = GesturePressScope(scope)
        BalanceHeader.runScoped(TapGestureBlock(scope, onPress, onTap, pressScope, null))
    }
}
