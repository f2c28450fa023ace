/*
 * A no-argument callback that dispatches ConfigRenderer to the biometric settings view model when
 * invoked.
 */
package app.biometric

import com.selvenia.poc.feature.login.ui.screens.biometricsettings.BiometricSettingsViewModel

class BiometricSettingsDismiss(val viewModel: BiometricSettingsViewModel) : () -> Unit {
    override fun invoke(): Unit {
        viewModel.dispatch(ConfigRenderer)
    }

}
