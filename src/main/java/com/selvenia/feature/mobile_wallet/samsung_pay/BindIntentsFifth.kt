/*
 * For each submit event, asks the view model for an OTP outcome and emits it as an OtpResult
 * action.
 */
package com.selvenia.feature.mobile_wallet.samsung_pay

import zs.OtpResult
import zs.Single
import zs.SubmitEvent
import zs.ViewAction

class BindIntentsFifth(
    private val model: SamsungPayViewModel
) : (Single<SubmitEvent>) -> Single<out ViewAction> {
    override fun invoke(intents: Single<SubmitEvent>): Single<out ViewAction> = intents.flatMap {
        // An error becomes OtpResult(false); if the source ends without a value, switchIfEmpty
        // emits OtpResult(true).
        model.doOnOtpSuccess()
            .onErrorResumeNext(Single.just(OtpResult(false)))
            .switchIfEmpty(Single.just(OtpResult(true)))
    }
}
