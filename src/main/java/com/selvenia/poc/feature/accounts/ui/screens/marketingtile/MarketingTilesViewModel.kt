/*
 * Backs the marketing tiles screen with a StateViewModel driven by one DataTask.
 */
package com.selvenia.poc.feature.accounts.ui.screens.marketingtile

import app.licenses.StateReducer
import app.task.DataTask
import app.task.StateViewModel
import app.tiles.TileConfig
import app.connectivity2.ConnectivityStatusProvider

/**
 * DataTask receives its arguments by position: setupFetcher first, then paylodManager, then
 * setupManager.
 */
class MarketingTilesViewModel(
    setupFetcher: TileConfig,
    setupManager : ConnectivityStatusProvider,
    paylodManager : StateReducer
    ) : StateViewModel(DataTask(setupFetcher, paylodManager, setupManager)) {

}
