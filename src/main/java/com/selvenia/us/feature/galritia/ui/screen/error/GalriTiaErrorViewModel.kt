package com.selvenia.us.feature.galritia.ui.screen.error

import app.analytics3.UseCase
import callback.ScreenCallback
import errors.ErrorState
import app.task.PayloadTask
import app.task.StateViewModel

/**
 * ViewModel for the Customer Refresh error screen.
 */
class GalriTiaErrorViewModel(
    data: ErrorState,
    useCase: UseCase,
    callback: ScreenCallback,
) : StateViewModel(PayloadTask(data, useCase, callback))
