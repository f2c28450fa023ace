package com.selvenia.us.demo.screens

import callback.ScreenCallback
import mapping.MessageMapper
import state.ScreenSettings
import app.task.PayloadTask
import app.task.StateViewModel

/**
 * ViewModel for the Demo screen.
 */
class DemoViewModel(
    data: MessageMapper,
    callback: ScreenCallback,
    context: ScreenSettings,
) : StateViewModel(PayloadTask(data, context, callback))
