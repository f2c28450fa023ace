/*
 * Hands the injected Header straight to StateViewModel, with no task wrapping it.
 */
package com.selvenia.feature.mfa.ui.screens.otp

import core.Header
import app.task.StateViewModel

class OtpViewModel(
    controller: Header
) : StateViewModel(
    controller
)
