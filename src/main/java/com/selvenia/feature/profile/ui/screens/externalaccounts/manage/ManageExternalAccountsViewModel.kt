/*
 * Builds the external accounts view model, which wraps OptionState, MessageHistoryLoader and the
 * reducer, in that order, in a PayloadTask for StateViewModel.
 */
package com.selvenia.feature.profile.ui.screens.externalaccounts.manage

import app.profile5.OptionState
import app.messaging2.MessageHistoryLoader
import app.state8.ReducerDispatcher
import app.task.PayloadTask
import app.task.StateViewModel

class ManageExternalAccountsViewModel(
    data: OptionState,
    controller: MessageHistoryLoader,
    reducer : ReducerDispatcher
) : StateViewModel(
    PayloadTask(
        data,
        controller,
        reducer
    )
)
