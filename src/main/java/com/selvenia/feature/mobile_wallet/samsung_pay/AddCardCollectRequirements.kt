/*
 * Exposes the view model's collectRequiredDataForProvisioning step as a callable that returns its
 * Completable.
 */
package com.selvenia.feature.mobile_wallet.samsung_pay

import zs.Completable

class AddCardCollectRequirements(
    private val model: SamsungPayViewModel
) : () -> Completable {
    override fun invoke(): Completable =
        model.collectRequiredDataForProvisioning()
}
