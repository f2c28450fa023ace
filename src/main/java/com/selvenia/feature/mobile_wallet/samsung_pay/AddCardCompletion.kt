/*
 * A callable whose Completable completes at once and does no work.
 */
package com.selvenia.feature.mobile_wallet.samsung_pay

import zs.Completable

object AddCardCompletion : () -> Completable {
    override fun invoke(): Completable = Completable.complete()
}
