/*
 * Folds each OtpEligibility result into SamsungPayState by copying only the affected fields;
 * results not matched below return the state unchanged.
 */
package com.selvenia.feature.mobile_wallet.samsung_pay

import zs.OtpEligibility
import zs.OtpFailed
import zs.OtpReset
import zs.OtpSucceeded
import zs.ShowProgress

object SamsungPayReducer : (OtpEligibility, SamsungPayState) -> SamsungPayState {
    override fun invoke(result: OtpEligibility, state: SamsungPayState): SamsungPayState {
        return when (result) {

            is OtpSucceeded -> {
                state.copy(isCompleted = true, showProgress = false)
            }
            is OtpFailed -> {
                state.copy(isCompleted = false, showProgress = false)
            }
            is OtpReset -> {
                // Reset clears completion but leaves showProgress as it was, whereas success and
                // failure also set it to false.
                state.copy(isCompleted = false)
            }
            is ShowProgress -> {
                // For example, the mapper's ShowProgress(true) sets showProgress to true and
                // leaves isCompleted untouched.
                state.copy(showProgress = result.isVisible)
            }
            else -> state
        }
    }
}
