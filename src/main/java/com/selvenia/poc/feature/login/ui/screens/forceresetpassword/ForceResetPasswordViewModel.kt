package com.selvenia.poc.feature.login.ui.screens.forceresetpassword

import app.dispatch11.RequestHolder
import app.licenses.StateReducer
import app.message.IndexedEntry
import app.task.PayloadTask
import app.task.StateViewModel
import com.selvenia.android.R
import login.flow.Epsilon

/**
 * ViewModel for Force Reset Password screen
 */
class ForceResetPasswordViewModel(
    setupManager: RequestHolder,
    paylodManager: StateReducer
) : StateViewModel(
    payloadTask = PayloadTask(
        payloadFactory = Epsilon(
            message = IndexedEntry(R.drawable.force_reset_password),
            title = text.TextFactory.create(R.string.force_reset_password_title),
            description = text.TextFactory.create(R.string.force_reset_password_description_p1),
            instructions = text.TextFactory.create(R.string.force_reset_password_description_p2),
            ctaButtonText = text.TextFactory.create(R.string.force_reset_password_button),
            null
        ),
        providerFactory = setupManager,
        mapper = paylodManager
    )
)
