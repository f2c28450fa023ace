/*
 * Wraps InvoiceDetails, the reducer factory and an x_2 navigation value in a DataTask handed to
 * StateViewModel for AutoPayManageState.
 */
package com.selvenia.feature.cards.ui.screens.autopay.manage

import androidx.appcompat.widget.x_2
import app.autopay.manage.InvoiceDetails
import app.account5.ActionReducer
import app.task.DataTask
import app.task.StateViewModel

/**
 * The class adds nothing beyond forwarding its three constructor arguments.
 */
internal class AutoPayManageViewModel(
    data: InvoiceDetails,
    actionReducerFactory: ActionReducer.Factory,
    navigationState: x_2
) : StateViewModel<AutoPayManageState>(
        DataTask(
            data = data,
            actionReducerFactory = actionReducerFactory,
            navigationState = navigationState
        )
    )
