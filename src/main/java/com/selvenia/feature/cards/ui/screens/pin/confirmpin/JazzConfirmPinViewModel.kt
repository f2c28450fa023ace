/*
 * Wraps the injected ClientSettings, SyncPipeline and ActionReducer in a DataTask for
 * StateViewModel, with the settings as args and the pipeline as dispatcherProvider.
 */
package com.selvenia.feature.cards.ui.screens.pin.confirmpin

import app.account5.ActionReducer
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import app.pin.ClientSettings
import app.pin.SyncPipeline
import app.task.DataTask
import app.task.StateViewModel

@HiltViewModel
class JazzConfirmPinViewModel
    /**
     * The constructor order differs from the DataTask fields. Hilt resolves parameters by type, so
     * reordering them changes nothing.
     */
    @Inject
    constructor(
        settings: ClientSettings,
        pipeline: SyncPipeline,
        reducer: ActionReducer,
    ) : StateViewModel<ClientSettings, ActionReducer, SyncPipeline>(
            DataTask(
                args = settings,
                initialState = reducer,
                dispatcherProvider = pipeline,
            ),
        )
