/*
 * On click, dispatches SubmitPressed with the current and new password texts read from the state
 * at that moment. The confirm text is not sent.
 */
package changepassword

import androidx.compose.runtime.State

import com.selvenia.feature.profile.ui.screens.changepassword.ChangePasswordViewModel

class SubmitCallback(
    val viewModel: ChangePasswordViewModel,
    val uiState: State<ChangePasswordState>,
) : () -> Unit {
    override fun invoke() {
        viewModel.dispatch(
            SubmitPressed(
                uiState.value.currentPassword.input.value.content.text,
                uiState.value.newPassword.input.value.content.text,
            )
        )
    }
}
