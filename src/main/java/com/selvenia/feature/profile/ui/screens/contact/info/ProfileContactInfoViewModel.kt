package com.selvenia.feature.profile.ui.screens.contact.info

import core.Header
import app.task.StateViewModel

/**
 * Forwards its single Header argument unchanged to StateViewModel, with no task wrapping it.
 */
class ProfileContactInfoViewModel(
    controller: Header
) : StateViewModel(
    controller
)
