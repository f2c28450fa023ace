/*
 * Turns Samsung Pay events into OtpEligibility values by running the view model's OTP eligibility
 * use case for SAMSUNG_PAY, with ShowProgress(true) passed to LSV and ShowProgress(false) chained
 * through Twi.
 */
package com.selvenia.feature.mobile_wallet.samsung_pay

import zs.Eligible
import zs.OtpEligibility
import zs.OtpProvider
import zs.SamsungPayEvent
import zs.ShowProgress
import zs.TIV
import zs.eIV
import zs.qIV

class SamsungPayEligibilityMapper(private val viewModel: SamsungPayViewModel) :
    (TIV<SamsungPayEvent>) -> TIV<out OtpEligibility> {

    override fun invoke(events: TIV<SamsungPayEvent>): TIV<out OtpEligibility> {
        // The event value is unused, so every event queries the same SAMSUNG_PAY provider.
        return events.bXV { _ ->

            viewModel.otpEligibilityUseCase.execute(OtpProvider.SAMSUNG_PAY)
                .PZJ { eligibility ->
                    when (eligibility) {
                        // Only Eligible calls doOnOtpSuccess; any other result goes to qIV.EB().
                        Eligible -> viewModel.doOnOtpSuccess()
                        else -> qIV.EB()
                    }.Twi(eIV.QM<OtpEligibility>(ShowProgress(false)))
                }.MNJ()
                .LSV(ShowProgress(true))

        }
    }

}
