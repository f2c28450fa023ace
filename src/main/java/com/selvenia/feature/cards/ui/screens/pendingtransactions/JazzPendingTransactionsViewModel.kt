/*
 * Builds the pending-transactions ViewModel from a PendingState, an ActionReducer and an i4_2,
 * wrapped in a DataTask and passed to StateViewModel.
 */
package com.selvenia.feature.cards.ui.screens.pendingtransactions

import app.account5.ActionReducer
import androidx.appcompat.widget.i4_2
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import app.labels.PendingState
import app.task.DataTask
import app.task.StateViewModel

@HiltViewModel
class JazzPendingTransactionsViewModel
    /**
     * Hilt needs a binding for each of these three types; if one is missing, Dagger fails the
     * build.
     */
    @Inject
    constructor(
        state: PendingState,
        reducer: ActionReducer,
        extra: i4_2,
    ) : StateViewModel<PendingState, ActionReducer, i4_2>(
            DataTask(
                args = state,
                initialState = reducer,
                dispatcherProvider = extra,
            ),
        )
