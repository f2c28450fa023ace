/*
 * Builds the license details view model from a LicenseDetailsModel, StateReducer and
 * TileFlowProvider, and gives its PayloadTask the reducer before the controller, the reverse of
 * the MessageHistoryLoader screens.
 */
package com.selvenia.feature.profile.ui.screens.privacyandlegal.dependencies.details

import app.licenses.LicenseDetailsModel
import app.licenses.StateReducer
import app.licenses.TileFlowProvider
import app.task.PayloadTask
import app.task.StateViewModel

class DependencyLicenseDetailsViewModel(
    uiState: LicenseDetailsModel,
    reducer: StateReducer,
    controller: TileFlowProvider
) : StateViewModel(
    PayloadTask(
        uiState,
        reducer,
        controller
    )
)
