package com.selvenia.us.feature.galritia.ui.screen.profileupdate

import app.auth.FeatureUseCase
import callback.ScreenCallback
import app.feature.state.Descriptor
import app.task.PayloadTask
import app.task.StateViewModel

/**
 * ViewModel for the Customer Refresh profile update screen.
 */
class GalriTiaProfileUpdateViewModel(
    descriptor: Descriptor,
    useCase: FeatureUseCase,
    callback: ScreenCallback,
) : StateViewModel(PayloadTask(descriptor, useCase, callback))
