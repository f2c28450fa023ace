/*
 * Draws the documents screen through Compose. One kind of instance renders the header with an
 * options callback, and the other renders the document viewer inside the given padding; both read
 * state.value when they draw. Which kind an instance is depends only on the constructor argument
 * order. Each listener is stored in the composer and rebuilt only when model changes, so the same
 * callback objects survive recomposition.
 */
package app.documents.screen

import app.documents.handlers.ViewerEventHandler
import app.documents.handlers.ViewerStateHandler
import app.ui.header.HeaderContent
import app.ui.scope.ContentScope
import app.ui.viewer.DocumentViewer
import app.viewer.ViewerEventListener
import app.viewer.ViewerStateListener
import com.selvenia.feature.profile.ui.screens.documents.DocumentsViewModel
import app.cards.ui.b0_2
import app.cards.ui.p3_2
import app.layout5.e1_2

/**
 * Composable content of the documents screen; [index] selects the header part (0) or the document body (1).
 */
class DocumentsScreenContent : (Any, Any, Any) -> Unit {
    private val index: Int
    private val model: DocumentsViewModel
    private val state: p3_2<DocumentsUiState>

    /**
     * Argument order picks the role: (model, variant, state) makes a header instance, index 0.
     */
    constructor(model: DocumentsViewModel, variant: Int, state: p3_2<DocumentsUiState>) {
        index = 0
        this.model = model
        this.state = state
    }

    /**
     * (state, model, variant) makes a body instance, index 1.
     */
    constructor(state: p3_2<DocumentsUiState>, model: DocumentsViewModel, variant: Int) {
        index = 1
        this.state = state
        this.model = model
    }

    override fun invoke(
        p1: Any,
        p2: Any,
        p3: Any
    ) {
        when (index) {
                0 -> {
                    val scope = p1 as ContentScope
                    val composer = p2 as b0_2
                    p3 as Int
                    val headerModel = state.value.headerModel
                    // Remembered callback, recreated only when the model changes
                    composer.b0(1157296644)
                    val changed = composer.f(model)
                    var callback = composer.F()
                    if (changed || callback === n0.l_2.b) {
                        // Index 1 makes the header's callback dispatch OptionsChoice.SELECTED to
                        // the model.
                        callback = DocumentsActionCallback(
                            model = model,
                            index = 1
                        )
                        composer.n0(callback)
                    }
                    composer.u(false)
                    HeaderContent(scope, headerModel, callback as () -> Unit, null, false, composer, 8, 12)
                }
                else -> {
                    val padding = p1 as e1_2
                    val composer = p2 as b0_2
                    val changed = p3 as Int
                    // Skip recomposition when the padding is unchanged and the group can be skipped
                    val dirty = if ((changed and 0xe) == 0) changed or (if (composer.f(padding)) 4 else 2) else changed
                    if ((dirty and 91) == 18) {
                        if (composer.C()) {
                            composer.V()
                            return
                        }
                    }
                    val documentContent = state.value.documentContent
                    // With no documentContent, nothing is emitted for the body.
                    if (documentContent != null) {
                        val modifier = androidx.compose.foundation.layout.a_2.q(y0.m_2.c, padding)
                        composer.b0(1157296644)
                        val eventChanged = composer.f(model)
                        var eventListener = composer.F()
                        // The event and state listeners are kept in two separate groups. Each is
                        // rebuilt with mode 3 only when composer.f(model) is true or composer.F()
                        // returns n0.l_2.b.
                        if (eventChanged || eventListener === n0.l_2.b) {
                            eventListener = ViewerEventHandler(model, 3)
                            composer.n0(eventListener)
                        }
                        composer.u(false)
                        val viewerEventListener = eventListener as ViewerEventListener
                        composer.b0(1157296644)
                        val stateChanged = composer.f(model)
                        var stateListener = composer.F()
                        if (stateChanged || stateListener === n0.l_2.b) {
                            stateListener = ViewerStateHandler(model, 3)
                            composer.n0(stateListener)
                        }
                        composer.u(false)
                        // The padding reaches the viewer only through the modifier built from
                        // y0.m_2.c.
                        DocumentViewer(
                            documentContent,
                            viewerEventListener,
                            stateListener as ViewerStateListener,
                            modifier,
                            composer,
                            576,
                            0
                        )
                    }
                }
            }
    }
}
