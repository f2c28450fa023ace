/*
 * Dispatches BackPressed to the view model for kind 0 and DismissPressed for any other kind.
 */
package changepassword

import com.selvenia.feature.profile.ui.screens.changepassword.ChangePasswordViewModel

class ChangePasswordEventAction(
    val viewModel: ChangePasswordViewModel,
    val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> viewModel.dispatch(BackPressed)
            else -> viewModel.dispatch(DismissPressed)
        }
    }
}
