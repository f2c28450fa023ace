/*
 * Sends one options intent to DocumentsViewModel when invoked: index 0 dispatches OptionsEmpty,
 * and every other index dispatches OptionsChoice.SELECTED, including the 1 that the documents
 * header passes.
 */
package app.documents.screen

import com.selvenia.feature.profile.ui.screens.documents.DocumentsViewModel

/**
 * Dispatches the options intent selected by [index] to the documents view model.
 */
class DocumentsActionCallback(
    private val model: DocumentsViewModel,
    private val index: Int
) : () -> Unit {
    override fun invoke() {
        // The inner checks repeat the outer one, so each index reaches exactly one dispatch.
        when (index) {
            0 -> when (index) {
                0 -> {
                    model.dispatch(OptionsEmpty)
                }
                else -> {
                    model.dispatch(OptionsChoice.SELECTED)
                }
            }
            else -> when (index) {
                0 -> {
                    model.dispatch(OptionsEmpty)
                }
                else -> {
                    model.dispatch(OptionsChoice.SELECTED)
                }
            }
        }
    }
}
