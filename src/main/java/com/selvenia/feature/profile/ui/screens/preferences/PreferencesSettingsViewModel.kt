package com.selvenia.feature.profile.ui.screens.preferences

import core.Header
import app.task.StateViewModel

/**
 * Gives StateViewModel the injected Header as is, creating no task.
 */
class PreferencesSettingsViewModel(
    controller: Header
) : StateViewModel(
    controller
)
