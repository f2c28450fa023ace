/*
 * Adds nothing to StateViewModel; the given Header passes straight to its constructor.
 */
package com.selvenia.poc.feature.login.ui.screens.passwordreset

import header.Header
import app.task.StateViewModel

class PasswordResetViewModel(header: Header) : StateViewModel(header)
