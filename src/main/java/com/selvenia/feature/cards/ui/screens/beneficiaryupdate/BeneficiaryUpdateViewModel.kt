/*
 * Builds a PayloadTask, not a DataTask, from a BeneficiaryState, a UseCase given as payload state
 * and the reducer factory, and passes it to StateViewModel.
 */
package com.selvenia.feature.cards.ui.screens.beneficiaryupdate

import app.analytics3.UseCase
import app.beneficiary.BeneficiaryState
import app.account5.ActionReducer
import app.task.PayloadTask
import app.task.StateViewModel

/**
 * Unlike the DataTask-based screens, this one takes no navigation argument.
 */
internal class BeneficiaryUpdateViewModel(
    state: BeneficiaryState,
    analyticsStateHolder: UseCase,
    actionReducerFactory: ActionReducer.Factory
) : StateViewModel<BeneficiaryUpdateState>(
        PayloadTask(
            data = state,
            payloadState = analyticsStateHolder,
            actionReducerFactory = actionReducerFactory
        )
    )
