/*
 * Maps a parameterless callback onto one of two view-model actions: kind 0 dispatches Payload, and
 * any other kind dispatches ConfirmTransferDataHolder.
 */
package app.beneficiaries

import com.selvenia.feature.profile.ui.screens.managebeneficiaries.ManageBeneficiariesViewModel

class BeneficiaryActionLambda(
    private val viewModel: ManageBeneficiariesViewModel,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> viewModel.dispatch(Payload)
            else -> viewModel.dispatch(ConfirmTransferDataHolder)
        }
    }
}
