/*
 * Builds the add-address ViewModel by putting the injected SessionConfig, ReducerDispatcher and
 * AddressSaveHandler into a DataTask that StateViewModel receives.
 */
package com.selvenia.feature.cards.ui.screens.reportcard.addressaddnew

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import app.state8.AddressSaveHandler
import app.state8.ReducerDispatcher
import state.SessionConfig
import app.task.DataTask
import app.task.StateViewModel

@HiltViewModel
class JazzReportCardAddressAddViewModel
    /**
     * SessionConfig comes from the state package. The track screen imports a different
     * SessionConfig from the track package.
     */
    @Inject
    constructor(
        config: SessionConfig,
        dispatcher: ReducerDispatcher,
        handler: AddressSaveHandler,
    ) : StateViewModel<SessionConfig, ReducerDispatcher, AddressSaveHandler>(
            DataTask(
                args = config,
                initialState = dispatcher,
                dispatcherProvider = handler,
            ),
        )
