package com.selvenia.feature.cards.ui.screens.scheduledpayments.cancel

import core.Header
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import app.task.StateViewModel

/**
 * Needs just one injected Header, which is given directly to StateViewModel with no DataTask.
 * Header fills all three type arguments.
 */
@HiltViewModel
class ScheduledPaymentCancelViewModel
    @Inject
    constructor(
        header: Header,
    ) : StateViewModel<Header, Header, Header>(header)
