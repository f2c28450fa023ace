/*
 * Passes the interstitial RequestConfig, the reducer factory and an x_2 navigation value through a
 * DataTask to StateViewModel<InterstitialsState>.
 */
package com.selvenia.feature.cards.ui.screens.interstitials

import androidx.appcompat.widget.x_2
import interstitial.RequestConfig
import app.account5.ActionReducer
import app.task.DataTask
import app.task.StateViewModel

/**
 * The class only forwards and declares no members.
 */
internal class InterstitialsViewModel(
    data: RequestConfig,
    actionReducerFactory: ActionReducer.Factory,
    navigationState: x_2,
) : StateViewModel<InterstitialsState>(
        DataTask(
            data = data,
            actionReducerFactory = actionReducerFactory,
            navigationState = navigationState
        )
    )
