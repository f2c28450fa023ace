/*
 * Builds the card-reported ViewModel from app.reportcard.submit.Config, a ReducerDispatcher and an
 * x_2, all wrapped in a DataTask for StateViewModel.
 */
package com.selvenia.feature.cards.ui.screens.reportcard.cardreported

import androidx.appcompat.widget.x_2
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import app.reportcard.submit.Config
import app.state8.ReducerDispatcher
import app.task.DataTask
import app.task.StateViewModel

@HiltViewModel
class JazzReportCardReportedViewModel
    /**
     * The x_2 value fills the dispatcherProvider slot and is the third type argument.
     */
    @Inject
    constructor(
        config: Config,
        dispatcher: ReducerDispatcher,
        extra: x_2,
    ) : StateViewModel<Config, ReducerDispatcher, x_2>(
            DataTask(
                args = config,
                initialState = dispatcher,
                dispatcherProvider = extra,
            ),
        )
