/*
 * Builds the beneficiaries view model, which puts a ProfileSetting, a MessageHistoryLoader and the
 * reducer, in that order, into a PayloadTask given to StateViewModel.
 */
package com.selvenia.feature.profile.ui.screens.managebeneficiaries

import app.beneficiaries.ProfileSetting
import app.messaging2.MessageHistoryLoader
import app.state8.ReducerDispatcher
import app.task.PayloadTask
import app.task.StateViewModel

class ManageBeneficiariesViewModel(
    data: ProfileSetting,
    controller: MessageHistoryLoader,
    reducer : ReducerDispatcher
) : StateViewModel(
    PayloadTask(
        data,
        controller,
        reducer
    )
)
