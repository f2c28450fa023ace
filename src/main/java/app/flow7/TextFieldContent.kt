/*
 * Works in two phases inside one invoke. When the changed flags allow, the whole group is skipped.
 * Otherwise a measure policy is built from the captured fields, a node is created or reused, and
 * its policy, local map and key hash are applied before the modifier content renders and the
 * groups close. After that, the handle state read from focusState, together with the visibility
 * and focus flags, decides which handles are emitted.
 */
package app.flow7

import app.session4.ImeOptions
import app.session4.TextStyle
import app.compose.util2.NodeKeyHelper
import app.dispatch4.TextFieldState
import geom.packed.DensityScope
import app.clause.TextFieldHandles
import app.cards.ui.Composer
import app.cards.ui.Composer2
import app.cards.ui.NodeApplier
import app.cards.ui.NodeUpdater
import app.cards.ui.ComposeNode
import app.geometry2.EmptyModifier

// Compose content lambda for the text field: emits the layout node, then the handles
class TextFieldContent(
    @JvmField val textFieldState: TextFieldState,
    @JvmField val focusState: EventDispatcher,
    @JvmField val isAltTableVisible: Boolean,
    @JvmField val requestFocus: Boolean,
    @JvmField val scrollState: (Any?) -> Any?,
    @JvmField val textStyle: TextStyle,
    @JvmField val modifier: ImeOptions,
    @JvmField val density: DensityScope,
    @JvmField val changed: Int
) : (Any?, Any?) -> Any? {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer2
        val changedFlags = (p2 as Number).toInt()
        // Bits 0, 1 and 3 are masked (11 is binary 1011), and the skip only happens when bit 1
        // alone is set and the composer is skipping. Example: flags 2 give 2 and may skip, while
        // flags 3 give 3 and always recompose.
        if ((changedFlags and 11) == 2 && (composer as Composer).isSkipping()) {
            (composer as Composer).skipToGroupEnd()
        } else {
            // Tab is passed to measurePolicySetter below, so it acts as the node's measure policy
            // and is rebuilt from the captured fields on each recomposition.
            val tab = Tab(focusState, scrollState, textStyle, modifier, density, changed)
            val composerImpl = composer as Composer
            // Opens the outer group that the last end(false) below closes; group starts and ends
            // must stay balanced.
            composerImpl.startReplaceableGroup(-1323940314)
            val baseModifier = EmptyModifier.instance
            val compoundKeyHash = composerImpl.compoundKeyHash
            val localMap = composerImpl.currentLocalMap()
            val nodeFactory = ComposeNode.nodeFactory
            val content = androidx.compose.ui.layout.a_2.m(baseModifier)
            // The node factory needs a NodeApplier; any other applier ends in the thrown
            // NullPointerException.
            if (composerImpl.applier !is NodeApplier) {
                com.launchdarkly.sdk.android.o0_2.b1()
                throw NullPointerException()
            }
            composerImpl.startReusableNode()
            // On first insertion a new node is created; later passes reuse the existing one.
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            ComposeNodeUtils.update(composer, tab, ComposeNode.measurePolicySetter)
            ComposeNodeUtils.update(composer, localMap, ComposeNode.localMapSetter)
            val keyHashSetter = ComposeNode.keyHashSetter
            // The key hash is written only on insertion or when the remembered value differs, so
            // unchanged hashes cause no update.
            if (composerImpl.inserting || composerImpl.rememberedValue() != compoundKeyHash) {
                NodeKeyHelper.updateKeyHash(compoundKeyHash, composerImpl, compoundKeyHash, keyHashSetter)
            }
            val updater = NodeUpdater(composer)
            var showSelectionHandles = false
            content.render(updater, composer, 0)
            composerImpl.startReplaceableGroup(2058660585)
            // These ends close, in reverse order, the group opened just above, the node opened by
            // startReusableNode, and the outer group.
            composerImpl.end(false)
            composerImpl.end(true)
            composerImpl.end(false)
            val dispatcher = focusState
            val handleState = dispatcher.handleState()
            val selectionState = HandleState.Selection
            val visible = isAltTableVisible
            // Selection handles show only when the state is Selection, layout coordinates exist
            // and are attached, and isAltTableVisible is true.
            if (handleState == selectionState) {
                val coordinates = dispatcher.layoutCoordinates
                if (coordinates != null && coordinates.isAttached() && visible) {
                    showSelectionHandles = true
                }
            }
            val state = textFieldState
            // Always called in this branch, with the flag deciding visibility rather than whether
            // the call happens.
            TextFieldHandles.selectionHandles(state, showSelectionHandles, composer, 8)
            // The handle state is read again here. The cursor handle needs the Cursor state,
            // requestFocus false and isAltTableVisible true.
            if (dispatcher.handleState() == HandleState.Cursor && !requestFocus && visible) {
                TextFieldHandles.cursorHandle(state, composer, 8)
            }
        }
        return Unit
    }
}
