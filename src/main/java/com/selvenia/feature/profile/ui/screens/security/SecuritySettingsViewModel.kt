package com.selvenia.feature.profile.ui.screens.security

import core.Header
import app.task.StateViewModel

/**
 * Passes the injected Header directly to StateViewModel, with no task.
 */
class SecuritySettingsViewModel(
    controller: Header
) : StateViewModel(
    controller
)
