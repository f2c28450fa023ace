/*
 * Builds the statements ViewModel: TaggedLabel is the DataTask's args, ReducerDispatcher its
 * initialState and ConnectivityStatusProvider its dispatcherProvider. The task is then passed to
 * StateViewModel.
 */
package com.selvenia.feature.cards.ui.screens.statements

import app.connectivity2.ConnectivityStatusProvider
import app.connectivity2.TaggedLabel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import app.state8.ReducerDispatcher
import app.task.DataTask
import app.task.StateViewModel

@HiltViewModel
class JazzStatementsViewModel
    /**
     * The dispatcher is injected last, but it sits second in both the type arguments and the
     * DataTask fields.
     */
    @Inject
    constructor(
        tag: TaggedLabel,
        provider: ConnectivityStatusProvider,
        dispatcher: ReducerDispatcher,
    ) : StateViewModel<
            TaggedLabel,
            ReducerDispatcher,
            ConnectivityStatusProvider,
        >(
            DataTask(
                args = tag,
                initialState = dispatcher,
                dispatcherProvider = provider,
            ),
        )
