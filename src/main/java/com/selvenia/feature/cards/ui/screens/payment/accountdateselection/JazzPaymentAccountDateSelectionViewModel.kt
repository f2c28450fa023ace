/*
 * Builds the account-date selection ViewModel. The injected RequestOptions, ActionReducer and
 * ProviderFactory go into a DataTask, which is the only constructor argument given to
 * StateViewModel.
 */
package com.selvenia.feature.cards.ui.screens.payment.accountdateselection

import app.account5.ActionReducer
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import app.payments4.ProviderFactory
import payments.RequestOptions
import app.task.DataTask
import app.task.StateViewModel

@HiltViewModel
class JazzPaymentAccountDateSelectionViewModel
    /**
     * RequestOptions here is payments.RequestOptions, not the amount.RequestOptions used by the
     * amount screen. The import decides which binding Hilt injects.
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
