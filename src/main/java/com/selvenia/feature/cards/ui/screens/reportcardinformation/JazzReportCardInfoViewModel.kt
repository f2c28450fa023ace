/*
 * Wraps CardRequest, ReducerDispatcher and CardModule in a DataTask for StateViewModel. These give
 * the card-information screen its args, initialState and dispatcherProvider.
 */
package com.selvenia.feature.cards.ui.screens.reportcardinformation

import app.cards2.CardModule
import app.cards2.CardRequest
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import app.state8.ReducerDispatcher
import app.task.DataTask
import app.task.StateViewModel

@HiltViewModel
class JazzReportCardInfoViewModel
    /**
     * The type arguments repeat these three types in the order of the DataTask fields.
     */
    @Inject
    constructor(
        request: CardRequest,
        dispatcher: ReducerDispatcher,
        module: CardModule,
    ) : StateViewModel<CardRequest, ReducerDispatcher, CardModule>(
            DataTask(
                args = request,
                initialState = dispatcher,
                dispatcherProvider = module,
            ),
        )
