/*
 * Seeds StateViewModel<GooglePayState> with a DataTask built from a SessionConfig, the reducer
 * factory and a RouteHub given as navigation state.
 */
package com.selvenia.feature.cards.ui.screens.mobilewallet.googlepay

import app.account5.ActionReducer
import app.navigation2.RouteHub
import app.navigation2.SessionConfig
import app.task.DataTask
import app.task.StateViewModel

/**
 * Both SessionConfig and RouteHub come from app.navigation2.
 */
internal class GooglePayViewModel(
    data: SessionConfig,
    navigationState: RouteHub,
    actionReducerFactory: ActionReducer.Factory,
) : StateViewModel<GooglePayState>(
        DataTask(
            data = data,
            actionReducerFactory = actionReducerFactory,
            navigationState = navigationState
        )
    )
