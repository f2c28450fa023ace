/*
 * Backs the biometric settings screen with a StateViewModel driven by one DataTask.
 */
package com.selvenia.poc.feature.login.ui.screens.biometricsettings

import app.biometric.RequestConfig
import app.biometric.StateFlowFactory
import app.licenses.StateReducer
import app.task.DataTask
import app.task.StateViewModel

/**
 * DataTask gets contentProvider, then payloadManager, then visibilityManager, in that order by
 * position.
 */
class BiometricSettingsViewModel(
    contentProvider : RequestConfig,
    visibilityManager : StateFlowFactory,
    payloadManager : StateReducer
) : StateViewModel(
    payloadTask = DataTask(contentProvider, payloadManager,visibilityManager)
) {

}
