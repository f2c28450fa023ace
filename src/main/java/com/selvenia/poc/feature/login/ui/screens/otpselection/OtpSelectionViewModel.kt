package com.selvenia.poc.feature.login.ui.screens.otpselection

import app.task.StateViewModel
import header.Header

/**
 * ViewModel for OTP Selection screen
 */
class OtpSelectionViewModel(
    setupManager: Header
) : StateViewModel(setupManager)
