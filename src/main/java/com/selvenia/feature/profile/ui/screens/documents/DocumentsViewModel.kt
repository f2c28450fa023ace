/*
 * Builds the documents view model, which passes the SettingsEntry, the MessageHistoryLoader and
 * then the reducer into a PayloadTask owned by StateViewModel.
 */
package com.selvenia.feature.profile.ui.screens.documents

import app.documents.screen.SettingsEntry
import app.messaging2.MessageHistoryLoader
import app.state8.ReducerDispatcher
import app.task.PayloadTask
import app.task.StateViewModel

class DocumentsViewModel(
    data: SettingsEntry,
    controller: MessageHistoryLoader,
    reducer : ReducerDispatcher
) : StateViewModel(
    PayloadTask(
        data,
        controller,
        reducer
    )
)
