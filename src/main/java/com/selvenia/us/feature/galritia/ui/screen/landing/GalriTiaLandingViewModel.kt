package com.selvenia.us.feature.galritia.ui.screen.landing

import callback.ScreenCallback
import app.flow10.Config
import app.data.mapping.MultiplexUseCase
import app.task.PayloadTask
import app.task.StateViewModel

/**
 * ViewModel for the Customer Refresh landing screen.
 */
class GalriTiaLandingViewModel(
    config: Config,
    useCase: MultiplexUseCase,
    callback: ScreenCallback,
) : StateViewModel(PayloadTask(config, useCase, callback))
