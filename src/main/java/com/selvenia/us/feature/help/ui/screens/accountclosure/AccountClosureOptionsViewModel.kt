package com.selvenia.us.feature.help.ui.screens.accountclosure

import app.accountclosure.JsonWriterAdapter
import app.accountclosure.Profile
import callback.ScreenCallback
import app.task.PayloadTask
import app.task.StateViewModel

/**
 * ViewModel for the Account Closure Options screen.
 */
class AccountClosureOptionsViewModel(
    adapter: JsonWriterAdapter,
    callback: ScreenCallback,
    profile: Profile,
) : StateViewModel(PayloadTask(profile, adapter, callback))
