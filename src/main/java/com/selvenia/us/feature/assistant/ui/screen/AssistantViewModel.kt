package com.selvenia.us.feature.assistant.ui.screen

import androidx.appcompat.widget.x_2
import app.assistant.ChatScreenState
import callback.ScreenCallback
import app.task.PayloadTask
import app.task.StateViewModel

/**
 * ViewModel for the assistant screen.
 */
class AssistantViewModel(
    chatScreenState: ChatScreenState,
    chatInput: x_2,
    callback: ScreenCallback,
) : StateViewModel(PayloadTask(chatScreenState, chatInput, callback))
