/*
 * Builds the feedback view model, which puts the ConfigSnapshot, the MessageHistoryLoader and the
 * reducer, in that order, into a PayloadTask for StateViewModel.
 */
package com.selvenia.feature.profile.ui.screens.feedback

import feedback.ConfigSnapshot
import app.messaging2.MessageHistoryLoader
import app.state8.ReducerDispatcher
import app.task.PayloadTask
import app.task.StateViewModel

class FeedbackViewModel(
    uiState : ConfigSnapshot,
    controller : MessageHistoryLoader,
    reducer : ReducerDispatcher
) : StateViewModel(
    PayloadTask(
        uiState,
        controller,
        reducer
    )
)
