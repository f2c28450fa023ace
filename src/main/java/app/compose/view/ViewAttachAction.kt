/*
 * Callback bound to one holder and one LayoutNode that the owning code invokes with an argument
 * whose type depends on the mode. Mode 0 links the holder into an AndroidComposeView's views
 * handler, mode 2 paints the holder onto a canvas, and the other modes hand the holder and node to
 * the helper for layout.
 */
package app.compose.view

import android.view.View
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.platform.AndroidComposeView
import androidx.compose.ui.platform.t_2
import app.codec4.DrawTarget
import app.codec4.AndroidCanvas
import app.layout.LayoutPosition
import app.layout.LayoutTarget
import app.node.Node
import compat.ViewCache
import kotlin.jvm.internal.Lambda

// mode 0：挂载到 AndroidComposeView；2：绘制；其他：更新布局
class ViewAttachAction(
    @JvmField val holder: ConnectionMetadata,
    @JvmField val node: LayoutNode,
    @JvmField val mode: Int
) : Lambda<Unit>(1), (Any?) -> Unit {

    /**
     * Fixes mode at 2, so an instance built this way only draws.
     */
    constructor(node: LayoutNode, holder: AndroidViewHolder) : this(holder, node, 2)

    override fun invoke(p1: Any?) {
        when (mode) {
            0 -> {
                val owner = p1 as Node
                (owner as? AndroidComposeView)?.let {
                    // Records the holder and node pair in both directions around adding the holder
                    // to the handler, so each can be found from the other.
                    it.androidViewsHandler.holderToLayoutNode[holder] = node
                    it.androidViewsHandler.addView(holder)
                    it.androidViewsHandler.layoutNodeToHolder[node] = holder
                    holder.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
                    ViewCache.setAccessibilityDelegate(holder, t_2(node, it, it))
                }
                // Adding a view that already has a parent throws, so this check lets mode 0 run
                // again without failing.
                if (holder.view.parent != holder) {
                    // 添加子视图
                    holder.addView(holder.view)
                }
            }
            1 -> {
                p1 as LayoutPosition
                ViewAttachActionHelper.updateLayout(holder, node)
            }
            2 -> {
                // The canvas must be an AndroidCanvas, and nothing is drawn when the node's owner
                // is null or is not an AndroidComposeView.
                val canvas = (p1 as DrawTarget).drawContext.canvas
                val owner = node.owner
                (owner as? AndroidComposeView)?.let {
                    holder.draw((canvas as AndroidCanvas).internalCanvas)
                }
            }
            else -> {
                // Apart from mode 1, this branch differs only in the argument type it accepts.
                p1 as LayoutTarget
                ViewAttachActionHelper.updateLayout(holder, node)
            }
        }
    }
}
