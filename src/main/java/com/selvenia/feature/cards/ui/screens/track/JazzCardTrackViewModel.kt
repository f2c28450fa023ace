/*
 * Wraps track.SessionConfig, ReducerDispatcher and NavigationState in a DataTask for
 * StateViewModel, with NavigationState in the dispatcherProvider slot.
 */
package com.selvenia.feature.cards.ui.screens.track

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import navigation.NavigationState
import app.state8.ReducerDispatcher
import track.SessionConfig
import app.task.DataTask
import app.task.StateViewModel

@HiltViewModel
class JazzCardTrackViewModel
    /**
     * SessionConfig here is the track package's type, not the state package's one used by the
     * add-address screen.
     */
    @Inject
    constructor(
        config: SessionConfig,
        state: NavigationState,
        dispatcher: ReducerDispatcher,
    ) : StateViewModel<SessionConfig, ReducerDispatcher, NavigationState>(
            DataTask(
                args = config,
                initialState = dispatcher,
                dispatcherProvider = state,
            ),
        )
