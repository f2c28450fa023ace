/*
 * A single callback class whose kind picks the field and the action. Each event is built from the
 * latest uiState.value, with one named field changed.
 */
package changepassword

import androidx.compose.runtime.State

import com.selvenia.feature.profile.ui.screens.changepassword.ChangePasswordViewModel

import components.toInputChanged

/**
 * Kinds 0, 2 and 4 update the current, new and confirm password texts;
 * kinds 1, 3 and 5 toggle the visibility of the same fields.
 */
class PasswordFieldCallback(
    val viewModel: ChangePasswordViewModel,
    val uiState: State<ChangePasswordState>,
    val kind: Int,
) : (Any?) -> Unit {
    /**
     * Even kinds cast the value to String and the others to Boolean. A value of the other type
     * throws ClassCastException.
     */
    override fun invoke(value: Any?) {
        when (kind) {
            0, 2, 4 -> invoke(value as String)
            else -> onToggleChanged(value as Boolean)
        }
    }

    /**
     * Any kind other than 0 or 2, not only 4, updates the confirm password text.
     */
    fun invoke(value: String) {
        when (kind) {
            0 -> viewModel.dispatch(uiState.value.toInputChanged(currentPassword = value))
            2 -> viewModel.dispatch(uiState.value.toInputChanged(newPassword = value))
            else -> viewModel.dispatch(uiState.value.toInputChanged(confirmPassword = value))
        }
    }

    /**
     * Any kind other than 1 or 3, not only 5, updates the confirm field's visibility.
     */
    fun onToggleChanged(visible: Boolean) {
        when (kind) {
            1 -> viewModel.dispatch(uiState.value.toInputChanged(showCurrent = visible))
            3 -> viewModel.dispatch(uiState.value.toInputChanged(showNew = visible))
            else -> viewModel.dispatch(uiState.value.toInputChanged(showConfirm = visible))
        }
    }
}
