/*
 * Passes a ComponentFactory as the DataTask data, with the reducer factory and a Navigator as
 * navigation state, into StateViewModel for AutoPayAccountDateSelectionState.
 */
package com.selvenia.feature.cards.ui.screens.autopay.accountdateselection

import app.autopay.ComponentFactory
import app.autopay.Navigator
import app.account5.ActionReducer
import app.task.DataTask
import app.task.StateViewModel

/**
 * The Navigator parameter goes in under DataTask's navigationState name, and the class adds no
 * members.
 */
internal class AutoPayAccountDateSelectionViewModel(
    componentFactory: ComponentFactory,
    actionReducerFactory: ActionReducer.Factory,
    navigator: Navigator,
) : StateViewModel<AutoPayAccountDateSelectionState>(
        DataTask(
            data = componentFactory,
            actionReducerFactory = actionReducerFactory,
            navigationState = navigator
        )
    )
