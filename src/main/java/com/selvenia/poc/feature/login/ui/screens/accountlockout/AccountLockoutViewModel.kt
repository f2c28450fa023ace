/*
 * Backs the account lockout screen with a StateViewModel driven by a PayloadTask.
 */
package com.selvenia.poc.feature.login.ui.screens.accountlockout

import app.licenses.StateReducer
import app.lockout.LockoutFlowProvider
import app.lockout.LockoutScreenState
import app.task.PayloadTask
import app.task.StateViewModel

/**
 * Arguments are passed by position: lockoutProvider first, the parameter named payloadTask second
 * and payloadManager third.
 */
class AccountLockoutViewModel(
    lockoutProvider : LockoutScreenState,
    payloadTask : LockoutFlowProvider,
    payloadManager : StateReducer
) : StateViewModel(payloadTask = PayloadTask(lockoutProvider, payloadTask, payloadManager)) {
}
