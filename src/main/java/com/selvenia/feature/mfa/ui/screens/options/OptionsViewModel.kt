/*
 * Builds the options view model, which puts its state, its reducer and its x_2 controller, in that
 * order, into a DataTask for StateViewModel.
 */
package com.selvenia.feature.mfa.ui.screens.options

import androidx.appcompat.widget.x_2
import app.messaging3.OptionsState
import app.state8.ReducerDispatcher
import app.task.DataTask
import app.task.StateViewModel

class OptionsViewModel constructor(
    controller: x_2,
    reducer : ReducerDispatcher,
    uiState: OptionsState
) : StateViewModel(
    DataTask(
        uiState,
        reducer,
        controller
    )
)
