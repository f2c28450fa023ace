/*
 * Combines layout, focus, effect, scroll and responder child nodes under one tree node and passes
 * incoming events on to them. Positioning goes to scroll, placement to responder and semantics to
 * layout. A focus change updates each child in turn: the event bus notice, the scroll callback,
 * the effect handle, then the focused flags. The last status seen is kept in state, so a repeated
 * identical status does nothing.
 */
package app.ui4

import app.capture.RefCaptureLambda
import app.deps.FocusStatus
import app.deps.FocusStatusValue
import app.deps.StateReceiver
import app.effects.DisposableEffectResult
import app.flow21.EventBus
import app.flow21.EventNotice
import app.flow21.EventNoticeCancel
import app.scroll.bringintoview.PendingStateHolder
import app.scroll.bringintoview.StateNode
import app.labels2.InputEvent
import app.tree.AccessibilityLifecycle
import app.tree.ChildrenAware
import app.tree.PlacementInfo
import app.tree.TreeListener
import app.tree.TreeNodeBase
import app.tree.ViewHelper
import com.google.android.gms.internal.measurement.f3_2
import kotlin.jvm.internal.Ref

class HostNode(events: EventBus?) : TreeNodeBase(), StateReceiver, ChildrenAware, AccessibilityLifecycle, TreeListener {

    @JvmField var state: FocusStatus? = null
    @JvmField val layout: LayoutNode
    @JvmField val focus: FocusNode
    @JvmField val effect: DisposableEffectNode
    @JvmField val scroll: ScrollNode
    @JvmField val stack: PendingStateHolder
    @JvmField val responder: StateNode

    /**
     * Each child is built and passed to delegate before its field is assigned; the responder
     * shares the stack holder created here.
     */
    init {
        val layoutNode = LayoutNode()
        LinkedHashMap<Any?, Any?>()
        delegate(layoutNode)
        layout = layoutNode
        val focusNode = FocusNode()
        focusNode.events = events
        delegate(focusNode)
        focus = focusNode
        val effectNode = DisposableEffectNode()
        delegate(effectNode)
        effect = effectNode
        val scrollNode = ScrollNode()
        delegate(scrollNode)
        scroll = scrollNode
        stack = PendingStateHolder()
        val responderNode = StateNode(stack)
        delegate(responderNode)
        responder = responderNode
    }

    override fun onPositioned(coordinates: PlacementInfo) {
        scroll.onPositioned(coordinates)
    }

    override fun applySemantics(receiver: InputEvent) {
        layout.applySemantics(receiver)
    }

    override fun onPlaced(coordinates: PlacementInfo) {
        responder.focusState = coordinates
    }

    /**
     * Runs only when the status differs from the stored one; state starts null and is written at
     * the very end, so the first call always runs.
     */
    override fun onFocusEvent(status: FocusStatusValue) {
        if (state != status) {
            val focused = status.isFocused()
            var pinned: DisposableEffectResult? = null
            if (focused) {
                f3_2.P0(coroutineScope(), null, 0, StateLambda(this, null), 3)
            }
            if (attached) {
                ViewHelper.invalidate(this)
            }

            // Emit focus / unfocus notices to the event bus
            val focusNode = focus
            // With no event bus the notice step is skipped entirely. Gaining focus cancels any
            // earlier notice before emitting a fresh one, so at most one notice is open at a time,
            // while losing focus only cancels.
            val events = focusNode.events
            if (events != null) {
                if (focused) {
                    val previous = focusNode.state
                    if (previous != null) {
                        focusNode.emitNotice(events, EventNoticeCancel(previous))
                        focusNode.state = null
                    }
                    val notice = EventNotice()
                    focusNode.emitNotice(events, notice)
                    focusNode.state = notice
                } else {
                    val previous = focusNode.state
                    if (previous != null) {
                        focusNode.emitNotice(events, EventNoticeCancel(previous))
                        focusNode.state = null
                    }
                }
            }

            val scrollNode = scroll
            // The callback runs only when the scroll node's own flag changes. On loss it receives
            // null; on gain it receives the coordinates, and only if they exist and are attached.
            if (focused != scrollNode.focused) {
                if (!focused) {
                    val callback = if (scrollNode.attached) {
                        scrollNode.readLocal(androidx.compose.foundation.c_2.a) as ((Any?) -> Any?)?
                    } else {
                        null
                    }
                    callback?.invoke(null)
                } else {
                    val coordinates = scrollNode.coordinates
                    if (coordinates != null && coordinates.isAttached()) {
                        val callback = if (scrollNode.attached) {
                            scrollNode.readLocal(androidx.compose.foundation.c_2.a) as ((Any?) -> Any?)?
                        } else {
                            null
                        }
                        callback?.invoke(scrollNode.coordinates)
                    }
                }
                scrollNode.focused = focused
            }

            val effectNode = effect
            // On gain the read result is acquired and kept, and a null result leaves the handle
            // null; on loss the held handle is released and cleared.
            if (focused) {
                val ref = Ref.ObjectRef<DisposableEffectResult?>()
                ViewHelper.observeReads(effectNode, RefCaptureLambda(1, ref, effectNode))
                val result = ref.element
                if (result != null) {
                    result.acquire()
                    pinned = result
                }
                effectNode.handle = pinned
            } else {
                effectNode.handle?.release()
                effectNode.handle = null
            }
            // Setting this lets DisposableEffectNode.onReadsChanged swap the handle later; while
            // it is false that method leaves the handle alone.
            effectNode.focused = focused
            layout.focused = focused
            state = status
        }
    }
}
