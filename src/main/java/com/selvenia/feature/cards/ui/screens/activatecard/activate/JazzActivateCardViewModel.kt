/*
 * Wraps the ActivateCardRequest, the reducer factory and the navigation state in one DataTask and
 * passes it to StateViewModel, typed by ActivateCardState.
 */
package com.selvenia.feature.cards.ui.screens.activatecard.activate

import app.cards.activation.ActivateCardRequest
import navigation.NavigationState
import app.account5.ActionReducer
import app.task.DataTask
import app.task.StateViewModel

/**
 * The class has no body, so every member is inherited and the constructor only forwards its
 * arguments.
 */
internal class JazzActivateCardViewModel(
    request: ActivateCardRequest,
    actionReducerFactory: ActionReducer.Factory,
    navigationState: NavigationState,
) : StateViewModel<ActivateCardState>(
        DataTask(
            data = request,
            actionReducerFactory = actionReducerFactory,
            navigationState = navigationState
        )
    )
