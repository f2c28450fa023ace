/*
 * Maps the load event to the NoOp action and ignores the event's contents.
 */
package com.selvenia.feature.mobile_wallet.samsung_pay

import zs.LoadEvent
import zs.NoOp
import zs.Single
import zs.ViewAction

object BindIntentsFirst : (Single<LoadEvent>) -> Single<out ViewAction> {
    override fun invoke(intents: Single<LoadEvent>): Single<out ViewAction> = intents.map { NoOp }
}
