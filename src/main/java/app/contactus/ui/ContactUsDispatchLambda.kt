/*
 * Passes every action it receives straight to the view model's dispatch; both mode branches make
 * the same call.
 */
package app.contactus.ui

import com.selvenia.us.feature.help.ui.screens.contactus.ContactUsViewModel

class ContactUsDispatchLambda(
    private val viewModel: ContactUsViewModel,
    private val mode: Int,
) : (ContactAction) -> Unit {
    override fun invoke(action: ContactAction) {
        when (mode) {
            0 -> viewModel.dispatch(action)
            else -> viewModel.dispatch(action)
        }
    }
}
