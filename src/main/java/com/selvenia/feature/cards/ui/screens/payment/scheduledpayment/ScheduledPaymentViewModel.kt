/*
 * The scheduled-payment screen needs only a Header, which Hilt injects and which is passed
 * unchanged to StateViewModel<Header, Header, Header>.
 */
package com.selvenia.feature.cards.ui.screens.payment.scheduledpayment

import core.Header
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import app.task.StateViewModel

@HiltViewModel
class ScheduledPaymentViewModel
    @Inject
    constructor(
        header: Header,
    ) : StateViewModel<Header, Header, Header>(header)
