/*
 * Dispatches one of three effects to the license view model on each call, chosen by the fixed
 * action code: 0, 1, or any other value, which yields EffectVariant.ONE.
 */
package app.licenses2

import com.selvenia.feature.profile.ui.screens.privacyandlegal.dependencies.list.SoftwareLicenseAttributionsViewModel

class LicenseClickAction(
    private val viewModel: SoftwareLicenseAttributionsViewModel,
    private val action: Int,
) : () -> Unit {
    override fun invoke() {
        when (action) {
            0 -> viewModel.dispatch(EffectPlaceholder)
            1 -> viewModel.dispatch(EffectVariant.TWO)
            else -> viewModel.dispatch(EffectVariant.ONE)
        }
    }
}
