package com.selvenia.poc.feature.accounts.ui.screens.landing

import app.accounts4.ComponentHolder
import app.accounts4.RenderSettings
import app.licenses.StateReducer
import app.task.DataTask
import app.task.StateViewModel

/**
 * ViewModel for the main accounts landing screen
 */
class LandingViewModel(
    contentProvider: RenderSettings,
    visibilityManager: ComponentHolder,
    errorParser: StateReducer
) : StateViewModel(
    payloadTask = DataTask(
        dataSource = contentProvider,
        mapper = errorParser,
        updater = visibilityManager
    )
)
