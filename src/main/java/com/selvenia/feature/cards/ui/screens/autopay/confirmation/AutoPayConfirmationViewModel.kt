/*
 * Hands an AutoPayConfig from the confirmation package, the reducer factory and a y_2 navigation
 * value to StateViewModel through one DataTask.
 */
package com.selvenia.feature.cards.ui.screens.autopay.confirmation

import com.google.firebase.messaging.y_2
import confirmation.AutoPayConfig
import app.account5.ActionReducer
import app.task.DataTask
import app.task.StateViewModel

/**
 * The class holds no state of its own, and its constructor only forwards.
 */
internal class AutoPayConfirmationViewModel(
    data: AutoPayConfig,
    actionReducerFactory: ActionReducer.Factory,
    navigationState: y_2,
) : StateViewModel<AutoPayConfirmationState>(
        DataTask(
            data = data,
            actionReducerFactory = actionReducerFactory,
            navigationState = navigationState
        )
    )
