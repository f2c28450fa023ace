/*
 * Forwards the disable-package AutoPayConfig, the reducer factory and an i4_2 navigation value
 * into a DataTask that backs StateViewModel<AutoPayDisableState>.
 */
package com.selvenia.feature.cards.ui.screens.autopay.disable

import androidx.appcompat.widget.i4_2
import disable.AutoPayConfig
import app.account5.ActionReducer
import app.task.DataTask
import app.task.StateViewModel

/**
 * AutoPayConfig here is imported from disable, not from confirmation or review.
 */
internal class AutoPayDisableViewModel(
    data: AutoPayConfig,
    actionReducerFactory: ActionReducer.Factory,
    navigationState: i4_2,
) : StateViewModel<AutoPayDisableState>(
        DataTask(
            data = data,
            actionReducerFactory = actionReducerFactory,
            navigationState = navigationState
        )
    )
