/*
 * Wraps a CompositeKey, the reducer factory and an x_2 navigation value in a DataTask that seeds
 * StateViewModel for ActivateCardConfirmationState.
 */
package com.selvenia.feature.cards.ui.screens.activatecard.confirmation

import androidx.appcompat.widget.x_2
import activatecard.effects.CompositeKey
import app.account5.ActionReducer
import app.task.DataTask
import app.task.StateViewModel

/**
 * Named arguments let this constructor's parameter order differ from DataTask's without mixing up
 * the values.
 */
internal class ActivateCardConfirmationViewModel(
    data: CompositeKey,
    navigationState: x_2,
    actionReducerFactory: ActionReducer.Factory,
) : StateViewModel<ActivateCardConfirmationState>(
        DataTask(
            data = data,
            actionReducerFactory = actionReducerFactory,
            navigationState = navigationState
        )
    )
