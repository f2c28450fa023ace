/*
 * Hands the Triple of balance-loading arguments, the reducer factory and an i4_2 navigation value
 * to StateViewModel through one DataTask.
 */
package com.selvenia.feature.cards.ui.screens.balance

import androidx.appcompat.widget.i4_2
import app.balance.Triple
import app.account5.ActionReducer
import app.task.DataTask
import app.task.StateViewModel

/**
 * Triple is app.balance.Triple, not the Kotlin standard library type.
 */
internal class JazzBalanceDetailsViewModel(
    balanceLoadingArgs: Triple,
    actionReducerFactory: ActionReducer.Factory,
    navigationState: i4_2
) : StateViewModel<JazzBalanceDetailsState>(
        DataTask(
            data = balanceLoadingArgs,
            actionReducerFactory = actionReducerFactory,
            navigationState = navigationState
        )
    )
