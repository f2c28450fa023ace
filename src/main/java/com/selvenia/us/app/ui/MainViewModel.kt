/*
 * The state comes from a DataTask built from the config, reducer and screen model, which is handed
 * to StateViewModel.
 */
package com.selvenia.us.app.ui

import app.state.ClientConfig
import app.state.ScreenModel
import state.StateReducer
import app.task.DataTask
import app.task.StateViewModel

class MainViewModel(
    config: ClientConfig,
    screenModel: ScreenModel,
    reducer: StateReducer
) : StateViewModel(DataTask(config, reducer, screenModel))
