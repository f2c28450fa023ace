/*
 * Completes once the resend event arrives and does no further work; an error from the event stream
 * is passed on.
 */
package com.selvenia.feature.mobile_wallet.samsung_pay

import zs.Completable
import zs.ResendEvent
import zs.Single

object BindIntentsFourth : (Single<ResendEvent>) -> Completable {
    override fun invoke(intents: Single<ResendEvent>): Completable = intents.flatMapCompletable { Completable.complete() }
}
