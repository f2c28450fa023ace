/*
 * Builds the contact edit view model around a PayloadTask that takes the data, then the
 * MessageHistoryLoader, then the reducer, unlike the DataTask order of reducer before controller.
 */
package com.selvenia.feature.profile.ui.screens.contact.edit

import app.screens3.ProfileContactInfo
import app.messaging2.MessageHistoryLoader
import app.state8.ReducerDispatcher
import app.task.PayloadTask
import app.task.StateViewModel

class EditContactInfoViewModel(
    data: ProfileContactInfo,
    controller: MessageHistoryLoader,
    reducer: ReducerDispatcher
) : StateViewModel(
    PayloadTask(
        data,
        controller,
        reducer
    )
)
