/*
 * Wraps a RequestConfig from the amount package, the reducer factory and a MapHost in a DataTask
 * for StateViewModel<AutoPaySelectAmountState>.
 */
package com.selvenia.feature.cards.ui.screens.autopay.selectamount

import amount.RequestConfig
import app.image.MapHost
import app.account5.ActionReducer
import app.task.DataTask
import app.task.StateViewModel

/**
 * The class only forwards; this RequestConfig is a different type from the one in the interstitial
 * package.
 */
internal class AutoPaySelectAmountViewModel(
    data: RequestConfig,
    actionReducerFactory: ActionReducer.Factory,
    navigationState: MapHost,
) : StateViewModel<AutoPaySelectAmountState>(
        DataTask(
            data = data,
            actionReducerFactory = actionReducerFactory,
            navigationState = navigationState
        )
    )
