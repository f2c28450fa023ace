/*
 * Wires the address-edit screen: ConfigSnapshot is the DataTask's args, ReducerDispatcher its
 * initialState and AddressEditPresenter its dispatcherProvider. The task then goes to
 * StateViewModel.
 */
package com.selvenia.feature.cards.ui.screens.reportcard.addressedit

import app.address.AddressEditPresenter
import app.address.ConfigSnapshot
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import app.state8.ReducerDispatcher
import app.task.DataTask
import app.task.StateViewModel

@HiltViewModel
class JazzReportCardAddressEditViewModel
    /**
     * The type arguments list the same three types in the same order as the DataTask fields.
     * Changing one means changing the other to match.
     */
    @Inject
    constructor(
        snapshot: ConfigSnapshot,
        dispatcher: ReducerDispatcher,
        presenter: AddressEditPresenter,
    ) : StateViewModel<ConfigSnapshot, ReducerDispatcher, AddressEditPresenter>(
            DataTask(
                args = snapshot,
                initialState = dispatcher,
                dispatcherProvider = presenter,
            ),
        )
