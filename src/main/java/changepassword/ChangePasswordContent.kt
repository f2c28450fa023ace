/*
 * Lays out the change-password screen as one vertically scrolling column: a header, three password
 * fields, the rules, an optional error, a hint and the submit button. Every value shown is read
 * from uiState during composition. Every user action goes through a small callback object that
 * dispatches an event to the view model, so the screen keeps no input state itself. Three
 * bring-into-view requesters link each field's focus to a nearby element, so focusing a field
 * scrolls scrollState until that element is visible.
 */
package changepassword

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusEvent
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.input.ImeAction

import buttons.PrimaryButton

import com.selvenia.feature.profile.ui.screens.changepassword.ChangePasswordViewModel

import components.ChangePasswordError
import components.ChangePasswordHeader
import components.ChangePasswordHint
import components.ChangePasswordRules

import design.PasswordField
import design.spacing

import kotlinx.coroutines.CoroutineScope

/**
 * The opt-in is needed because bringIntoViewRequester is an experimental foundation API.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun ChangePasswordContent(
    innerPadding: PaddingValues,
    uiState: State<ChangePasswordState>,
    viewModel: ChangePasswordViewModel,
    currentPasswordRequester: BringIntoViewRequester,
    newPasswordRequester: BringIntoViewRequester,
    confirmPasswordRequester: BringIntoViewRequester,
    scope: CoroutineScope,
    scrollState: ScrollState,
) {
    // The horizontal padding comes after verticalScroll, so the inset is applied to the scrolled
    // content and the scrollable area still spans the full width.
    Box(
        modifier = Modifier.fillMaxSize().verticalScroll(scrollState).padding(horizontal = spacing().medium),
    ) {
        // innerPadding is applied inside the scroll, so the caller's insets scroll away with the
        // content instead of staying fixed.
        Column(
            modifier = Modifier.fillMaxSize().padding(innerPadding),
        ) {
            Spacer(modifier = Modifier.height(spacing().large))
            // The header carries the current-password requester, so focusing the first field
            // scrolls up to show the title as well as the field.
            ChangePasswordHeader(uiState.value.title, Modifier.bringIntoViewRequester(currentPasswordRequester))
            Spacer(modifier = Modifier.height(spacing().extraLarge))

            // Each password field scrolls its requester into view once it gets focus
            val currentModifier = Modifier.onFocusEvent(BringIntoViewOnFocus(1, scope, currentPasswordRequester))
            val currentField = uiState.value.currentPassword
            // With kind 1, the IME Next action moves focus to the next field, here from the
            // current password to the new one.
            val currentImeAction = FocusClearCallback(1, LocalFocusManager.current)
            // These callbacks are remembered per viewModel and uiState. They read uiState.value
            // when invoked, not when built, so they always dispatch the latest state without being
            // recreated on each recomposition. Kinds 0 and 1 are the current field's text and
            // visibility.
            val onCurrentChange = remember(viewModel, uiState) { PasswordFieldCallback(viewModel, uiState, 0) }
            val onCurrentToggle = remember(viewModel, uiState) { PasswordFieldCallback(viewModel, uiState, 1) }
            PasswordField(currentField, onCurrentChange, onCurrentToggle, currentModifier, ImeAction.Next, currentImeAction)

            val newModifier = Modifier.onFocusEvent(BringIntoViewOnFocus(1, scope, newPasswordRequester))
            val newField = uiState.value.newPassword
            val newImeAction = FocusClearCallback(1, LocalFocusManager.current)
            // Kinds 2 and 3 are the new-password field's text change and visibility toggle.
            val onNewChange = remember(viewModel, uiState) { PasswordFieldCallback(viewModel, uiState, 2) }
            val onNewToggle = remember(viewModel, uiState) { PasswordFieldCallback(viewModel, uiState, 3) }
            PasswordField(newField, onNewChange, onNewToggle, newModifier, ImeAction.Next, newImeAction)

            val confirmModifier = Modifier.onFocusEvent(BringIntoViewOnFocus(1, scope, confirmPasswordRequester))
            val confirmField = uiState.value.confirmPassword
            val onConfirmChange = remember(viewModel, uiState) { PasswordFieldCallback(viewModel, uiState, 4) }
            val onConfirmToggle = remember(viewModel, uiState) { PasswordFieldCallback(viewModel, uiState, 5) }
            // The confirm field passes no IME action or action callback, so it uses whatever
            // defaults PasswordField declares for them.
            PasswordField(confirmField, onConfirmChange, onConfirmToggle, confirmModifier)

            ChangePasswordRules(uiState.value.rules, Modifier.fillMaxWidth())
            Spacer(modifier = Modifier.height(spacing().medium))
            val error = uiState.value.error
            // The error row is composed only when the error is non-null, while the spacers around
            // it stay in place either way.
            if (error != null) {
                ChangePasswordError(Modifier, error)
            }
            Spacer(modifier = Modifier.height(spacing().small))
            // The hint carries the new-password requester, so focusing the new field scrolls down
            // far enough to show this hint below the rules.
            ChangePasswordHint(uiState.value.hint, Modifier.bringIntoViewRequester(newPasswordRequester))
            Spacer(modifier = Modifier.height(spacing().large))

            // bringIntoViewRequester comes before the padding, so the bounds it requests include
            // the bottom padding. Focusing the confirm field then scrolls until the whole button
            // and its margin are visible.
            val submitModifier = Modifier
                .bringIntoViewRequester(confirmPasswordRequester)
                .padding(bottom = spacing().medium)
                .fillMaxWidth()
            val submitLabel = uiState.value.submitLabel
            val isLoading = uiState.value.isLoading
            // The callback reads the passwords at click time, and isLoading is handed to the
            // button unchanged.
            val onSubmit = remember(viewModel, uiState) { SubmitCallback(viewModel, uiState) }
            PrimaryButton(submitLabel, onSubmit, submitModifier, isLoading)
        }
    }
}
