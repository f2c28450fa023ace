/*
 * Feeds a CardStatusPair, the reducer factory and a ServiceHolder into a DataTask that seeds
 * StateViewModel<CardsStatusState>.
 */
package com.selvenia.feature.cards.ui.screens.cardsstatus

import app.cards3.CardStatusPair
import app.deps.ServiceHolder
import app.account5.ActionReducer
import app.task.DataTask
import app.task.StateViewModel

/**
 * The ServiceHolder is passed as DataTask's navigationState argument.
 */
internal class CardsStatusViewModel(
    data: CardStatusPair,
    actionReducerFactory: ActionReducer.Factory,
    service: ServiceHolder,
) : StateViewModel<CardsStatusState>(
        DataTask(
            data = data,
            actionReducerFactory = actionReducerFactory,
            navigationState = service
        )
    )
