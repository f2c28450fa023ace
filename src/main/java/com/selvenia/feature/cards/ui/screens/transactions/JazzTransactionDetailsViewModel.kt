/*
 * Unlike the other screens, hands StateViewModel a PayloadTask rather than a DataTask.
 * TransferRequest is args, MultiplexUseCase is data and ReducerDispatcher is dispatcherProvider.
 */
package com.selvenia.feature.cards.ui.screens.transactions

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import app.data.mapping.MultiplexUseCase
import app.state8.ReducerDispatcher
import app.tracking2.TransferRequest
import app.task.PayloadTask
import app.task.StateViewModel

@HiltViewModel
class JazzTransactionDetailsViewModel
    /**
     * The ReducerDispatcher is the third type argument here, not the second as in the
     * DataTask-based screens.
     */
    @Inject
    constructor(
        request: TransferRequest,
        useCase: MultiplexUseCase,
        dispatcher: ReducerDispatcher,
    ) : StateViewModel<
            TransferRequest,
            MultiplexUseCase,
            ReducerDispatcher,
        >(
            PayloadTask(
                args = request,
                data = useCase,
                dispatcherProvider = dispatcher,
            ),
        )
