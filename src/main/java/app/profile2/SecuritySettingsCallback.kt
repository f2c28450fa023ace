/*
 * Forwards a callback value to the view model: kind 0 wraps a Credential in a RequestWrapper, and
 * any other kind wraps a Boolean in a ToggleState.
 */
package app.profile2

import app.auth7.Credential
import com.selvenia.feature.profile.ui.screens.security.SecuritySettingsViewModel

class SecuritySettingsCallback(
    val viewModel: SecuritySettingsViewModel,
    val kind: Int,
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> viewModel.dispatch(RequestWrapper(p1 as Credential))
            else -> viewModel.dispatch(ToggleState(p1 as Boolean))
        }
    }
}
