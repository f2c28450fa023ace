/*
 * Builds the address-selection ViewModel. ReportCardAddressParams, ReducerDispatcher and
 * CalendarStyleHolder go into a DataTask as args, initialState and dispatcherProvider, and
 * StateViewModel receives that task.
 */
package com.selvenia.feature.cards.ui.screens.reportcardaddressselection

import app.reportcard.address.ReportCardAddressParams
import app.calendar.CalendarStyleHolder
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import app.state8.ReducerDispatcher
import app.task.DataTask
import app.task.StateViewModel

@HiltViewModel
class JazzReportCardAddressSelectionViewModel
    /**
     * CalendarStyleHolder is also the dispatcherProvider of AllScheduledPaymentsViewModel, so the
     * same binding serves both screens.
     */
    @Inject
    constructor(
        params: ReportCardAddressParams,
        dispatcher: ReducerDispatcher,
        style: CalendarStyleHolder,
    ) : StateViewModel<ReportCardAddressParams, ReducerDispatcher, CalendarStyleHolder>(
            DataTask(
                args = params,
                initialState = dispatcher,
                dispatcherProvider = style,
            ),
        )
