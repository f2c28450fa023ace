/*
 * Wraps a SubscriptionState with the reducer factory and an OperatorsProvider, given as navigation
 * state, in the DataTask behind StateViewModel<JazzCardDetailsState>.
 */
package com.selvenia.feature.cards.ui.screens.details

import app.billing.state.OperatorsProvider
import app.billing.state.SubscriptionState
import app.account5.ActionReducer
import app.task.DataTask
import app.task.StateViewModel

/**
 * Named arguments keep the reordered constructor parameters matched to the right DataTask
 * parameters.
 */
internal class JazzCardDetailsViewModel(
    data: SubscriptionState,
    navigationState: OperatorsProvider,
    actionReducerFactory: ActionReducer.Factory,
) : StateViewModel<JazzCardDetailsState>(
        DataTask(
            data = data,
            actionReducerFactory = actionReducerFactory,
            navigationState = navigationState
        )
    )
