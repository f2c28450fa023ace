/*
 * Wires the scheduled-payments list: PaymentState becomes the DataTask's args, ReducerDispatcher
 * its initialState and CalendarStyleHolder its dispatcherProvider. StateViewModel then receives
 * the task.
 */
package com.selvenia.feature.cards.ui.screens.scheduledpayments.allscheduledpayments

import app.calendar.CalendarStyleHolder
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import app.route.PaymentState
import app.state8.ReducerDispatcher
import app.task.DataTask
import app.task.StateViewModel

@HiltViewModel
class AllScheduledPaymentsViewModel
    /**
     * Hilt injects all three by type, so the parameter order here has no effect.
     */
    @Inject
    constructor(
        state: PaymentState,
        dispatcher: ReducerDispatcher,
        style: CalendarStyleHolder,
    ) : StateViewModel<PaymentState, ReducerDispatcher, CalendarStyleHolder>(
            DataTask(
                args = state,
                initialState = dispatcher,
                dispatcherProvider = style,
            ),
        )
