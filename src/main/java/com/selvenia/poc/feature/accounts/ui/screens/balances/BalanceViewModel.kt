/*
 * Backs the balances screen with a StateViewModel whose PayloadTask is built from the three
 * constructor dependencies.
 */
package com.selvenia.poc.feature.accounts.ui.screens.balances

import app.flow13.AggregateBalanceState
import app.flow13.CombinedFlowSource
import app.licenses.StateReducer
import app.task.PayloadTask
import app.task.StateViewModel

/**
 * Each dependency is passed by name: flowProvider as payloadFactory, dispatcherProvider as
 * providerFactory and errorParser as mapper.
 */
class BalanceViewModel(
    flowProvider: AggregateBalanceState,
    dispatcherProvider: CombinedFlowSource,
    errorParser: StateReducer
) : StateViewModel(
    payloadTask = PayloadTask(
        payloadFactory = flowProvider,
        providerFactory = dispatcherProvider,
        mapper = errorParser
    )
)
