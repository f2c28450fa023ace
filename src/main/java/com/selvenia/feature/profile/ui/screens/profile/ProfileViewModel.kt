package com.selvenia.feature.profile.ui.screens.profile

import core.Header
import app.task.StateViewModel

/**
 * Hands its only argument, a Header, straight to StateViewModel.
 */
class ProfileViewModel(
    controller: Header
) : StateViewModel(
    controller
)
