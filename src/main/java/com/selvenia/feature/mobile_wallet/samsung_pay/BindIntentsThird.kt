/*
 * Once the OTP event arrives, runs the view model's addCardToSamsungPay and completes or fails
 * with that call.
 */
package com.selvenia.feature.mobile_wallet.samsung_pay

import zs.Completable
import zs.OtpEvent
import zs.Single

class BindIntentsThird(
    private val model: SamsungPayViewModel
) : (Single<OtpEvent>) -> Completable {
    override fun invoke(intents: Single<OtpEvent>): Completable =
        intents.flatMapCompletable { model.addCardToSamsungPay() }
}
