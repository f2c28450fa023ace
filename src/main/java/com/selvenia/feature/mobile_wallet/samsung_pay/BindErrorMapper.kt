/*
 * Turns any Throwable into a ViewState built directly from that error.
 */
package com.selvenia.feature.mobile_wallet.samsung_pay

import zs.ViewState

object BindErrorMapper : (Throwable) -> ViewState {
    override fun invoke(error: Throwable): ViewState = ViewState(error)
}
