/*
 * Builds the report-card ViewModel from a Session, a ReducerDispatcher and a ProviderFactory,
 * placed in a DataTask that is StateViewModel's only argument.
 */
package com.selvenia.feature.cards.ui.screens.reportcardissue

import app.reportcard.Session
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import app.payments4.ProviderFactory
import app.state8.ReducerDispatcher
import app.task.DataTask
import app.task.StateViewModel

@HiltViewModel
class JazzReportCardViewModel
    /**
     * ProviderFactory is the same type the payment screens use as their dispatcherProvider.
     */
    @Inject
    constructor(
        session: Session,
        dispatcher: ReducerDispatcher,
        provider: ProviderFactory,
    ) : StateViewModel<Session, ReducerDispatcher, ProviderFactory>(
            DataTask(
                args = session,
                initialState = dispatcher,
                dispatcherProvider = provider,
            ),
        )
