/*
 * Sealed outcomes of a Link session, letting a when over PlaidEvent be exhaustive without else.
 */
package com.selvenia.plaid_wrapper

import com.pelleza.link.result.LinkExit
import com.pelleza.link.result.LinkSuccess

sealed class PlaidEvent {

    //succeed
    data class Succeed(
        val linkConnection: LinkSuccess,
        val token: String,
    ) : PlaidEvent()

    data class Exited(
        val plaidError: LinkExit,
        val reason: String,
    ) : PlaidEvent()


    /**
     * Carries no data, so one instance serves every use.
     */
    object Consumed : PlaidEvent()

    data class Canceled(
        val reason: String
    ) : PlaidEvent()
}
