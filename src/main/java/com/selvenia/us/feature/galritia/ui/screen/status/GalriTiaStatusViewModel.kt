package com.selvenia.us.feature.galritia.ui.screen.status

import app.analytics3.UseCase
import callback.ScreenCallback
import galritia.ValueWrapper
import app.task.PayloadTask
import app.task.StateViewModel

/**
 * ViewModel for the Customer Refresh status screen.
 */
class GalriTiaStatusViewModel(
    data: ValueWrapper,
    useCase: UseCase,
    callback: ScreenCallback,
) : StateViewModel(PayloadTask(data, useCase, callback))
