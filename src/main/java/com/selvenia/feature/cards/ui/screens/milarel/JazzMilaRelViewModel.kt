/*
 * Wraps Settings2 with the reducer factory and a CalendarStyleHolder, given as navigation state,
 * in a DataTask for StateViewModel<JazzMilaRelState>.
 */
package com.selvenia.feature.cards.ui.screens.milarel

import app.calendar.CalendarStyleHolder
import app.milarel.Settings2
import app.account5.ActionReducer
import app.task.DataTask
import app.task.StateViewModel

/**
 * The class declares no body.
 */
internal class JazzMilaRelViewModel(
    data: Settings2,
    navigationState: CalendarStyleHolder,
    actionReducerFactory: ActionReducer.Factory
) : StateViewModel<JazzMilaRelState>(
        DataTask(
            data = data,
            actionReducerFactory = actionReducerFactory,
            navigationState = navigationState
        )
    )
