/*
 * Adds nothing to StateViewModel; the given Header passes straight to its constructor.
 */
package com.selvenia.poc.feature.login.ui.screens.otpverify

import header.Header
import app.task.StateViewModel

class OtpViewModel(header: Header) : StateViewModel(header)
