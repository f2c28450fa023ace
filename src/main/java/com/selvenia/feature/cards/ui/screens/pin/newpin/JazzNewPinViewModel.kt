/*
 * Has the same shape as the confirm-PIN screen but is typed on app.pin2. RequestSettings become
 * args and ServiceRegistry the dispatcherProvider of the DataTask given to StateViewModel.
 */
package com.selvenia.feature.cards.ui.screens.pin.newpin

import app.account5.ActionReducer
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import app.pin2.RequestSettings
import app.pin2.ServiceRegistry
import app.task.DataTask
import app.task.StateViewModel

@HiltViewModel
class JazzNewPinViewModel
    /**
     * The ActionReducer is passed as initialState, matching the second type argument.
     */
    @Inject
    constructor(
        settings: RequestSettings,
        registry: ServiceRegistry,
        reducer: ActionReducer,
    ) : StateViewModel<RequestSettings, ActionReducer, ServiceRegistry>(
            DataTask(
                args = settings,
                initialState = reducer,
                dispatcherProvider = registry,
            ),
        )
