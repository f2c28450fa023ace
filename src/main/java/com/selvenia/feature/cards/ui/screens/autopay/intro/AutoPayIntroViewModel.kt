/*
 * Seeds StateViewModel with a DataTask whose data is an AutoPayIntroState, alongside the reducer
 * factory and a y_2 navigation value.
 */
package com.selvenia.feature.cards.ui.screens.autopay.intro

import com.google.firebase.messaging.y_2
import app.autopay.intro.AutoPayIntroState
import app.account5.ActionReducer
import app.task.DataTask
import app.task.StateViewModel

/**
 * The same AutoPayIntroState type serves both as the DataTask data and as this view model's state
 * type parameter.
 */
internal class AutoPayIntroViewModel(
    autoPayIntroState: AutoPayIntroState,
    actionReducerFactory: ActionReducer.Factory,
    navigationState: y_2,
) : StateViewModel<AutoPayIntroState>(
        DataTask(
            data = autoPayIntroState,
            actionReducerFactory = actionReducerFactory,
            navigationState = navigationState
        )
    )
