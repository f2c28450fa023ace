/*
 * Builds the web page view model with a DataTask that takes the PageRef, then the reducer, then
 * the connectivity monitor, which differs from the constructor's order.
 */
package com.selvenia.feature.cards.ui.screens.webview

import app.connectivity2.ConnectivityStatusProvider
import app.state8.ReducerDispatcher
import app.task.DataTask
import app.task.StateViewModel
import app.cards.PageRef

class CardsWebpageViewModel(
    urlContent: PageRef,
    monitor: ConnectivityStatusProvider,
    reducer : ReducerDispatcher
) : StateViewModel(
    DataTask(
        urlContent,
        reducer,
        monitor
    )
)
