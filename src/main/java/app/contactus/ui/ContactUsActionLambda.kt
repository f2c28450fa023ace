/*
 * Turns a view model dispatch into a no-argument callback; the mode chosen at construction fixes
 * which action every call sends.
 */
package app.contactus.ui

import com.selvenia.us.feature.help.ui.screens.contactus.ContactUsViewModel

class ContactUsActionLambda(
    private val viewModel: ContactUsViewModel,
    private val mode: Int,
) : () -> Unit {
    fun dispatchAction() {
        // Mode 1 sends Idle; mode 0 and any other value send Close.
        when (mode) {
            0 -> viewModel.dispatch(ContactAction.Close)
            1 -> viewModel.dispatch(ContactAction.Idle)
            else -> viewModel.dispatch(ContactAction.Close)
        }
    }

    override fun invoke() {
        dispatchAction()
    }
}
