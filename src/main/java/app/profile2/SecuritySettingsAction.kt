/*
 * Sends security events to the view model: variant 0 dispatches PasswordChanged then PinChanged,
 * and any other variant dispatches SecurityLoaded.
 */
package app.profile2

import com.selvenia.feature.profile.ui.screens.security.SecuritySettingsViewModel
import kotlin.jvm.internal.Lambda

class SecuritySettingsAction(
    private val model: SecuritySettingsViewModel,
    private val variant: Int
) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        when (variant) {
            // Both outer branches hold the same inner check on variant, so the outer split does
            // not change which events are sent; for example, variant 3 reaches the inner else and
            // dispatches SecurityLoaded.
            0 -> when (variant) {
                0 -> {
                    // PasswordChanged is dispatched before PinChanged, so the model receives them
                    // in that order.
                    model.dispatch(PasswordChanged)
                    model.dispatch(PinChanged)
                }
                else -> model.dispatch(SecurityLoaded)
            }
            else -> when (variant) {
                0 -> {
                    model.dispatch(PasswordChanged)
                    model.dispatch(PinChanged)
                }
                else -> model.dispatch(SecurityLoaded)
            }
        }
    }
}
