/*
 * Maps the confirm event to the NoOp action and ignores the event's contents.
 */
package com.selvenia.feature.mobile_wallet.samsung_pay

import zs.ConfirmEvent
import zs.NoOp
import zs.Single
import zs.ViewAction

object BindIntentsSecond : (Single<ConfirmEvent>) -> Single<out ViewAction> {
    override fun invoke(intents: Single<ConfirmEvent>): Single<out ViewAction> = intents.map { NoOp }
}
