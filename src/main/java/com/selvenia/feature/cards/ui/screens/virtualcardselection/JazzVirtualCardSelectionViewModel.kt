/*
 * Builds the card selection view model, which puts a ScreenState, a ReducerDispatcher and an x_2
 * controller into a DataTask for StateViewModel.
 */
package com.selvenia.feature.cards.ui.screens.virtualcardselection

import androidx.appcompat.widget.x_2
import app.cards.selection.ScreenState
import app.state8.ReducerDispatcher
import app.task.DataTask
import app.task.StateViewModel

class JazzVirtualCardSelectionViewModel(
    uiState: ScreenState,
    reducer : ReducerDispatcher,
    controller: x_2
) : StateViewModel(
    DataTask(
        uiState,
        reducer,
        controller
    )
)
