/*
 * Builds the password change view model, which puts the RequestConfig, reducer and
 * ChangePasswordComponent into a DataTask in state, reducer, controller order, unlike the
 * constructor's order.
 */
package com.selvenia.feature.profile.ui.screens.changepassword

import changepassword.ChangePasswordComponent
import changepassword.RequestConfig
import app.state8.ReducerDispatcher
import app.task.DataTask
import app.task.StateViewModel

class ChangePasswordViewModel(
    requestConfig: RequestConfig,
    controller: ChangePasswordComponent,
    reducer: ReducerDispatcher
) : StateViewModel(
    DataTask(
        requestConfig,
        reducer,
        controller
    )
)
