/*
 * Contract for starting Link with a PlaidConfigResponse and receiving PlaidEvent outcomes through
 * a stream from plaidEventReceived.
 */
package com.selvenia.plaid_wrapper

import com.pelleza.link.result.PlaidLinkResultHandler

import shared.PlaidCompletable
import shared.PlaidEventStream

interface PlaidWrapper {

        val plaidResultHandler: PlaidLinkResultHandler

        /**
         * Only second may be omitted; it defaults to null.
         */
        fun openPlaid(
            configResponse: PlaidConfigResponse,
            first: String,
            second: String? = null,
            third: String
        ): PlaidCompletable

        fun plaidEventReceived(): PlaidEventStream<PlaidEvent>

        fun eventConsumed(): PlaidCompletable
        }
