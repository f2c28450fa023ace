package com.selvenia.feature.profile.ui.screens.privacyandlegal

import core.Header
import app.task.StateViewModel

/**
 * Passes its Header to StateViewModel without building any task.
 */
class PrivacyAndLegalDocumentViewModel(
    controller: Header
) : StateViewModel(
    controller
)
