package com.selvenia.feature.profile.ui.screens.privacyandlegal.dependencies.list

import core.Header
import app.task.StateViewModel

/**
 * Forwards the Header unchanged to StateViewModel, adding no state or task.
 */
class SoftwareLicenseAttributionsViewModel(
    controller: Header
) : StateViewModel(
    controller
)
