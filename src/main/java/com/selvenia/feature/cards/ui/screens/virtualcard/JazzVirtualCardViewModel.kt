/*
 * Builds the virtual card confirmation view model by wrapping its ConfirmationUiState,
 * ReducerDispatcher and VirtualCardController in one DataTask passed to StateViewModel.
 */
package com.selvenia.feature.cards.ui.screens.virtualcard

import app.state8.ReducerDispatcher
import app.task.DataTask
import app.task.StateViewModel
import app.virtualcard.ConfirmationUiState
import app.virtualcard.VirtualCardController

class JazzVirtualCardViewModel(
    uiState: ConfirmationUiState,
    reducer : ReducerDispatcher,
    controller: VirtualCardController
) : StateViewModel(
    DataTask(
        uiState,
        reducer,
        controller
    )
)
