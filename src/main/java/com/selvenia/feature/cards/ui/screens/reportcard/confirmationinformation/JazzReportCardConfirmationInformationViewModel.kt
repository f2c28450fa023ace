/*
 * Gives StateViewModel a DataTask for the confirmation-information screen. The injected
 * CompositeState is its args, ReducerDispatcher its initialState and ScreenPresenter its
 * dispatcherProvider.
 */
package com.selvenia.feature.cards.ui.screens.reportcard.confirmationinformation

import app.reportcard.flow.CompositeState
import app.reportcard.flow.ScreenPresenter
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import app.state8.ReducerDispatcher
import app.task.DataTask
import app.task.StateViewModel

@HiltViewModel
class JazzReportCardConfirmationInformationViewModel
    /**
     * Hilt supplies all three by type; a missing binding for any of them stops the build.
     */
    @Inject
    constructor(
        state: CompositeState,
        dispatcher: ReducerDispatcher,
        presenter: ScreenPresenter,
    ) : StateViewModel<CompositeState, ReducerDispatcher, ScreenPresenter>(
            DataTask(
                args = state,
                initialState = dispatcher,
                dispatcherProvider = presenter,
            ),
        )
