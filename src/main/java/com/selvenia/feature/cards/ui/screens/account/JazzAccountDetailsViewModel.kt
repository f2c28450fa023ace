/*
 * Wraps the injected state, reducer and registry in a DataTask for StateViewModel, adding no state
 * of its own.
 */
package com.selvenia.feature.cards.ui.screens.account

import app.account5.ActionReducer
import app.account5.ServiceRegistry
import app.account5.TransactionListState
import app.task.DataTask
import app.task.StateViewModel

class JazzAccountDetailsViewModel(
    transactionListState: TransactionListState,
    serviceRegistry: ServiceRegistry,
    actionReducer: ActionReducer
) : StateViewModel(
    DataTask(transactionListState, actionReducer, serviceRegistry)
)
