/*
 * Wires the same way as the account-date screen, wrapping options, reducer and provider in a
 * DataTask for StateViewModel. Its args type is amount.RequestOptions instead.
 */
package com.selvenia.feature.cards.ui.screens.payment.amountSelection

import app.account5.ActionReducer
import amount.RequestOptions
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import app.payments4.ProviderFactory
import app.task.DataTask
import app.task.StateViewModel

@HiltViewModel
class JazzPaymentViewModel
    /**
     * Each type in the StateViewModel list must line up with its DataTask field: args,
     * initialState, then dispatcherProvider.
     */
    @Inject
    constructor(
        options: RequestOptions,
        reducer: ActionReducer,
        provider: ProviderFactory,
    ) : StateViewModel<
            RequestOptions,
            ActionReducer,
            ProviderFactory,
        >(
            DataTask(
                args = options,
                initialState = reducer,
                dispatcherProvider = provider,
            ),
        )
