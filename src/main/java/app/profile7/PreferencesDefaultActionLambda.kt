/*
 * Zero-argument callback that sends ClickEvent to the captured view model every time it runs.
 */
package app.profile7

import com.selvenia.feature.profile.ui.screens.preferences.PreferencesSettingsViewModel
import kotlin.jvm.internal.Lambda

class PreferencesDefaultActionLambda(val viewModel: PreferencesSettingsViewModel) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        viewModel.dispatch(ClickEvent)
    }
}
