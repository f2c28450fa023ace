/*
 * Gives a no-argument callback that dispatches PlainLabel to the contact-edit view model for kind
 * 0 and BasicLabel for every other kind, including 1.
 */
package app.screens3

import com.selvenia.feature.profile.ui.screens.contact.edit.EditContactInfoViewModel
import kotlin.jvm.internal.Lambda

class ContactEditAction(
    val viewModel: EditContactInfoViewModel,
    val kind: Int,
) : Lambda<Unit>(0), Function0<Unit> {

    fun performAction() {
        when (kind) {
            0 -> viewModel.dispatch(PlainLabel)
            1 -> viewModel.dispatch(BasicLabel)
            else -> viewModel.dispatch(BasicLabel)
        }
    }

    /**
     * invoke only delegates, so calling it and calling performAction have the same effect.
     */
    override fun invoke() {
        performAction()
    }
}
