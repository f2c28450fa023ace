/*
 * Gives StateViewModel the one injected Header directly, with no DataTask. Header fills every one
 * of its three type arguments.
 */
package com.selvenia.feature.cards.ui.screens.payment.reviewpayment

import core.Header
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import app.task.StateViewModel

@HiltViewModel
class ReviewPaymentViewModel
    @Inject
    constructor(
        header: Header,
    ) : StateViewModel<Header, Header, Header>(header)
