/*
 * Passes the injected Header directly to StateViewModel, using Header for all three type arguments
 * instead of building a DataTask.
 */
package com.selvenia.feature.cards.ui.screens.payment.paymentconfirmation

import core.Header
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import app.task.StateViewModel

@HiltViewModel
class PaymentConfirmationViewModel
    @Inject
    constructor(
        header: Header,
    ) : StateViewModel<Header, Header, Header>(header)
